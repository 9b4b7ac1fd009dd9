/*
 * Requests the inquiry list for one class within an org group, organisation and status, and shows
 * each inquiry as a plain row with no further drill-down. setArgument supplies every filter, the
 * server host and the header parts. onCreateView builds the header, inflates the list and requests
 * the rows straight away. The fetch is gated by DashboardListCallback.start, and a ListCallback
 * whose showRows fills StudentAdapter handles the answer.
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
import com.bravonia.bharadschools.response.AdmissionInquiryResponse;
import com.bravonia.bharadschools.response.AdmissionInquiryResponse.AdmissionCountInquiryList;

import java.util.List;

/**
 * Inquiries (id, student, contact) of one class in the admission summary. type is
 * "StatusStudentList" for the status done, "NotDoneStatusStudentList" for not done. setArgument
 * must run before the view is created.
 */
public class AdmissionSummaryStudentListFragment extends DashboardDrillDownFragment {

    /**
     * Each filter defaults to "" and is sent with that value when setArgument was not called.
     */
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
    protected String screenTitle() {
        return "Count Student List";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With orgGroupName "G", subHeader "A/Open" and className "5A" the header is "G / A/Open /
        // 5A"; when orgGroupName is empty it becomes "A/Open / 5A".
        String header = orgGroupName.equalsIgnoreCase("") ? subHeader + " / " + className : orgGroupName + " / " + subHeader + " / " + className;
        View view = inflateList(inflater, container, R.layout.fragment_admission_inquiry_studentlist, R.id.llAttendancboard, R.id.txtTitle, header);
        getStudentList();
        return view;
    }

    private void getStudentList() {
        // When start returns false, no request goes out.
        if (!DashboardListCallback.start(mActivity, methods)) return;
        // type picks the done or not-done list; groupId, orgId, inquiryId, classId and
        // inquiryMainId narrow it to one class and status, and the request goes to hostUrl.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissioncountandinquiryv2(selectedId, type,
                groupId, orgId, "YOUR_API_PASSWORD", "2", Common_Methods.getLoginUser(mActivity).getUserId(), inquiryId, classId,
                inquiryMainId, "1", new ListCallback<AdmissionInquiryResponse>() {
                    @Override
                    protected boolean showRows(AdmissionInquiryResponse listResponse) {
                        // A status other than 1, a null list or an empty list returns false, so no
                        // adapter is set.
                        if (listResponse.statusCode == 1L && listResponse.admissionCountInquiryLists != null
                                && listResponse.admissionCountInquiryLists.size() > 0) {
                            rvScrollable.setAdapter(new StudentAdapter(listResponse.admissionCountInquiryLists));
                            return true;
                        }
                        return false;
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
            // Rows are display-only; no click handlers are attached.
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

            /**
             * Looks up the three text views once per inflated row.
             */
            ViewHolder(View itemView) {
                super(itemView);
                txtInquiryId = (AppCompatTextView) itemView.findViewById(R.id.txtInquiryId);
                txtStudentName = (AppCompatTextView) itemView.findViewById(R.id.txtStudentName);
                txtContact = (AppCompatTextView) itemView.findViewById(R.id.txtContact);
            }
        }
    }
}
