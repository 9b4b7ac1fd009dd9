/*
 * Shows the logged-in user's class list, read from the local DBFlow store and refreshed from the
 * web API. Once the activity is created, loadData first draws the rows cached for the user's
 * source, batch and organisation ids, sorted by numeric roll number. loadCirculars then fetches
 * the list online, replaces those cached rows and calls loadData again. Both paths share the list
 * field and the adapter, and loadData leaves exactly one of the empty-state layout and the
 * RecyclerView visible.
 */
package com.bravonia.bharadschools.Fragments.MyClass;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.MyClassAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MyClass;
import com.bravonia.bharadschools.response.MyClass_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyClassFragment extends BaseFragment {

    /**
     * Rows shown by the adapter; loadData replaces this reference with each query result rather
     * than filling the existing list.
     */
    List<MyClass> hwDataTable = new ArrayList<>();
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_circular)
    RecyclerView rvMyClass;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    Methods methods;
    private RecyclerView.LayoutManager layoutManager;
    MyClassAdapter activityAdapter;


    public static MyClassFragment newInstance() {
        return new MyClassFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflate the layout for this fragment
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        setTitle("My Class");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView5), PorterDuff.Mode.MULTIPLY);
        setRecyclerItemDecorater(rvMyClass);
        // The filter card in this layout is hidden on this screen.
        cvFilter.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        this.layoutManager = layoutManager;
        rvMyClass.setLayoutManager(layoutManager);
        // The adapter starts with the still-empty list; rows arrive through loadData, which runs
        // later in onActivityCreated.
        activityAdapter = new MyClassAdapter(mActivity, hwDataTable);
        rvMyClass.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows are drawn first so the screen has content even offline; loadCirculars then
        // refreshes the table and calls loadData again on success.
        loadData();
        loadCirculars();
    }

    /**
     * Returns null instead of throwing when the text is not a whole number, including null input,
     * for which Integer.valueOf also throws NumberFormatException; the comparator below uses null
     * to mark such rows.
     */
    private static Integer parseRollNo(String rollNo) {
        try {
            return Integer.valueOf(rollNo);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void loadData() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        // Only rows stamped with the current login's source, batch and organisation ids are read,
        // highest IdVal first.
        hwDataTable = new Select().from(MyClass.class).where(MyClass_Table.UserSourceId.eq(loginUser.getUserSourceId()))
                .and(MyClass_Table.BatchId.eq(loginUser.getBatchId()))
                .and(MyClass_Table.OrgId.eq(loginUser.getOrgId()))
                .orderBy(MyClass_Table.IdVal, false).queryList();

        // Collections.sort is stable, so rows with equal roll numbers, and all rows whose roll
        // number does not parse, keep the IdVal-descending order from the query; for example roll
        // numbers "2", "A", "10" come out as 2, 10, A.
        if(hwDataTable!=null && hwDataTable.size()>0){
            // sort by numeric roll number
            Collections.sort(hwDataTable, new Comparator<MyClass>() {
                @Override
                public int compare(MyClass s1, MyClass s2) {

                    // Roll numbers are stored as strings and compared as integers, so "10" sorts
                    // after "9". Values that fail to parse sort after all numeric ones.
                    Integer r1 = parseRollNo(s1.getRollNo());
                    Integer r2 = parseRollNo(s2.getRollNo());
                    if (r1 == null || r2 == null) {
                        return r1 == null ? (r2 == null ? 0 : 1) : -1;
                    }
                    return r1.compareTo(r2);
                }
            });
        }


        // Exactly one of the empty-state layout and the list is left visible: the list only when
        // at least one row matched.
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                rvMyClass.setVisibility(View.VISIBLE);
                // The adapter is already set in onViewCreated, so the usual path hands the new
                // list to addData; a new adapter is built only if the field is still null.
                if (activityAdapter == null) {
                    activityAdapter = new MyClassAdapter(mActivity, hwDataTable);
                    rvMyClass.setAdapter(activityAdapter);
                } else {
                    activityAdapter.addData(hwDataTable);
                }
            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                rvMyClass.setVisibility(View.GONE);
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvMyClass.setVisibility(View.GONE);
        }
    }

    public void loadCirculars() {
        try {
            // Without a connection no request is made and only a snackbar is shown, so the rows
            // already drawn by loadData stay on screen.
            boolean isConnected = ConnectionUtil.isInternetAvailable(getActivity());
            if (isConnected) {
                // The progress indicator shown here is hidden again in both callbacks.
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getMyClass(
                            login.getBatchId(),
                            login.getUserSourceId(),
                            login.getOrgId(),
                            new Callback<List<MyClass>>() {
                                @Override
                                public void success(List <MyClass> AppResponse, Response response) {
                                    // Rows for this user, batch and organisation are deleted
                                    // before the response is saved, so the table holds only the
                                    // latest server list and repeated refreshes do not pile up
                                    // duplicates.
                                    new Delete().from(MyClass.class)
                                            .where(MyClass_Table.UserSourceId.eq(login.getUserSourceId()))
                                            .and(MyClass_Table.BatchId.eq(login.getBatchId()))
                                            .and(MyClass_Table.OrgId.eq(login.getOrgId()))
                                            .query();

                                    // Each saved row copies only photo, name, roll number and
                                    // gender from the response and is stamped with the login's
                                    // organisation, batch and source ids, the same keys loadData
                                    // filters on.
                                    for (int ii = 0; ii < AppResponse.size(); ii++) {
                                        MyClass mpc = new MyClass();
                                        mpc.setOrgId(login.getOrgId());
                                        mpc.setBatchId(login.getBatchId());
                                        mpc.setUserSourceId(login.getUserSourceId());
                                        mpc.setPhoto(AppResponse.get(ii).getPhoto());
                                        mpc.setName(AppResponse.get(ii).getName());
                                        mpc.setRollNo(AppResponse.get(ii).getRollNo());
                                        mpc.setGenderId(AppResponse.get(ii).getGenderId());
                                        mpc.save();

                                    }
                                    // Re-reading from the database rather than using the response
                                    // directly applies the same filter and roll-number sort as the
                                    // cached path.
                                    loadData();
                                    methods.isProgressHide();
                                }
                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // Reporting of the failure is left to the activity's
                                    // errorType.
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each time the fragment becomes visible again, the title, colour dot tint, title bar and
     * click state are reapplied for this screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("My Class", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView5), PorterDuff.Mode.MULTIPLY);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * On resume only the title bar and click state are reset; the title and dot are set in
     * onViewCreated and onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }
}
