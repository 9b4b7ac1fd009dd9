/*
 * Shows a list of students from an assessment dashboard request for the values passed in through
 * setArgument, one row per student with code, name and parent contact number. setArgument fills
 * the fields. onCreateView then binds the views and sets up the activity header, and when online
 * it calls getAssessmentDetails. That method posts an asynchronous request to the dashboard host.
 * Its callback either builds a StudentAttendanceGroupWiseAdapter1 over the returned list or
 * switches to the no-data panel. The progress indicator shown before the request is hidden on
 * every callback path and in the catch block.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AssessmentDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssessementDetailsFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    LinearLayoutManager layoutManager;
    Methods methods;
    MainActivity mActivity;
    /**
     * Sent as the first request argument; this empty string and the "0" ids below are what the
     * request carries if setArgument is never called.
     */
    String selectedId = "";
    String hostUrl = "";
    String classId = "0";
    String divisionId = "0";
    String employeeId = "0";
    String subjectId = "0";
    String rangId = "0";
    String typeId = "0";
    String examId = "0";
    String userId = "0";
    /**
     * Unlike the other ids this has no default, so it is null in the request until setArgument
     * sets it.
     */
    String orgGroupId;

    StudentAttendanceGroupWiseAdapter1 taskDashboardAdapter;


    /**
     * Only stores values in fields and does not touch the arguments Bundle, so it must run before
     * onCreateView, which reads them to build the request.
     */
    public void setArgument(String hostUrl, String selectedId, String classId, String divisionId, String employeeId, String subjectId, String rangId, String typeId, String orgGroupId, String examId, String userId) {
        this.hostUrl = hostUrl;
        this.selectedId = selectedId;
        this.classId = classId;
        this.divisionId = divisionId;
        this.employeeId = employeeId;
        this.subjectId = subjectId;
        this.rangId = rangId;
        this.typeId = typeId;
        this.orgGroupId = orgGroupId;
        this.examId = examId;
        this.userId = userId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_assessement_detail, container, false);
        ButterKnife.bind(this, rootView);

        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle(getString(R.string.header_attendancedashboard),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);


        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // With no connection only a snackbar is shown and both panels keep the visibility the
        // layout gives them; nothing in this fragment retries later.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getAssessmentDetails(selectedId, classId, divisionId, subjectId, employeeId, rangId, typeId,examId,userId);
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard),2);
        mActivity.getClick().onClick(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Arguments are positional, so the order in the call below must match getAssessmentv2's
     * declared order, which differs from this method's parameter order; orgGroupId and hostUrl
     * come from fields rather than parameters.
     */
    private void getAssessmentDetails(String studentId, String classId, String divisionId, String subjectId, String employeeId,
                                      String rangId, String typeId, String examId, String userId) {
        // The request is asynchronous, so this catch covers only errors raised while building and
        // queuing it. One example is a NumberFormatException from Long.parseLong when userId is
        // not numeric, such as an empty string. Errors thrown later inside success or failure are
        // not caught here.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                        .getAssessmentv2(studentId, divisionId, examId, orgGroupId, rangId,
                                subjectId, "YOUR_API_PASSWORD", typeId, Long.parseLong(userId), employeeId, classId,
                                true, new Callback<AssessmentDashboardResponse>() {
                                    @Override
                                    public void success(AssessmentDashboardResponse taskDashboardResponse, Response response) {
                                        // A non-empty list replaces any previous adapter with a
                                        // new one over the same list reference; an empty list
                                        // shows the no-data panel instead.
                                        if (taskDashboardResponse.assessmentLists.size() > 0) {
                                            llAttendancboard.setVisibility(View.VISIBLE);
                                            llNoDataFound.setVisibility(View.GONE);
                                            taskDashboardAdapter = new StudentAttendanceGroupWiseAdapter1(taskDashboardResponse.assessmentLists);
                                            rvScrollable.setAdapter(taskDashboardAdapter);
                                            methods.isProgressHide();
                                        } else {
                                            methods.isProgressHide();
                                            llAttendancboard.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Hands the error to the activity first, then hides
                                        // progress and shows the no-data panel just as the empty
                                        // case does.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        llAttendancboard.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Holds the response list by reference and binds one row per entry in order; it never adds or
     * removes entries itself.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<AssessmentDashboardResponse.AssessmentList> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<AssessmentDashboardResponse.AssessmentList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against the parent with attachToRoot false, leaving RecyclerView to attach
            // the row itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessement_details, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Each field goes straight to setText, so a null value in the response shows as an
            // empty text view.
            AssessmentDashboardResponse.AssessmentList item = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            holder.txtStudentCode.setText(item.StudentCode);
            holder.txtStudentName.setText(item.StudentName);
            holder.txtParentNo.setText(item.ParentContactNo);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtStudentCode)
            AppCompatTextView txtStudentCode;
            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;
            @BindView(R.id.txtParentNo)
            AppCompatTextView txtParentNo;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind resolves to the generated ViewHolder_ViewBinding, which fills
                // the three text fields from this row view.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
