/*
 * Fetches one pending fee breakdown from the dashboard API and shows it as a list, with the summed
 * total above it. setArguments stores the filters and turns blank ids into "0". onCreateView binds
 * the views, sets the title and starts getPendingFeeDetails. The callback either fills
 * PendingDetailAdapter and the total or swaps in the no-data layout. feeName picks which name
 * field of a row is displayed from the feeType string, so one row class serves all three
 * groupings.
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

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PendingFeeDashboardResponse;
import com.bravonia.bharadschools.response.PendingFeeDashboardResponse.PendingFeeDashboardDetailOut;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Pending fee of one organisation, department or receipt book, one row per fee head, fee master or
 * collection group (as picked on the pending fee screen) with the total on top. setArguments must
 * run before the view is created.
 */
public class PendingFeesMISDetails extends BaseFragment {

    /**
     * Bound by findViewById in onCreateView, so these are null until the view exists.
     */
    RecyclerView rvPendingList;
    LinearLayout llPendingFee;
    LinearLayout llNoDataFound;
    AppCompatTextView txtTotalValue;

    /**
     * The id filters start at "0", the same fallback idOrZero uses, so a fragment used without
     * setArguments still sends "0" for each.
     */
    private String type = "", feeType = "", date = "", orgId = "0", departmentId = "0", receiptBookId = "0", orgGroupBatchId = "0";
    /**
     * Sent unchanged to the request; 0 unless setArguments gave another value.
     */
    private int studentStatusId;

    /**
     * type is "Organizationwise", "Departmentwise" or "ReceiptBookwise", feeType "FeeHeadwise",
     * "FeeMasterwise" or "CollectionGroupwise"; date is the dd/MM/yyyy the user picked. Empty ids
     * are sent as "0".
     */
    public void setArguments(String type, String feeType, int studentStatusId, String date, String orgId, String departmentId, String receiptBookId, String orgGroupBatchId) {
        this.type = type;
        this.feeType = feeType;
        this.studentStatusId = studentStatusId;
        this.date = date;
        this.orgId = idOrZero(orgId);
        this.departmentId = idOrZero(departmentId);
        this.receiptBookId = idOrZero(receiptBookId);
        this.orgGroupBatchId = idOrZero(orgGroupBatchId);
    }

    /**
     * null and "" both become "0". Any other string, even whitespace, is kept as is, so " " stays
     * " ".
     */
    private static String idOrZero(String id) {
        return id == null || id.isEmpty() ? "0" : id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pending_fees_mis_details, container, false);
        rvPendingList = (RecyclerView) view.findViewById(R.id.rvPendingList);
        llPendingFee = (LinearLayout) view.findViewById(R.id.llPendingFee);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        txtTotalValue = (AppCompatTextView) view.findViewById(R.id.txtTotalValue);
        rvPendingList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mActivity.hideTitleBar(false);
        mActivity.setTitle("MIS - Pending Fee Details", 2);
        // The request starts while the view is still being returned. The callback writes to the
        // views bound just above, so they must be assigned first.
        getPendingFeeDetails();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        // Runs whenever visibility flips, in both directions, so the title bar and title are reset
        // even when the fragment is being hidden.
        mActivity.getClick().onClick(false);
        mActivity.setTitle("MIS - Pending Fee Details", 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does not reset the title; only onCreateView and onHiddenChanged do that.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    private void getPendingFeeDetails() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // Progress is shown only after the connection check, so the early return never leaves it
        // up; both callback paths hide it.
        methods.isProgressShow(mActivity);
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        // The batch id, org group id and user id come from the stored login. The picked date goes
        // through convertDateFormat before it is sent.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getPendingFeeDashBoard(orgGroupBatchId, type, userBean.getBatchId(), feeType, "2",
                studentStatusId, methods.convertDateFormat(date), departmentId, orgId, receiptBookId, userBean.getOrgGroupId(), userBean.getUserId(),
                "YOUR_API_PASSWORD", new Callback<PendingFeeDashboardResponse>() {
                    @Override
                    public void success(PendingFeeDashboardResponse detailResponse, Response response) {
                        // Hidden first, so the progress goes away whatever the response status is.
                        methods.isProgressHide();
                        if (detailResponse.statusCode == 1 && detailResponse.pendingFeeDashboardDetailOutList != null
                                && detailResponse.pendingFeeDashboardDetailOutList.size() > 0) {
                            llPendingFee.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            // The total is the sum of every row's pendingAmount parsed as a
                            // double: "1200.50" and "300" give 1500.5, which numDifferentiation
                            // then formats.
                            double total = 0;
                            for (PendingFeeDashboardDetailOut row : detailResponse.pendingFeeDashboardDetailOutList) {
                                total += Double.parseDouble(row.pendingAmount);
                            }
                            txtTotalValue.setText(numDifferentiation(total));
                            // The adapter holds the response list itself, so rows appear in the
                            // server's order.
                            rvPendingList.setAdapter(new PendingDetailAdapter(detailResponse.pendingFeeDashboardDetailOutList));
                        } else {
                            llPendingFee.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the activity reports the error, and the list is replaced by
                        // the no-data layout, just as for an empty response.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llPendingFee.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * The row's name for the fee grouping that was asked for.
     */
    private String feeName(PendingFeeDashboardDetailOut row) {
        // The comparison ignores case. Any value other than these two, including the empty
        // default, yields collectionGroupName.
        if (feeType.equalsIgnoreCase("FeeHeadwise")) {
            return row.feeHeadName;
        } else if (feeType.equalsIgnoreCase("FeeMasterwise")) {
            return row.feeName;
        }
        return row.collectionGroupName;
    }

    /**
     * An inner class, so it reaches this fragment's feeName and mActivity.
     */
    class PendingDetailAdapter extends RecyclerView.Adapter<PendingDetailAdapter.ViewHolder> {
        List<PendingFeeDashboardDetailOut> rows;

        PendingDetailAdapter(List<PendingFeeDashboardDetailOut> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_pending_fees_mis_details, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            PendingFeeDashboardDetailOut row = rows.get(position);
            holder.actvFeeName.setText(feeName(row));
            // Each row's amount is parsed and formatted the same way as the total.
            holder.actvpendingAmount.setText(numDifferentiation(Double.parseDouble(row.pendingAmount)));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        /**
         * Views are looked up once per holder and reused each time the holder is rebound.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvFeeName;
            AppCompatTextView actvpendingAmount;

            ViewHolder(View itemView) {
                super(itemView);
                actvFeeName = (AppCompatTextView) itemView.findViewById(R.id.actvFeeName);
                actvpendingAmount = (AppCompatTextView) itemView.findViewById(R.id.actvpendingAmount);
            }
        }
    }
}
