/*
 * Shows the logged-in user's activity list. It first fills a RecyclerView from rows cached for
 * that user in the local DBFlow table. When a connection is available it then fetches the list
 * from the web API, replaces that user's cached rows with the response and redraws from the table.
 * onViewCreated reads the login user and installs the layout manager and adapter;
 * onActivityCreated then runs loadData, setDataLoad and loadActivity in that order, so login is
 * set before any query. activityDBList is the shared state: loadData replaces it, and setDataLoad
 * uses it to choose between the list and the empty-state layout.
 */
package com.bravonia.bharadschools.Fragments.Activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.ActivityAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ActivityResponse;
import com.bravonia.bharadschools.response.ActivityResponse_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ActivityFragment extends BaseFragment {

    private RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.rv_circular)
    RecyclerView rvActivity;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    ActivityAdapter activityAdapter;

    Login_Response_Table login;

    /**
     * Starts empty so the adapter built in onViewCreated has a list before the first query;
     * loadData later points this field at a new query result.
     */
    List<ActivityResponse> activityDBList = new ArrayList<>();

    @BindView(R.id.cvFilter)
    CardView cvFilter;

    Methods methods;

    /**
     * Takes no arguments; everything shown comes from the login user and the database.
     */
    public static ActivityFragment newInstance() {
        return new ActivityFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the circular list layout, whose ids rv_circular, llNoDataFound and cvFilter are
        // bound by ButterKnife on the next line.
        View view = inflater.inflate(R.layout.fragment_circular, container, false);
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Activity", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView4), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
        // login supplies the UserId that keys the cached rows and the batch, org and source ids
        // sent to the API, so the later steps need it to be non-null.
        login = Common_Methods.getLoginUser(mActivity);
        rvActivity.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvActivity.setLayoutManager(layoutManager);

        activityAdapter = new ActivityAdapter(mActivity, activityDBList);
        rvActivity.setAdapter(activityAdapter);

        // The filter card in the shared layout is not used on this screen.
        cvFilter.setVisibility(View.GONE);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows are shown before the network call starts, so the last saved list appears
        // even with no connection.
        loadData();
        setDataLoad();
        loadActivity();
    }

    private void loadData() {

        // Reads only rows whose UserId equals the current login's id, so rows cached for another
        // account on the same device are not shown.
        activityDBList = new Select()
                .from(ActivityResponse.class)
                .where(ActivityResponse_Table.UserId.eq(login.getUserId())).queryList();

    }

    void setDataLoad() {

        // A null list and an empty list both show the no-data layout; for example, a fresh install
        // with no cached rows and no connection shows only llNoDataFound.
        if (activityDBList != null) {
            if (activityDBList.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                rvActivity.setVisibility(View.VISIBLE);


                // The adapter is normally already built in onViewCreated, so the else branch
                // passes the new list to addData; the null branch covers a call made before that
                // setup.
                if (activityAdapter == null) {
                    activityAdapter = new ActivityAdapter(mActivity, activityDBList);
                    rvActivity.setAdapter(activityAdapter);
                } else {
                    activityAdapter.addData(activityDBList);
                }

            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                rvActivity.setVisibility(View.GONE);

            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvActivity.setVisibility(View.GONE);
        }
    }

    public void loadActivity() {

        try {

            // With no connection no request is made and only a snackbar appears, leaving the
            // cached list on screen.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getActivityListv3(login.getBatchId(), login.getOrgId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<ActivityResponse>>() {
                        @Override
                        public void success(List<ActivityResponse> activityResponseList, Response response) {
                            // Clears this user's cached rows before saving the response, so rows
                            // the server no longer returns disappear while other users' rows stay.
                            new Delete().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(login.getUserId())).query();


                            // Each item is copied into a new row whose UserId is set from the
                            // login, because that column is what loadData filters on; for example,
                            // 3 returned items become 3 rows for this user.
                            for (int i = 0; i < activityResponseList.size(); i++) {
                                ActivityResponse activityResponse = new ActivityResponse();

                                activityResponse.setActivityType(activityResponseList.get(i).getActivityType());
                                activityResponse.setIsGroup(activityResponseList.get(i).getIsGroup());
                                activityResponse.setRemark(activityResponseList.get(i).getRemark());
                                activityResponse.setUserId(login.getUserId());
                                activityResponse.setTitle(activityResponseList.get(i).getTitle());
                                activityResponse.setActivityId(activityResponseList.get(i).getActivityId());
                                activityResponse.setFromDate(activityResponseList.get(i).getFromDate());
                                activityResponse.setToDate(activityResponseList.get(i).getToDate());
                                activityResponse.setUserWiseRemark(activityResponseList.get(i).getUserWiseRemark());
                                activityResponse.save();

                            }

                            // Re-reads from the table instead of using the response list, so the
                            // screen shows exactly what was saved.
                            loadData();
                            setDataLoad();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {

                            // The progress dialog is hidden on both outcomes; the error itself is
                            // handed to the host activity's errorType.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });


                } catch (Exception e) {
                    // Only exceptions thrown while building or sending the request arrive here;
                    // results come back through the callback.
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, restores the same title, dot colour and title bar set in
        // onViewCreated, and makes the same getClick().onClick(false) call as onResume.
        if (!hidden) {
            mActivity.setTitle("Activity", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView4), PorterDuff.Mode.MULTIPLY);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);

    }

}
