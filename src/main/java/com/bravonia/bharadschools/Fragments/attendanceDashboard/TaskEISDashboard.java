/*
 * Waits for the spinner to report a batch, stores it in selectedId, then sends three independent
 * summary requests, one per task kind, each writing only to its own count view. Each callback sets
 * the count to the size of the returned list, or "0". It then attaches or clears a click listener
 * that hands that same list to the drill-down, so a tap does not fetch again. The three responses
 * may arrive in any order.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.DashboardTaskResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Task tab of the EIS dashboard (and of the MIS dashboard, TaskMISDashboardFragment): for the
 * picked org-group batch and today, how many home works, class works and attendances are not
 * assigned (student/studenttasksummaryv2, one request a kind, Type HomeWork, ClassWork or
 * Attendance). A count opens its rows (HomeworkClassWorkAssignedNotAssingedListFragment).
 */
public class TaskEISDashboard extends BaseFragment {

    Methods methods;
    Login_Response_Table userBean;
    /**
     * Stays "0" until a batch arrives. It is read by each request and, when a count is tapped, by
     * the drill-down.
     */
    String selectedId = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = MainActivity.getInstance();
        View view = inflater.inflate(R.layout.fragment_task_dashboard, container, false);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        // The inflated view is captured so the callback can look up the three count views on every
        // batch.
        OrgGroupBatchSpinner.load(mActivity, methods, userBean, (Spinner) view.findViewById(R.id.spnnr_attndnce_list_grp), batchId -> {
            selectedId = batchId;
            getTaskSummary((AppCompatTextView) view.findViewById(R.id.txtHomeWorkNotAssigned), "HomeWork", "fromhomework");
            getTaskSummary((AppCompatTextView) view.findViewById(R.id.txtClassWorkNotAssigned), "ClassWork", "fromclasswork");
            getTaskSummary((AppCompatTextView) view.findViewById(R.id.txtAttendanceNotAssigned), "Attendance", "fromattendance");
        });
        return view;
    }

    /**
     * Shows in countView how many rows of this type are not assigned; a tap lists them, titled
     * after fromWhere.
     */
    private void getTaskSummary(AppCompatTextView countView, String type, String fromWhere) {
        // Checked separately by each request, so with no connection all three show the snackbar
        // and keep their previous counts and listeners.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummaryv2(selectedId, getCurrentDateForDashboard(),
                userBean.getOrgGroupId(), type, "0", new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse taskResponse, Response response) {
                        // For example, statusCode 1 with 4 rows shows "4" and becomes tappable. A
                        // status other than 1, a null list or an empty list shows "0".
                        boolean hasRows = taskResponse.statusCode == 1 && taskResponse.studentTaskListV2 != null && taskResponse.studentTaskListV2.size() > 0;
                        countView.setText(hasRows ? String.valueOf(taskResponse.studentTaskListV2.size()) : "0");
                        // Setting null removes a listener left from an earlier batch that had
                        // rows, so a zero count cannot open an outdated list.
                        countView.setOnClickListener(hasRows ? v -> {
                            HomeworkClassWorkAssignedNotAssingedListFragment fragment = new HomeworkClassWorkAssignedNotAssingedListFragment();
                            // Hands over the list from this very response, and uses the
                            // display-format date rather than the one sent in the request.
                            fragment.setArgument(selectedId, taskResponse.studentTaskListV2, fromWhere, getCurrentDateForDashboardDisplay());
                            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                        } : null);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure, the count view keeps whatever text and listener it had
                        // before.
                        mActivity.errorType(error);
                    }
                });
    }
}
