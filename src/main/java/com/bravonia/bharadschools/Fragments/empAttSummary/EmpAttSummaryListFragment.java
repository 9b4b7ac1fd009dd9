/*
 * Shows a month-by-month attendance list for the logged-in user's batch and academic year in a
 * vertical RecyclerView, fetched from the web API each time the view is created. onViewCreated
 * binds the views and sets up the activity chrome, then calls initComponent, which installs the
 * layout manager and starts loadDataFromDb. The request runs asynchronously; its callbacks hide
 * the progress indicator and switch between the list and the no-data layout, which every failure
 * path also shows.
 */
package com.bravonia.bharadschools.Fragments.empAttSummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Adapter.AttendanceListAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.StudentAttendanceMonth_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmpAttSummaryListFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rv_attendance)
    RecyclerView rv_attendance;

    Methods methods;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    public EmpAttSummaryListFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with both strings placed in its arguments Bundle under ARG_PARAM1 and
     * ARG_PARAM2, which the system keeps when it recreates the fragment.
     */
    public static EmpAttSummaryListFragment newInstance(String param1, String param2) {
        EmpAttSummaryListFragment fragment = new EmpAttSummaryListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_emp_att_summary_list, container, false);
    }

    /**
     * ButterKnife.bind must run first, because initComponent and the request callbacks use
     * rv_attendance and llNoDataFound, which stay null until bound.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.setTitle("Attendance", 2);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        initComponent();
    }

    public void initComponent() {
        rv_attendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_attendance.setLayoutManager(layoutManager);
        loadDataFromDb();

    }

    /**
     * Requests the month-wise attendance from the web API rather than from a local store; with no
     * connection it shows a snackbar and the no-data layout without making a request.
     */
    public void loadDataFromDb() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden in both the success and failure
                // callbacks, so each request path closes it.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getStudentsAttendanceMonthWise1(common_methods.getLoginUser(mActivity).getBatchId(), common_methods.getLoginUser(mActivity).getAcademicId(), new Callback<List<StudentAttendanceMonth_Table>>() {
                            @Override
                            public void success(List<StudentAttendanceMonth_Table> studentAttendanceMonth_tables, Response response) {
                                methods.isProgressHide();
                                // A null list counts as empty; for example, an empty response
                                // hides the list and shows llNoDataFound, and the adapter is still
                                // installed with the same list either way.
                                boolean isEmpty = studentAttendanceMonth_tables == null || studentAttendanceMonth_tables.isEmpty();
                                rv_attendance.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                                llNoDataFound.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                                AttendanceListAdapter adapter = new AttendanceListAdapter(mActivity, studentAttendanceMonth_tables);
                                rv_attendance.setAdapter(adapter);

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // errorType receives the RetrofitError, and the list is then
                                // hidden the same way as for an empty result.
                                mActivity.errorType(error);
                                rv_attendance.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);

                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                rv_attendance.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            rv_attendance.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Each time the fragment becomes visible again, it resets the title, calls hideTitleBar(false)
     * and passes false to the activity's click handler; hiding does nothing here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Attendance", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
