/*
 * Lists the logged-in user's behaviour records, keeping a local DBFlow table as the cache behind
 * the list. Once the view exists, onViewCreated sets up the list and reads the login user, then
 * get_Behaviour_Category fetches records from the web API when online. A successful fetch replaces
 * the user's cached rows with the fresh ones. Every path ends in setCategoryDataFromTable, which
 * reads the table back for the user and batch and hands it to setAdapter. The no-data panel is
 * toggled by list size. Failure and offline paths show whatever is already cached.
 */
package com.bravonia.bharadschools.Fragments.Behaviour;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.BehaviourListAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Behaviour_Table;
import com.bravonia.bharadschools.response.Behaviour_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BehaviourViewFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rv_behaviour_list)
    RecyclerView rv_behaviour_list;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    private String mParam1;
    private String mParam2;
    Methods methods;
    Login_Response_Table login_response_table;
    LinearLayoutManager layoutManager = null;


    public static BehaviourViewFragment newInstance() {
        return new BehaviourViewFragment();
    }

    /**
     * Arguments go into the fragment's Bundle, so they survive re-creation and are read back in
     * onCreate.
     */
    public static BehaviourViewFragment newInstance(String param1, String param2) {
        BehaviourViewFragment fragment = new BehaviourViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Instances made by the no-argument newInstance have no arguments, so both params stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_behaviour_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The same title-bar and click setup runs here and in onHiddenChanged, so it is reapplied both
     * when the fragment resumes and when it is shown again after being hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRecyclerItemDecorater(rv_behaviour_list);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Behaviour", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView7),
                PorterDuff.Mode.MULTIPLY);

        methods = new Methods(mActivity);
        rv_behaviour_list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_behaviour_list.setLayoutManager(layoutManager);


        // The login row must be loaded before the fetch, because the success callback and
        // setCategoryDataFromTable both read its user and batch ids.
        login_response_table = Common_Methods.getLoginUser(mActivity);
        get_Behaviour_Category(login_response_table.getUserSourceId(), login_response_table.getOrgGroupBatchId());
    }

    public void get_Behaviour_Category(String user_sourceId, String orgGroupBatchId) {


        // The catch only covers errors raised while starting the request; the callbacks run after
        // this method returns, so their exceptions are not handled here.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden in both the success and failure
                // callbacks.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourCategory(
                        user_sourceId,
                        orgGroupBatchId,
                        new Callback<List<Behaviour_Table>>() {
                            @Override
                            public void success(List<Behaviour_Table> behaviour_tables, Response response) {
                                // Rows already cached for this user make the list visible before
                                // it is refilled; with none, visibility is left to setAdapter.
                                boolean isDataAvailable = false;
                                List<Behaviour_Table> dataList = new Select().from(Behaviour_Table.class).
                                        where(Behaviour_Table_Table.Login_UserId.eq(login_response_table.getUserId())).
                                        queryList();
                                if (dataList != null && dataList.size() > 0) {
                                    isDataAvailable = true;
                                    rv_behaviour_list.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                }
                                // Replace the cached rows of this user with the fresh ones
                                if (isDataAvailable) {
                                    // Deleting must come before the saves below, or the fresh rows
                                    // would be removed too. The delete matches on user id only, so
                                    // cached rows from every batch of this user go. Example: 3
                                    // cached rows and 5 returned leaves 5 rows.
                                    new Delete().from(Behaviour_Table.class).where(Behaviour_Table_Table.Login_UserId.eq(login_response_table.getUserId())).query();
                                }
                                String userId = login_response_table.getUserId();
                                for (int increment = 0; increment < behaviour_tables.size(); increment++) {
                                    Behaviour_Table child = new Behaviour_Table();
                                    child.setBehaviourId(behaviour_tables.get(increment).getBehaviourId());
                                    child.setBehaviourDate(behaviour_tables.get(increment).getBehaviourDate());
                                    child.setBehaviourIndicatorTitle(behaviour_tables.get(increment).getBehaviourIndicatorTitle());
                                    child.setBehaviourRemark(behaviour_tables.get(increment).getBehaviourRemark());
                                    child.setBehaviourTitle(behaviour_tables.get(increment).getBehaviourTitle());
                                    child.setBehaviourTypeTitle(behaviour_tables.get(increment).getBehaviourTypeTitle());
                                    // Stamping the login user and batch on each copy is what lets
                                    // setCategoryDataFromTable find these rows again.
                                    child.setLogin_UserId(userId);
                                    child.setBatchId(login_response_table.getBatchId());
                                    child.save();
                                }
                                // The list is rebuilt from the table rather than from the
                                // response, so it shows only rows whose batch matches the current
                                // login.
                                setCategoryDataFromTable();
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                // On a failed request the list falls back to the cached rows,
                                // which may be empty and then show the no-data panel.
                                setCategoryDataFromTable();
                                rv_behaviour_list.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // Offline, no request is made; the cached rows are shown as they are.
                setCategoryDataFromTable();
                rv_behaviour_list.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rv_behaviour_list.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Filters by both user and batch and sorts by BehaviourId descending, so the highest ids come
     * first.
     */
    public void setCategoryDataFromTable() {
        List<Behaviour_Table> behaviourList = new Select().from(Behaviour_Table.class)
                .where(Behaviour_Table_Table.Login_UserId.eq(login_response_table.getUserId()))
                .and(Behaviour_Table_Table.BatchId.eq(login_response_table.getBatchId()))
                .orderBy(Behaviour_Table_Table.BehaviourId, false)
                .queryList();
        System.out.println("Behaviour list >>>>" + behaviourList.size());
        setAdapter(behaviourList);


    }

    /**
     * A new adapter is built on every call, replacing the old one with no in-place update.
     */
    public void setAdapter(List<Behaviour_Table> behaviourList) {
        BehaviourListAdapter behaviourListAdapter = new BehaviourListAdapter(mActivity, behaviourList);
        rv_behaviour_list.setAdapter(behaviourListAdapter);
        // Only the no-data panel is toggled here; the list's own visibility is set by the callers.
        if (behaviourList.size() == 0) {
            llNoDataFound.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.GONE);
        }
    }
}
