/*
 * Shows today's subject-wise student attendance for one org-group batch as a list. onCreateView
 * wires the views and lets OrgGroupBatchSpinner fill the batch spinner. Each batch the spinner
 * reports is stored in selectedId and triggers getStudentAttendance. That method asks the
 * attendance dashboard endpoint for today's rows for that batch and the user's org group.
 * DashboardListCallback handles the reply and calls back into showRows, which installs a
 * StudentAdapter over the returned list; the adapter binds one row layout per attendance entry.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.DashboardListCallback;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.OrgGroupBatchSpinner;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentSubjectAttendanceResponse;

import java.util.List;

/**
 * Student tab of the MIS dashboard: today's subject-wise student attendance
 * (attendance/misstudentsubjectattendancedashboard, TypeId 1) for the picked org-group batch.
 */
public class StudentMISDashboardNew extends BaseFragment {

    Spinner spnnr;
    RecyclerView rvStudentAttendance;
    LinearLayout llNoDataFound;
    Methods methods;
    Login_Response_Table userBean;
    /**
     * Batch id sent with each request. It is "0" until OrgGroupBatchSpinner reports a choice, and
     * each later choice replaces it before the reload.
     */
    String selectedId = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mActivity is set from MainActivity.getInstance() before anything below uses it, because
        // Methods, the login lookup, the batch spinner and the adapter's inflater all need it.
        mActivity = MainActivity.getInstance();
        View view = inflater.inflate(R.layout.fragment_student_eis_dashboard, container, false);
        spnnr = (Spinner) view.findViewById(R.id.spnnr_attndnce_list_grp);
        rvStudentAttendance = (RecyclerView) view.findViewById(R.id.rvStudentAttendance);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        // The list needs a layout manager before an adapter set by showRows can display rows.
        rvStudentAttendance.setLayoutManager(new LinearLayoutManager(mActivity));
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        // No request is made here directly: the list loads only when the spinner reports a batch,
        // and loads again on every later pick.
        OrgGroupBatchSpinner.load(mActivity, methods, userBean, spnnr, batchId -> {
            selectedId = batchId;
            getStudentAttendance();
        });
        return view;
    }

    private void getStudentAttendance() {
        // When DashboardListCallback.start returns false, nothing is sent and the list keeps what
        // it already showed.
        if (!DashboardListCallback.start(mActivity, methods)) return;
        // The same date string fills both date arguments of the request, so the dashboard covers
        // today alone.
        String today = getCurrentDateForDashboard();
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getmisstudentsubjectattendancedashboard("0", "0", selectedId, "0", today, "0", false,
                userBean.getOrgGroupId(), "0", "0", "0", today, "API_KEY_PLACEHOLDER", "1", userBean.getUserId(),
                new DashboardListCallback<StudentSubjectAttendanceResponse>(mActivity, methods, rvStudentAttendance, llNoDataFound) {
                    @Override
                    protected boolean showRows(StudentSubjectAttendanceResponse attendanceResponse) {
                        // Rows are shown only for statusCode 1 with a non-empty list. Any other
                        // reply returns false and leaves the empty case to DashboardListCallback,
                        // which was given llNoDataFound.
                        if (attendanceResponse.statusCode == 1 && attendanceResponse.studentSubjectAttendanceLists != null
                                && attendanceResponse.studentSubjectAttendanceLists.size() > 0) {
                            // Each reply gets a new adapter that replaces the old one, so rows
                            // from the previous batch never mix with the new ones.
                            rvStudentAttendance.setAdapter(new StudentAdapter(attendanceResponse.studentSubjectAttendanceLists));
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Binds each StudentSubjectAttendanceList entry to one row_student_mis_dashboard_new item. It
     * keeps the list it was given as is and does not copy it.
     */
    class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {
        List<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList> rows;

        StudentAdapter(List<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_mis_dashboard_new, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // All seven text fields are set straight from the entry, with no formatting or
            // computation in the app.
            StudentSubjectAttendanceResponse.StudentSubjectAttendanceList row = rows.get(position);
            holder.txtOrganizationName.setText(row.OrganizationName);
            holder.txtClassName.setText(row.ClassName);
            holder.txtSubjectName.setText(row.SubjectName);
            holder.txtTotal.setText(row.Total);
            holder.txtPresentCount.setText(row.PresentCount);
            holder.txtAbsentCount.setText(row.AbsentCount);
            holder.txtPresentPercentage.setText(row.PresentPercentage);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        /**
         * Looks up the seven text views once per inflated row, so binding only has to set text.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtOrganizationName, txtClassName, txtSubjectName, txtTotal, txtPresentCount, txtAbsentCount, txtPresentPercentage;

            ViewHolder(View itemView) {
                super(itemView);
                txtOrganizationName = (AppCompatTextView) itemView.findViewById(R.id.txtOrganizationName);
                txtClassName = (AppCompatTextView) itemView.findViewById(R.id.txtClassName);
                txtSubjectName = (AppCompatTextView) itemView.findViewById(R.id.txtSubjectName);
                txtTotal = (AppCompatTextView) itemView.findViewById(R.id.txtTotal);
                txtPresentCount = (AppCompatTextView) itemView.findViewById(R.id.txtPresentCount);
                txtAbsentCount = (AppCompatTextView) itemView.findViewById(R.id.txtAbsentCount);
                txtPresentPercentage = (AppCompatTextView) itemView.findViewById(R.id.txtPresentPercentage);
            }
        }
    }
}
