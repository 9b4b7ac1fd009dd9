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
import com.bravonia.bharadschools.response.FeesResponse;
import com.bravonia.bharadschools.response.FeesResponse.FeeConsolidateList;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Students of one org group with their paid ("fromPaid") or pending ("fromPending") fee amount,
 * in sections by "class-division". setArgument must run before the view is created.
 */
public class PaidUnpaidMainListFragment extends BaseFragment {

    RecyclerView rvScrollable;
    LinearLayout llMain;
    LinearLayout llNoDataFound;
    AppCompatTextView txtHeader;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fee_status_details_teritary, container, false);
        rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        llMain = (LinearLayout) view.findViewById(R.id.llMain);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        txtHeader = (AppCompatTextView) view.findViewById(R.id.txtHeader);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(isPaid() ? "Paid Amount" : "Pending Amount", 2);
        txtHeader.setText(orgGroupName);
        rvScrollable.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        getStudentList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(isPaid() ? "Paid Amount" : "Pending Amount", 2);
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
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", "", "",
                "FeeStatusPaid&UnpaidDetilsStudentWise", "YOUR_API_KEY", orgGroupRow.orgGroupId, "0", "0", "0", "0", isPaid() ? "1" : "2",
                "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), "1", new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {
                        methods.isProgressHide();
                        if (feesResponse.statusCode == 1 && feesResponse.feeConsolidateLists != null && feesResponse.feeConsolidateLists.size() > 0) {
                            llMain.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            TreeMap<String, List<FeeConsolidateList>> sections = new TreeMap<>();
                            for (FeeConsolidateList row : feesResponse.feeConsolidateLists) {
                                String key = row.className + "-" + row.divisionName;
                                if (!sections.containsKey(key)) {
                                    sections.put(key, new ArrayList<>());
                                }
                                sections.get(key).add(row);
                            }
                            rvScrollable.setAdapter(new SectionAdapter(new ArrayList<>(sections.entrySet())));
                        } else {
                            llMain.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llMain.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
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
