/*
 * Shows, inside the main activity, the students behind one admission inquiry status count. One web
 * call fetches the list, and a RecyclerView adapter shows each inquiry's id, name and contact. The
 * caller must pass the request filters, host and header texts through setArgument before the view
 * is built, because onCreateView sets the title from them and starts the load at once.
 * getAttendanceNotTakenList then switches between the list panel and the no-data panel according
 * to the reply. onHiddenChanged and onResume only restore the activity's title bar, drawer and
 * click state, and they rely on mActivity being set in onCreateView.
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
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AdmissionInquiryResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionInquiryStudentListNewFragment extends BaseFragment {
    String fromWhere = "";
    MainActivity mActivity;
    Methods methods;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;


    String selectedId = "";
    String groupId = "";
    String orgId = "";
    String inquiryStatusId = "";
    String classId = "";
    /**
     * Holds the inquiry id of every row of the last successful non-empty reply.
     */
    private List<String> admissionCountInquiryLists = new ArrayList<>();
    private String hostUrl = "";
    private String inquiryMainId = "";
    private String orgGroupName = "";
    private String subHeader = "";
    private String subHeader1 = "";


    /**
     * Only stores the values; nothing is fetched here. The fields stay empty strings until this
     * runs, and onCreateView reads whatever is set at that moment for both the request and the
     * title.
     */
    public void setArgument(String selectedId, String groupId, String orgId, String inquiryStatusId, String classId, String fromWhere, String hostUrl, String inquiryMainId, String orgGroupName, String subHeader, String subHeader1) {
        this.selectedId = selectedId;
        this.groupId = groupId;
        this.orgId = orgId;
        this.inquiryStatusId = inquiryStatusId;
        this.classId = classId;

        this.fromWhere = fromWhere;
        this.hostUrl = hostUrl;
        this.inquiryMainId = inquiryMainId;

        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
        this.subHeader1 = subHeader1;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_admission_inquiry_studentlist, container, false);

        // Binding must happen before the title and list views are touched below.
        ButterKnife.bind(AdmissionInquiryStudentListNewFragment.this, view);

        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        // The group name is left out of the title when it is empty. With headers "A" and "B" the
        // title is "A / B"; with group "G" it becomes "G / A / B".
        if (orgGroupName.equalsIgnoreCase("")) {
            txtTitle.setText(subHeader + " / " + subHeader1);
        } else {
            txtTitle.setText(orgGroupName + " / " + subHeader + " / " + subHeader1);
        }


        mActivity.setTitle("Count Student List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        rvScrollable.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));

        getAttendanceNotTakenList();

        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Runs on every hide or show change because hidden is not checked, so these activity
        // settings are reapplied in both directions.
        mActivity.getClick().onClick(false);
        mActivity.setTitle("Count Student List", 2);
    }


    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);

    }


    /**
     * Loads the student list of the selected admission inquiry status and shows it.
     */
    void getAttendanceNotTakenList() {

        try {
            // When offline, only a snackbar is shown: no progress indicator appears and both
            // panels keep their current state.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                Login_Response_Table login_response_table_userlist = Common_Methods.getLoginUser(mActivity);

                // The call is asynchronous and the callback below runs later, so the surrounding
                // try block does not catch exceptions thrown inside it. Besides the filters set
                // through setArgument, it sends the logged-in user's id and fixed values for the
                // list type and flags.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissioncountandinquiryv2(selectedId, "StatusStudentList", groupId, orgId, "YOUR_API_TOKEN", "1", login_response_table_userlist.getUserId(), inquiryStatusId, classId, inquiryMainId, "1", new Callback<AdmissionInquiryResponse>() {
                    @Override
                    public void success(AdmissionInquiryResponse response, Response response2) {

                        methods.isProgressHide();
                        // The id list is emptied on every reply, so it never keeps ids from an
                        // earlier load, even when this reply ends up showing no data.
                        admissionCountInquiryLists.clear();

                        // Only status 1 with at least one row shows the list; any other status, or
                        // an empty list, shows the no-data panel.
                        if (response.statusCode == 1) {

                            if (response.admissionCountInquiryLists.size() > 0) {

                                llAttendancboard.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                for (int j = 0; j < response.admissionCountInquiryLists.size(); j++) {
                                    admissionCountInquiryLists.add(response.admissionCountInquiryLists.get(j).InquiryId);
                                }

                                // A new adapter is built on each successful load, and it holds the
                                // reply's own list object.
                                studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(response.admissionCountInquiryLists);
                                rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);

                            } else {
                                llAttendancboard.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llAttendancboard.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity handles the error first; the progress indicator is then
                        // hidden and the no-data panel is shown.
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
            // Any exception while building or sending the request leaves the screen showing the
            // no-data panel with the progress indicator hidden.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows inquiry id, student name and contact number of each inquiry.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        /**
         * The list passed to the constructor; its size sets the row count.
         */
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> takeStudentAttendaceDashboardOrgGroupWises;

        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // False for attachToRoot, since RecyclerView attaches each row itself.
            return new StudentAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry_student_list, parent, false));
        }

        public StudentAttendanceGroupWiseAdapter1(List<AdmissionInquiryResponse.AdmissionCountInquiryList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public void onBindViewHolder(StudentAttendanceGroupWiseAdapter1.ViewHolder holder, int position) {
            // Each row shows three fields of the item at its position, set as text unchanged.
            AdmissionInquiryResponse.AdmissionCountInquiryList tboo = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtInquiryId.setText(tboo.InquiryId);
            holder.txtStudentName.setText(tboo.StudentName);
            holder.txtContact.setText(tboo.ContactNo);


        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtInquiryId)
            AppCompatTextView txtInquiryId;
            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;

            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;

            public ViewHolder(View view) {
                super(view);
                // Fills the three text view fields from the row view when the holder is created,
                // so onBindViewHolder can use them.
                ButterKnife.bind(ViewHolder.this, view);
            }
        }

    }


}
