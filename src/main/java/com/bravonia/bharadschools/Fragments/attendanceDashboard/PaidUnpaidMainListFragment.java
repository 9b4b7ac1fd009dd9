package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.FeesResponse;
import com.bravonia.bharadschools.response.FeesResponse.FeeConsolidateList;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Students of one org group with their paid ("fromPaid") or pending ("fromPending") fee amount,
 * in sections by "class-division". setArgument must run before the view is created.
 */
public class PaidUnpaidMainListFragment extends DashboardDrillDownFragment {

    private String selectedId = "", fromWhere = "", hostUrl = "", orgGroupName = "";
    private FeeConsolidateList orgGroupRow;

    public void setArgument(String selectedId, FeeConsolidateList orgGroupRow, String fromWhere, String hostUrl, String orgGroupName) {
        this.selectedId = selectedId;
        this.orgGroupRow = orgGroupRow;
        this.fromWhere = fromWhere;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    private boolean isPaid() {
        return fromWhere.equalsIgnoreCase("fromPaid");
    }

    @Override
    protected String screenTitle() {
        return isPaid() ? "Paid Amount" : "Pending Amount";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateList(inflater, container, R.layout.fragment_fee_status_details_teritary, R.id.llMain, R.id.txtHeader, orgGroupName);
        getStudentList();
        return view;
    }

    private void getStudentList() {
        if (!DashboardListCallback.start(mActivity, methods)) return;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", "", "",
                "FeeStatusPaid&UnpaidDetilsStudentWise", "YOUR_API_KEY", orgGroupRow.orgGroupId, "0", "0", "0", "0", isPaid() ? "1" : "2",
                "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), "1", new ListCallback<FeesResponse>() {
                    @Override
                    protected boolean showRows(FeesResponse feesResponse) {
                        if (feesResponse.statusCode == 1 && feesResponse.feeConsolidateLists != null && feesResponse.feeConsolidateLists.size() > 0) {
                            TreeMap<String, List<FeeConsolidateList>> sections = new TreeMap<>();
                            for (FeeConsolidateList row : feesResponse.feeConsolidateLists) {
                                String key = row.className + "-" + row.divisionName;
                                if (!sections.containsKey(key)) {
                                    sections.put(key, new ArrayList<>());
                                }
                                sections.get(key).add(row);
                            }
                            rvScrollable.setAdapter(new SectionAdapter(new ArrayList<>(sections.entrySet())));
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * One row per class-division, holding its own list of students.
     */
    class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {
        List<Map.Entry<String, List<FeeConsolidateList>>> sections;

        SectionAdapter(List<Map.Entry<String, List<FeeConsolidateList>>> sections) {
            this.sections = sections;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_paid_unpaid, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvClass.setText(sections.get(position).getKey());
            holder.rViewPaidUnpaid.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            holder.rViewPaidUnpaid.setAdapter(new StudentAdapter(sections.get(position).getValue()));
        }

        @Override
        public int getItemCount() {
            return sections.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvClass;
            RecyclerView rViewPaidUnpaid;

            ViewHolder(View itemView) {
                super(itemView);
                actvClass = (AppCompatTextView) itemView.findViewById(R.id.actvClass);
                rViewPaidUnpaid = (RecyclerView) itemView.findViewById(R.id.rViewPaidUnpaid);
            }
        }
    }

    class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {
        List<FeeConsolidateList> students;

        StudentAdapter(List<FeeConsolidateList> students) {
            this.students = students;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_paid_unpaid_2, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            FeeConsolidateList student = students.get(position);
            holder.actvCode.setText(student.code);
            holder.actvName.setText(student.name);
            holder.actvAmount.setText(numDifferentiation(isPaid() ? student.paidAmount : student.pendingAmount));
            holder.actvContact.setText(student.parentContactNo);
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvCode;
            AppCompatTextView actvName;
            AppCompatTextView actvAmount;
            AppCompatTextView actvContact;

            ViewHolder(View itemView) {
                super(itemView);
                actvCode = (AppCompatTextView) itemView.findViewById(R.id.actvCode);
                actvName = (AppCompatTextView) itemView.findViewById(R.id.actvName);
                actvAmount = (AppCompatTextView) itemView.findViewById(R.id.actvAmount);
                actvContact = (AppCompatTextView) itemView.findViewById(R.id.actvContact);
            }
        }
    }
}
