package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.BrightStudentListResponse;
import com.bravonia.bharadschools.response.BrightStudentListResponse.BrightStudentList;
import com.bravonia.bharadschools.response.StudentResultResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Top students of one org group for the exam type picked on the EIS result tab, best first as the
 * server ranks them. setArgument must run before the view is created.
 */
public class BrightStudentListFragment extends BaseFragment {

    /**
     * How many toppers are asked for.
     */
    private static final String NO_OF_TOP_STUDENTS = "10";

    RecyclerView rvScrollable;
    LinearLayout llAttendancboard;
    LinearLayout llNoDataFound;
    AppCompatTextView txtTitle;

    private String selectedId = "", examTypeId = "", hostUrl = "";
    private StudentResultResponse.StudentResultList resultRow;

    public void setArgument(String selectedId, StudentResultResponse.StudentResultList resultRow, String examTypeId, String hostUrl) {
        this.selectedId = selectedId;
        this.resultRow = resultRow;
        this.examTypeId = examTypeId;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bright_student_list, container, false);
        rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        llAttendancboard = (LinearLayout) view.findViewById(R.id.llAttendancboard);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        txtTitle = (AppCompatTextView) view.findViewById(R.id.txtTitle);
        mActivity.setTitle("Top Students", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtTitle.setText(resultRow.OrgGroupName);
        rvScrollable.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        getBrightStudents();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("Top Students", 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    private void getBrightStudents() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getBrightStudentList(selectedId, examTypeId, "0",
                resultRow.OrgGroupId, "YOUR_API_KEY", NO_OF_TOP_STUDENTS, Common_Methods.getLoginUser(mActivity).getUserId(),
                new Callback<BrightStudentListResponse>() {
                    @Override
                    public void success(BrightStudentListResponse brightResponse, Response response) {
                        methods.isProgressHide();
                        if (brightResponse.statusCode == 1 && brightResponse.brightStudentLists != null && brightResponse.brightStudentLists.size() > 0) {
                            llAttendancboard.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            rvScrollable.setAdapter(new BrightStudentAdapter(brightResponse.brightStudentLists));
                        } else {
                            llAttendancboard.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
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
            holder.txtRank.setText(String.valueOf(position + 1));
            holder.txtStudentName.setText(student.StudentName);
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
