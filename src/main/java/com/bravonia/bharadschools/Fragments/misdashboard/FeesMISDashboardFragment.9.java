package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.PendingFeesMISDetails;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.ReceiptBookFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.response.FeesCollectionResponseForDashboard;
import com.bravonia.bharadschools.response.FeesResponse;
import com.bravonia.bharadschools.response.PendingFeeDashboardResponse;
import com.bravonia.bharadschools.response.TotalFeesResponse;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeesMISDashboardFragment extends BaseFragment {

    /**
     * Defaults to "0" and is forwarded unchanged as the selected id to the receipt detail screen.
     */
    String selectedId = "0";
    private String type;
    private String serverDate;
    private String serverToDate;
    private int studentStatusid;
    private String feeType;
    private final HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> dashboardDetailOut;

    @BindView(R.id.spnnr_type)
    AppCompatSpinner spnnr_type;

    @BindView(R.id.acetUptoDate)
    AppCompatEditText acetUptoDate;

    /**
     * Shows one formatted pending amount per row, built from a list of numeric strings.
     */
    class FeesStatusMISAdapterPending extends RecyclerView.Adapter<FeesStatusMISAdapterPending.ViewHolder> {
        int position = 0;
        List<String> pendingFeeDashboardDetailOutLists;


        public FeesStatusMISAdapterPending(int po, List<String> pendingFeeDashboardDetailOutLists) {
            this.pendingFeeDashboardDetailOutLists = pendingFeeDashboardDetailOutLists;
            this.position = po;
        }

        @Override
        public FeesStatusMISAdapterPending.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FeesStatusMISAdapterPending.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_pending_fees_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(FeesStatusMISAdapterPending.ViewHolder holder, int position) {
            String s = pendingFeeDashboardDetailOutLists.get(position);
            // Each entry must be a numeric string. Double.parseDouble throws NumberFormatException
            // on text such as "" and NullPointerException on null.
            holder.actvpendingAmount.setText(numDifferentiation(Double.parseDouble(s)));
        }

        @Override
        public int getItemCount() {
            return pendingFeeDashboardDetailOutLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.actvpendingAmount)
            AppCompatTextView actvpendingAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows the paid, total and pending amounts of one receipt collection column for each fee
     * head; the column index is fixed when the adapter is built.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        int position = 0;
        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises;


        public FeesStatusMISAdapter1(int po, List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
            this.position = po;
        }

        @Override
        public FeesStatusMISAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FeesStatusMISAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(FeesStatusMISAdapter1.ViewHolder holder, int position) {
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList s = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // The column shown by this adapter is picked by the adapter's own position field
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = s.receiptCollectionLists.get(this.position);
            // Zero or negative amounts print a plain "0" instead of going through
            // numDifferentiation; the same holds for the total and pending amounts below.
            if (receiptCollectionList.PaidAmount > 0.0) {
                holder.txtPaidAmount.setText(numDifferentiation(receiptCollectionList.PaidAmount));
            } else {
                holder.txtPaidAmount.setText("0");
            }
            if (receiptCollectionList.TotalAmount > 0) {
                holder.txtTotalAmount.setText(numDifferentiation(receiptCollectionList.TotalAmount));
            } else {
                holder.txtTotalAmount.setText("0");
            }
            if (receiptCollectionList.PendingAmount > 0) {
                holder.txtPendingAmount.setText(numDifferentiation(receiptCollectionList.PendingAmount));
            } else {
                holder.txtPendingAmount.setText("0");
            }
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows only the fee head name of each row.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {

        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises;


        public FeesStatusMISAdapter(List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_static, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList s = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtFeeHead.setText(s.FeeHeadName);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows receipt count, receipt amount and cancelled amount per row; tapping any of the three
     * opens ReceiptBookFragment for that row.
     */
    class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {

        List<FeesResponse.FeeConsolidateList> studentLists;


        public ReceiptAdapter(List<FeesResponse.FeeConsolidateList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_mis_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Declared final so the click listeners below can capture this row.
            final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(position);

            holder.txtReceiptCount.setText(admissionCountInquiryList.receiptCount);
            holder.txtReceiptAmount.setText(numDifferentiation(admissionCountInquiryList.receiptAmount));
            holder.txtCancelReceipt.setText(numDifferentiation(admissionCountInquiryList.cancelAmount));

            // The three listeners differ only in the detail key and title passed on. Each one
            // reads serverDate, serverToDate and selectedId from the fragment at tap time, not at
            // bind time.
            holder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment aa = new ReceiptBookFragment();
                    aa.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptCount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "Receipt Count");
                    mActivity.pushFragmentDontIgnoreCurrent(aa, 3);
                }
            });

            holder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment aa = new ReceiptBookFragment();
                    aa.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptAmount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "Receipt Amount");
                    mActivity.pushFragmentDontIgnoreCurrent(aa, 3);
                }
            });

            holder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment aa = new ReceiptBookFragment();
                    aa.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "cancelreceipt", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "Cancel Amount");
                    mActivity.pushFragmentDontIgnoreCurrent(aa, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtReceiptCount)
            AppCompatTextView txtReceiptCount;
            @BindView(R.id.txtReceiptAmount)
            AppCompatTextView txtReceiptAmount;
            @BindView(R.id.txtCancelReceipt)
            AppCompatTextView txtCancelReceipt;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists fee collection rows named by the spinner's current choice, with one shared header on
     * the first row and a footer on the last.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;


        public StaffAttendanceGroupWiseAdapter(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Only the first row shows the header and only the last row shows the footer; a
            // one-row list shows both.
            if (position == 0)
                holder.llHeader.setVisibility(View.VISIBLE);
            else
                holder.llHeader.setVisibility(View.GONE);
            if (position == takeStudentAttendaceDashboardOrgGroupWises.size() - 1)
                holder.txtBottom.setVisibility(View.VISIBLE);
            else
                holder.txtBottom.setVisibility(View.GONE);

            FeesCollectionResponseForDashboard.FeeCollectionPayTypeList s = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // The header label and name column follow the spinner selection at bind time, so after
            // the spinner changes the rows must be rebound to match. Index 3 and every index above
            // it both show CommonFeeName, only under different header labels.
            if (spnnr_type.getSelectedItemPosition() == 0) {
                holder.txtHeaderName.setText("Receipt Book");
                holder.txtOrgGroupName.setText(s.ReceiptBookName);
            } else if (spnnr_type.getSelectedItemPosition() == 1) {
                holder.txtHeaderName.setText("User");
                holder.txtOrgGroupName.setText(s.UserName);
            } else if (spnnr_type.getSelectedItemPosition() == 2) {
                holder.txtHeaderName.setText("Organization");
                holder.txtOrgGroupName.setText(s.CommonOrgName);
            } else if (spnnr_type.getSelectedItemPosition() == 3) {
                holder.txtHeaderName.setText("Fee Head");
                holder.txtOrgGroupName.setText(s.CommonFeeName);
            } else {
                holder.txtHeaderName.setText("Fee Master");
                holder.txtOrgGroupName.setText(s.CommonFeeName);
            }
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            @BindView(R.id.txtHeaderName)
            AppCompatTextView txtHeaderName;

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtBottom)
            AppCompatTextView txtBottom;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists pending-fee header strings; tapping one opens PendingFeesMISDetails with the ids found
     * for that header in the map.
     */
    public class PendingFeeAdapter extends RecyclerView.Adapter<PendingFeeAdapter.ViewHolder> {

        List<String> pendingFeeDashboardDetailOutLists;
        HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> dashboardDetailOut;
        String selectedOrgGroupBatchId;


        private PendingFeeAdapter(List<String> pendingFeeDashboardDetailOutLists, String type, String serverDate, int studentStatusId, String acetUptoDate, HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> dashboardDetailOut, String selectedOrgGroupBatchId) {
            this.pendingFeeDashboardDetailOutLists = pendingFeeDashboardDetailOutLists;
            this.dashboardDetailOut = dashboardDetailOut;
            this.selectedOrgGroupBatchId = selectedOrgGroupBatchId;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.row_pending_fees_dashboard, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String s = pendingFeeDashboardDetailOutLists.get(position);
            holder.actvSecondHeader.setText(s);

            // Take the ids of the first detail row whose key matches this row's header
            String finalOrgId = "";
            String finalDepartmentId = "";
            String finalReceiptbookId = "";
            // This is the adapter's own map, handed in through the constructor; it shadows the
            // fragment field of the same name.
            for (Map.Entry<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> pendingFeeDashboardDetailOutHashMap : dashboardDetailOut.entrySet()) {
                // The key match ignores case and stops at the first hit. A matching key must map
                // to a non-empty list, since only element 0 is read. With no match the three ids
                // stay "" and are passed on as such.
                if (s.equalsIgnoreCase(pendingFeeDashboardDetailOutHashMap.getKey())) {
                    finalOrgId = pendingFeeDashboardDetailOutHashMap.getValue().get(0).orgId;
                    finalDepartmentId = pendingFeeDashboardDetailOutHashMap.getValue().get(0).departmentId;
                    finalReceiptbookId = pendingFeeDashboardDetailOutHashMap.getValue().get(0).receiptBookId;
                    break;
                }
            }
            // These copies exist because the loop reassigns the ids, so they are not effectively
            // final and the anonymous listener below could not capture them directly.
            String finalOrgId1 = finalOrgId;
            String finalDepartmentId1 = finalDepartmentId;
            String finalReceiptbookId1 = finalReceiptbookId;

            holder.actvSecondHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PendingFeesMISDetails studentListFragment = new PendingFeesMISDetails();
                    // type, feeType, studentStatusid and the upto date text are read from the
                    // fragment when the header is tapped, not when the row is bound, so later
                    // changes to them reach the detail screen.
                    studentListFragment.setArguments(type, feeType, studentStatusid, acetUptoDate.getText().toString(), finalOrgId1, finalDepartmentId1, finalReceiptbookId1, selectedOrgGroupBatchId);
                    mActivity.pushFragmentDontIgnoreCurrent(studentListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return pendingFeeDashboardDetailOutLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvSecondHeader)
            AppCompatTextView actvSecondHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
