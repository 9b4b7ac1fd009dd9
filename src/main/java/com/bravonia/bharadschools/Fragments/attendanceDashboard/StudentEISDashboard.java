/*
 * Fills the org-group batch spinner; each batch id it reports is stored in selectedId and then
 * used to fetch that day's student attendance summary. The response goes through
 * DashboardListCallback, whose showRows here installs OrgGroupAdapter when the status is 1 and
 * rows exist, and otherwise returns false. Each bound row links its five counts to drill-down
 * fragments. The date and host URL are fixed when the row is bound, while selectedId is read when
 * the count is tapped. Every drill-down is pushed with pushFragmentDontIgnoreCurrent.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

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
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentAttendaceDashboardResponse;
import com.bravonia.bharadschools.response.StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise;

import java.util.List;

/**
 * Student tab of the EIS dashboard: today's student attendance of each org group
 * (attendance/studentattendacedashboard, TypeId 1). Its counts open the attendance drill-downs:
 * total, present and absent students (TotalStudentListFragment), classes whose attendance is not
 * taken (AttenNotTakenClassListFragment) and students under 70% (LessThenSeventyOtherListFragment).
 */
public class StudentEISDashboard extends BaseFragment {

    Spinner spnnr;
    RecyclerView rvStudentAttendance;
    LinearLayout llNoDataFound;
    Methods methods;
    Login_Response_Table userBean;
    /**
     * Stays "0" until the spinner reports a batch. It is the first argument of the attendance
     * request and of every drill-down opened from a row.
     */
    String selectedId = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = MainActivity.getInstance();
        View view = inflater.inflate(R.layout.fragment_student_eis_dashboard, container, false);
        spnnr = (Spinner) view.findViewById(R.id.spnnr_attndnce_list_grp);
        rvStudentAttendance = (RecyclerView) view.findViewById(R.id.rvStudentAttendance);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        rvStudentAttendance.setLayoutManager(new LinearLayoutManager(mActivity));
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Nothing is fetched directly in onCreateView; attendance is requested only from this
        // callback, which overwrites selectedId first so the request carries the chosen batch.
        OrgGroupBatchSpinner.load(mActivity, methods, userBean, spnnr, batchId -> {
            selectedId = batchId;
            getStudentAttendance();
        });
        return view;
    }

    private void getStudentAttendance() {
        // When start returns false, the request is skipped.
        if (!DashboardListCallback.start(mActivity, methods)) return;
        // Apart from selectedId, today's dashboard date and the user id, every argument is a fixed
        // value.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0", "0", "0", "API_KEY_PLACEHOLDER", "1",
                getCurrentDateForDashboard(), userBean.getUserId(), "0", "0", "0", "0",
                new DashboardListCallback<StudentAttendaceDashboardResponse>(mActivity, methods, rvStudentAttendance, llNoDataFound) {
                    @Override
                    protected boolean showRows(StudentAttendaceDashboardResponse attendanceResponse) {
                        // Rows are shown only for statusCode 1 with a non-null, non-empty list.
                        // Any other response returns false and leaves the empty case to
                        // DashboardListCallback.
                        if (attendanceResponse.statusCode == 1 && attendanceResponse.takeStudentAttendaceDashboardOrgGroupWises != null
                                && attendanceResponse.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                            // Each response gets a new adapter, so picking another batch replaces
                            // every row rather than merging.
                            rvStudentAttendance.setAdapter(new OrgGroupAdapter(attendanceResponse.takeStudentAttendaceDashboardOrgGroupWises));
                            return true;
                        }
                        return false;
                    }
                });
    }

    class OrgGroupAdapter extends RecyclerView.Adapter<OrgGroupAdapter.ViewHolder> {
        List<TakeStudentAttendaceDashboardOrgGroupWise> rows;

        OrgGroupAdapter(List<TakeStudentAttendaceDashboardOrgGroupWise> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_eis_dashboard, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final TakeStudentAttendaceDashboardOrgGroupWise row = rows.get(position);
            // Computed once per bind and captured by the listeners below, so a tap uses the date
            // and host URL from when the row was bound.
            final String date = getCurrentDateForDashboard();
            final String hostUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
            holder.txtOrgGroupName.setText(row.OrgGroupTitle);
            holder.txtTotalStudent.setText(row.Total);
            holder.txtPresentStudent.setText(row.Present);
            holder.txtAbsentStudent.setText(row.Absent);
            holder.txtAttnNotTaken.setText(row.AttnNotTaken);
            holder.txtLessThanSeventy.setText(row.LessThanSeventy);
            // The three student counts share openStudents and differ only in the studentType key
            // given to TotalStudentListFragment.
            holder.txtTotalStudent.setOnClickListener(v -> openStudents(row, "totalStudent", date, hostUrl));
            holder.txtPresentStudent.setOnClickListener(v -> openStudents(row, "presentStudent", date, hostUrl));
            holder.txtAbsentStudent.setOnClickListener(v -> openStudents(row, "absentStudent", date, hostUrl));
            holder.txtAttnNotTaken.setOnClickListener(v -> {
                AttenNotTakenClassListFragment fragment = new AttenNotTakenClassListFragment();
                // Passes the whole row along with its title, using the same "fromGroup" source and
                // trailing "0" as the student lists.
                fragment.setArgument(selectedId, row, "fromGroup", date, hostUrl, row.OrgGroupTitle, "0");
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            });
            holder.txtLessThanSeventy.setOnClickListener(v -> {
                LessThenSeventyOtherListFragment fragment = new LessThenSeventyOtherListFragment();
                // Has the same argument shape as openStudents, with "lessthenseventy" in the
                // studentType slot.
                fragment.setArgument(selectedId, row, "fromGroup", "lessthenseventy", date, hostUrl, row.OrgGroupTitle, "0");
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            });
        }

        void openStudents(TakeStudentAttendaceDashboardOrgGroupWise row, String studentType, String date, String hostUrl) {
            TotalStudentListFragment fragment = new TotalStudentListFragment();
            // selectedId here is the fragment's field read at tap time, so a batch picked after
            // binding is what the drill-down receives.
            fragment.setArgument(selectedId, row, "fromGroup", studentType, date, hostUrl, row.OrgGroupTitle, "0");
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtOrgGroupName, txtTotalStudent, txtPresentStudent, txtAbsentStudent, txtAttnNotTaken, txtLessThanSeventy;

            ViewHolder(View itemView) {
                super(itemView);
                txtOrgGroupName = (AppCompatTextView) itemView.findViewById(R.id.txtOrgGroupName);
                txtTotalStudent = (AppCompatTextView) itemView.findViewById(R.id.txtTotalStudent);
                txtPresentStudent = (AppCompatTextView) itemView.findViewById(R.id.txtPresentStudent);
                txtAbsentStudent = (AppCompatTextView) itemView.findViewById(R.id.txtAbsentStudent);
                txtAttnNotTaken = (AppCompatTextView) itemView.findViewById(R.id.txtAttnNotTaken);
                txtLessThanSeventy = (AppCompatTextView) itemView.findViewById(R.id.txtLessThanSeventy);
            }
        }
    }
}
