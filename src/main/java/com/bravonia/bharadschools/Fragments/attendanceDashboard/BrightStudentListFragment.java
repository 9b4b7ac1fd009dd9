/*
 * Asks the dashboard server for the top-ranked students of one org group and shows them as a
 * ranked list. onCreateView builds the screen through the shared drill-down base, then sends one
 * request; its ListCallback either fills the list or switches to the no-data view. The values
 * given to setArgument are the only inputs. The selected id, exam type and org group go into the
 * request, the host picks the server, and the org group name becomes the header. Rows keep the
 * server's order, and each row's rank comes from its place in that order.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.BrightStudentListResponse;
import com.bravonia.bharadschools.response.BrightStudentListResponse.BrightStudentList;
import com.bravonia.bharadschools.response.StudentResultResponse;

import java.util.List;

/**
 * Top students of one org group for the exam type picked on the EIS result tab, best first as the
 * server ranks them. setArgument must run before the view is created.
 */
public class BrightStudentListFragment extends DashboardDrillDownFragment {

    /**
     * How many toppers are asked for.
     */
    private static final String NO_OF_TOP_STUDENTS = "10";

    /**
     * These stay empty until setArgument runs, and they are sent exactly as stored, so an unset
     * one goes out as an empty string.
     */
    private String selectedId = "", examTypeId = "", hostUrl = "";
    /**
     * The EIS result row that was tapped; only its OrgGroupId and OrgGroupName are read here.
     */
    private StudentResultResponse.StudentResultList resultRow;

    public void setArgument(String selectedId, StudentResultResponse.StudentResultList resultRow, String examTypeId, String hostUrl) {
        this.selectedId = selectedId;
        this.resultRow = resultRow;
        this.examTypeId = examTypeId;
        this.hostUrl = hostUrl;
    }

    @Override
    protected String screenTitle() {
        return "Top Students";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header comes from resultRow, which is null until setArgument stores it.
        View view = inflateList(inflater, container, R.layout.fragment_bright_student_list, R.id.llAttendancboard, R.id.txtTitle, resultRow.OrgGroupName);
        // Runs for every new view, so each rebuilt view asks the server again.
        getBrightStudents();
        return view;
    }

    private void getBrightStudents() {
        // When offline, no request goes out and no progress is shown; the list box and the no-data
        // view keep the visibility the layout gave them.
        if (!DashboardListCallback.start(mActivity, methods)) return;
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getBrightStudentList(selectedId, examTypeId, "0",
                resultRow.OrgGroupId, "YOUR_API_KEY", NO_OF_TOP_STUDENTS, Common_Methods.getLoginUser(mActivity).getUserId(),
                new ListCallback<BrightStudentListResponse>() {
                    @Override
                    protected boolean showRows(BrightStudentListResponse brightResponse) {
                        // The reply counts only when statusCode is 1 and the list holds at least
                        // one entry; any other reply returns false, which shows the no-data view.
                        if (brightResponse.statusCode == 1 && brightResponse.brightStudentLists != null && brightResponse.brightStudentLists.size() > 0) {
                            rvScrollable.setAdapter(new BrightStudentAdapter(brightResponse.brightStudentLists));
                            return true;
                        }
                        return false;
                    }
                });
    }

    class BrightStudentAdapter extends RecyclerView.Adapter<BrightStudentAdapter.ViewHolder> {
        List<BrightStudentList> students;

        BrightStudentAdapter(List<BrightStudentList> students) {
            this.students = students;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_bright_student, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BrightStudentList student = students.get(position);
            // The rank is position plus one, so the third row (position 2) reads "3"; it is only
            // correct because the rows arrive best first.
            holder.txtRank.setText(String.valueOf(position + 1));
            holder.txtStudentName.setText(student.StudentName);
            // With no OrgName only the class division shows; otherwise both are joined, e.g.
            // OrgName "North" and ClassDivision "7-B" give "North / 7-B".
            holder.txtClassDivision.setText(student.OrgName == null ? student.ClassDivision : student.OrgName + " / " + student.ClassDivision);
            holder.txtPercentage.setText(student.Percentage);
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtRank;
            AppCompatTextView txtStudentName;
            AppCompatTextView txtClassDivision;
            AppCompatTextView txtPercentage;

            ViewHolder(View itemView) {
                super(itemView);
                txtRank = (AppCompatTextView) itemView.findViewById(R.id.txtRank);
                txtStudentName = (AppCompatTextView) itemView.findViewById(R.id.txtStudentName);
                txtClassDivision = (AppCompatTextView) itemView.findViewById(R.id.txtClassDivision);
                txtPercentage = (AppCompatTextView) itemView.findViewById(R.id.txtPercentage);
            }
        }
    }
}
