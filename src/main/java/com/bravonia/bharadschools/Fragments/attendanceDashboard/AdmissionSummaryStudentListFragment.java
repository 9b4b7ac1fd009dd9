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
import com.bravonia.bharadschools.response.AdmissionInquiryResponse;
import com.bravonia.bharadschools.response.AdmissionInquiryResponse.AdmissionCountInquiryList;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Inquiries (id, student, contact) of one class in the admission summary. type is
 * "StatusStudentList" for the status done, "NotDoneStatusStudentList" for not done. setArgument
 * must run before the view is created.
 */
public class AdmissionSummaryStudentListFragment extends BaseFragment {

    RecyclerView rvScrollable;
    LinearLayout llAttendancboard;
    LinearLayout llNoDataFound;
    AppCompatTextView txtTitle;

    private String selectedId = "", groupId = "", orgId = "", type = "", inquiryId = "", classId = "";
    private String hostUrl = "", inquiryMainId = "", orgGroupName = "", subHeader = "", className = "";

    public void setArgument(String selectedId, String groupId, String orgId, String type, String inquiryId, String classId,
                            String hostUrl, String inquiryMainId, String orgGroupName, String subHeader, String className) {
        this.selectedId = selectedId;
        this.groupId = groupId;
        this.orgId = orgId;
        this.type = type;
        this.inquiryId = inquiryId;
        this.classId = classId;
        this.hostUrl = hostUrl;
        this.inquiryMainId = inquiryMainId;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
        this.className = className;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_inquiry_studentlist, container, false);
        rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        llAttendancboard = (LinearLayout) view.findViewById(R.id.llAttendancboard);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        txtTitle = (AppCompatTextView) view.findViewById(R.id.txtTitle);
        if (orgGroupName.equalsIgnoreCase("")) {
            txtTitle.setText(subHeader + " / " + className);
        } else {
            txtTitle.setText(orgGroupName + " / " + subHeader + " / " + className);
        }
        mActivity.setTitle("Count Student List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvScrollable.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        getStudentList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Count Student List", 2);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    private void getStudentList() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissioncountandinquiryv2(selectedId, type,
                groupId, orgId, "YOUR_API_PASSWORD", "2", Common_Methods.getLoginUser(mActivity).getUserId(), inquiryId, classId,
                inquiryMainId, "1", new Callback<AdmissionInquiryResponse>() {
                    @Override
                    public void success(AdmissionInquiryResponse listResponse, Response response) {
                        methods.isProgressHide();
                        if (listResponse.statusCode == 1L && listResponse.admissionCountInquiryLists != null
                                && listResponse.admissionCountInquiryLists.size() > 0) {
                            llAttendancboard.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            rvScrollable.setAdapter(new StudentAdapter(listResponse.admissionCountInquiryLists));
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

    class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {
        List<AdmissionCountInquiryList> rows;

        StudentAdapter(List<AdmissionCountInquiryList> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry_student_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AdmissionCountInquiryList row = rows.get(position);
            holder.txtInquiryId.setText(row.InquiryId);
            holder.txtStudentName.setText(row.StudentName);
            holder.txtContact.setText(row.ContactNo);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtInquiryId;
            AppCompatTextView txtStudentName;
            AppCompatTextView txtContact;

            ViewHolder(View itemView) {
                super(itemView);
                txtInquiryId = (AppCompatTextView) itemView.findViewById(R.id.txtInquiryId);
                txtStudentName = (AppCompatTextView) itemView.findViewById(R.id.txtStudentName);
                txtContact = (AppCompatTextView) itemView.findViewById(R.id.txtContact);
            }
        }
    }
}
