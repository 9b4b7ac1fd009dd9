/*
 * Shows a per-organization breakdown of charge receipts for one receipt book, batch and date
 * range, in one of three modes: receipt count, receipt amount or cancelled amount. A caller fills
 * in the parameters through setArguments. onCreateView then picks the visible header column by
 * ChargeType and sends one web request. Its callback either hands the returned rows to the nested
 * adapter or shows the no-data panel. Each row shows the organization name and the single figure
 * for the current mode, and tapping that figure opens a ChargeMisReceiptDetailSecondary screen for
 * the row's receipt book.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bravonia.bharadschools.response.ChargeReceiptResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChargeMisReceiptDetail extends BaseFragment {
    @BindView(R.id.no_data_found_course_receipt)
    LinearLayout no_data_found_course_receipt;
    @BindView(R.id.txtheaderOrgnization)
    AppCompatTextView txtheaderOrgnization;
    @BindView(R.id.txtheaderReceiptcount)
    AppCompatTextView txtheaderReceiptcount;
    @BindView(R.id.txtheaderReceiptamount)
    AppCompatTextView txtheaderReceiptamount;
    @BindView(R.id.txtheaderCancelamount)
    AppCompatTextView txtheaderCancelamount;

    @BindView(R.id.rvCourseReceiptDetail)
    RecyclerView rvCourseReceiptDetail;
    /**
     * Filled only by setArguments. ChargeReceiptBookId and CommonOrgGroupBatchId must hold decimal
     * numbers because the request parses them, and ChargeType selects the display mode.
     */
    String ChargeReceiptBookId;
    String  CommonOrgGroupBatchId;
    String fromDate;
    String toDate;
    String ChargeType;
    /**
     * Sent with the request and passed on unchanged to the secondary screen opened from a row.
     */
    long orgId;
    Methods methods;
    MainActivity mActivity;
    private Login_Response_Table userBean;

    public ChargeMisReceiptDetail() {
        // Required empty public constructor
    }

    /**
     * Stores the query parameters as plain fields. It must be called before the view is created,
     * since onCreateView reads ChargeType at once and a null value there throws.
     */
    public void setArguments(String chargeReceiptBookId, String getCommonOrgGroupBatchId, String fromDate, String toDate, String ChargeType, long orgId) {
        this.ChargeReceiptBookId=chargeReceiptBookId;
        this.CommonOrgGroupBatchId = getCommonOrgGroupBatchId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.ChargeType=ChargeType;
        this.orgId=orgId;

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mis_charge_detail, container, false);
        ButterKnife.bind(this, view);
        // mActivity comes from MainActivity's static accessor. methods is rebuilt here with the
        // one-argument constructor, replacing the instance made in onCreate, so the progress and
        // snackbar calls below use this one.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity);
        // userBean supplies the org group id and the user id for the request, and both are parsed
        // as longs.
        userBean = Common_Methods.getLoginUser(mActivity);

        mActivity.setTitle(getString(R.string.mis_dashboard),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Matching ignores case, so "organizationcountwise" selects the same mode. Each branch
        // shows exactly one header, matching the single value column the adapter shows per row; a
        // ChargeType matching none of the three leaves the headers as the layout declares them.
        if(ChargeType.equalsIgnoreCase("OrganizationCountwise")){
            txtheaderReceiptcount.setVisibility(View.VISIBLE);
            txtheaderReceiptamount.setVisibility(View.GONE);
            txtheaderCancelamount.setVisibility(View.GONE);
        }else if(ChargeType.equalsIgnoreCase("OrganizationAmountwise")){
            txtheaderReceiptcount.setVisibility(View.GONE);
            txtheaderReceiptamount.setVisibility(View.VISIBLE);
            txtheaderCancelamount.setVisibility(View.GONE);
        }else if(ChargeType.equalsIgnoreCase("OrganizationCancelAmountwise")){
            txtheaderReceiptcount.setVisibility(View.GONE);
            txtheaderReceiptamount.setVisibility(View.GONE);
            txtheaderCancelamount.setVisibility(View.VISIBLE);
        }
        // The request is sent each time the view is created, so every new view of this screen
        // reloads the data.
        getOrganisationwiseCount();

        return view;
    }
    /**
     * Without a connection it only shows a snackbar, and the list and no-data panel keep their
     * current visibility. Otherwise the progress indicator is shown first, and the parse calls run
     * before the request is queued. A non-numeric org group id, batch id, user id or receipt book
     * id therefore throws NumberFormatException here instead of reaching failure.
     */
    private void getOrganisationwiseCount() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The arguments are, in order: a fixed 0, ChargeType, the org group id, the batch id
            // as an int, orgId, the user id, both date strings as given, and the receipt book id.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getChargeReceipt(0L,ChargeType,
                    Long.parseLong(userBean.getOrgGroupId()),Integer.parseInt(CommonOrgGroupBatchId),
                    orgId,Long.parseLong(userBean.getUserId()), fromDate,toDate,Long.parseLong(ChargeReceiptBookId), "API_PASSWORD_PLACEHOLDER", new Callback<ChargeReceiptResponse>() {
                        @Override
                        public void success(ChargeReceiptResponse modelClass, Response response) {
                            methods.isProgressHide();
                            // Only statusCode 1 counts as success; any other code is handled like
                            // an empty list and shows the no-data panel.
                            if(modelClass.statusCode == 1) {
                                if (modelClass.chargeReceiptConsolidateLists.size()>0) {
                                    rvCourseReceiptDetail.setVisibility(View.VISIBLE);
                                    no_data_found_course_receipt.setVisibility(View.GONE);
                                    // Each successful response sets a fresh layout manager and
                                    // adapter, so the list shows only the latest rows.
                                    rvCourseReceiptDetail.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
                                    rvCourseReceiptDetail.setAdapter(new CourseReceiptcountDetailAdapter(modelClass.chargeReceiptConsolidateLists));
                                } else {
                                    rvCourseReceiptDetail.setVisibility(View.GONE);
                                    no_data_found_course_receipt.setVisibility(View.VISIBLE);
                                }
                            }else{
                                rvCourseReceiptDetail.setVisibility(View.GONE);
                                no_data_found_course_receipt.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // errorType reports the error through the activity, and the list is
                            // then hidden behind the no-data panel.
                            mActivity.errorType(error);
                            rvCourseReceiptDetail.setVisibility(View.GONE);
                            no_data_found_course_receipt.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        // This two-argument instance is replaced in onCreateView before any request is made.
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);

    }
    /**
     * When the fragment is shown or hidden, this shows the title bar and passes false to the
     * activity's click handler. onResume does the same, so both ways back to this screen leave the
     * activity in that state.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
    /**
     * The adapter is an inner class, so rows can read ChargeType, the dates, the batch id, orgId
     * and mActivity of the enclosing fragment. The list passed in is used directly, and its size
     * sets the row count.
     */
    class CourseReceiptcountDetailAdapter extends RecyclerView.Adapter<CourseReceiptcountDetailAdapter.ViewHolder> {
        List<ChargeReceiptResponse.ChargeReceiptConsolidateList> chargeReceiptConsolidateLists;

        public CourseReceiptcountDetailAdapter(List<ChargeReceiptResponse.ChargeReceiptConsolidateList> chargeReceiptConsolidateLists) {
            this.chargeReceiptConsolidateLists = chargeReceiptConsolidateLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_mis_charge_detail, parent, false);
            return new ViewHolder(v);
        }


        @Override
        public void onBindViewHolder(@NonNull CourseReceiptcountDetailAdapter.ViewHolder holder, int position) {
            ChargeReceiptResponse.ChargeReceiptConsolidateList chargeReceiptConsolidateList = chargeReceiptConsolidateLists.get(position);

            // An empty organization name shows "NA", and a non-empty one is drawn in dark gray; a
            // null name throws on this comparison.
            if (!chargeReceiptConsolidateList.Organization.equalsIgnoreCase("")) {
                    holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                    holder.txtOrgName.setText(chargeReceiptConsolidateList.Organization);
            } else {
                    holder. txtOrgName.setText("NA");
            }

            // Only the column for the current mode is made visible, and the other two are set to
            // GONE. For example, with ChargeType "OrganizationAmountwise" and a ReceiptAmount
            // whose String.valueOf is "1500", txtReceiptAmountcount shows "1500" in the clickable
            // color and the count and cancel cells are hidden.
            if (ChargeType.equalsIgnoreCase("OrganizationCountwise")){
                // ReceiptCount is converted with String.valueOf before the empty check, so its
                // text form is both what is compared and what is shown.
                if (!String.valueOf(chargeReceiptConsolidateList.ReceiptCount).equalsIgnoreCase("")) {
                    holder. txtReceiptcount.setVisibility(View.VISIBLE);
                    holder. txtReceiptcount.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                    holder. txtReceiptcount.setText(String.valueOf(chargeReceiptConsolidateList.ReceiptCount));

                    holder. txtReceiptAmountcount.setVisibility(View.GONE);
                    holder. txtCancelAmountcount.setVisibility(View.GONE);
                } else {
                    holder. txtReceiptcount.setText("NA");
                }

            }else if (ChargeType.equalsIgnoreCase("OrganizationAmountwise")){
                // ReceiptAmount, and CancelAmount below, are read through toString(), so a null
                // value throws here rather than showing "NA".
                if (!chargeReceiptConsolidateList.ReceiptAmount.toString().equalsIgnoreCase("")) {
                    holder. txtReceiptcount.setVisibility(View.GONE);
                    holder. txtReceiptAmountcount.setVisibility(View.VISIBLE);
                    holder. txtReceiptAmountcount.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                    holder. txtReceiptAmountcount.setText(String.valueOf(chargeReceiptConsolidateList.ReceiptAmount));
                    holder. txtCancelAmountcount.setVisibility(View.GONE);
                } else {
                    holder. txtReceiptAmountcount.setText("NA");
                }
            }else if (ChargeType.equalsIgnoreCase("OrganizationCancelAmountwise")){
                if (!chargeReceiptConsolidateList.CancelAmount.toString().equalsIgnoreCase("")) {
                    holder. txtReceiptcount.setVisibility(View.GONE);
                    holder. txtReceiptAmountcount.setVisibility(View.GONE);
                    holder. txtCancelAmountcount.setVisibility(View.VISIBLE);
                    holder. txtCancelAmountcount.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                    holder. txtCancelAmountcount.setText(String.valueOf(chargeReceiptConsolidateList.CancelAmount));
                } else {
                    holder. txtCancelAmountcount.setText("NA");
                }

            }


            // Listeners are set on all three cells for every row, but only the visible one can be
            // tapped. Each listener builds a new secondary fragment with the row's
            // ChargeReceiptBookId, the same dates, batch id and orgId, and a receipt-level
            // ChargeType, then pushes it through the activity. The secondary setArguments takes
            // the dates before the batch id, unlike this class's own setArguments.
            holder.txtReceiptcount.setOnClickListener(v -> {
                ChargeMisReceiptDetailSecondary ChargeMisReceiptDetailSecondary = new ChargeMisReceiptDetailSecondary();
                    ChargeMisReceiptDetailSecondary.setArguments(String.valueOf(chargeReceiptConsolidateList.ChargeReceiptBookId), fromDate, toDate, CommonOrgGroupBatchId,"OrganizationReceiptCountwise",orgId);
                mActivity.pushFragmentDontIgnoreCurrent(ChargeMisReceiptDetailSecondary, 3);
            });

            // Same as the count cell, but the secondary screen receives
            // "OrganizationReceiptAmountwise".
            holder.txtReceiptAmountcount.setOnClickListener(v -> {
                ChargeMisReceiptDetailSecondary ChargeMisReceiptDetailSecondary = new ChargeMisReceiptDetailSecondary();
                ChargeMisReceiptDetailSecondary.setArguments(String.valueOf(chargeReceiptConsolidateList.ChargeReceiptBookId), fromDate, toDate, CommonOrgGroupBatchId,"OrganizationReceiptAmountwise",orgId);
                mActivity.pushFragmentDontIgnoreCurrent(ChargeMisReceiptDetailSecondary, 3);
            });

            // Same again, with "OrganizationReceiptCancelAmountwise" for the cancelled-amount
            // view.
            holder.txtCancelAmountcount.setOnClickListener(v -> {
                ChargeMisReceiptDetailSecondary ChargeMisReceiptDetailSecondary = new ChargeMisReceiptDetailSecondary();
                ChargeMisReceiptDetailSecondary.setArguments(String.valueOf(chargeReceiptConsolidateList.ChargeReceiptBookId), fromDate, toDate, CommonOrgGroupBatchId,"OrganizationReceiptCancelAmountwise",orgId);
                mActivity.pushFragmentDontIgnoreCurrent(ChargeMisReceiptDetailSecondary, 3);
            });
        }

        /**
         * The fragment creates this adapter only with a list holding at least one row, so the
         * count here is never zero.
         */
        @Override
        public int getItemCount() {
            return chargeReceiptConsolidateLists.size();
        }

        /**
         * ButterKnife.bind in the constructor fills the four cells once, and recycled rows reuse
         * them on every rebind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtReceiptcount)
            AppCompatTextView txtReceiptcount;
            @BindView(R.id.txtReceiptAmountcount)
            AppCompatTextView txtReceiptAmountcount;
            @BindView(R.id.txtCancelAmountcount)
            AppCompatTextView txtCancelAmountcount;
            public ViewHolder(@NonNull View v) {
                super(v);
                ButterKnife.bind(this,v);
            }
        }
    }
}
