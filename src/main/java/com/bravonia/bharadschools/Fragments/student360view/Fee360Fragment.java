/*
 * Shows the fee records of one student in six switchable panels: fee allocations, receipts,
 * cancelled receipts, charges, deposit adjustments and deposit refunds. The student arrives
 * through the constructor and is kept in the fragment arguments, so onCreate can read it back.
 * onCreateView binds the views and calls loadFeesDetail, which makes one Retrofit request and
 * gives each non-empty list its own RecyclerView adapter; empty lists, a non-success status and
 * any failure show placeholders instead. onClick switches panels by making one visible and
 * restyling the six tab labels.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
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
import com.bravonia.bharadschools.response.FeesList360Response;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentSearchList360Response;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Fee360Fragment extends BaseFragment implements View.OnClickListener {
    /**
     * Tab labels. onClick gives the selected one black bold text on the gradient background, and
     * the other five the dashboard colour with no background.
     */
    @BindView(R.id.actvFeeDetail)
    AppCompatTextView actvFeeDetail;
    @BindView(R.id.actvReceiptDetail)
    AppCompatTextView actvReceiptDetail;
    @BindView(R.id.actvCancelReceipt)
    AppCompatTextView actvCancelReceipt;
    @BindView(R.id.actvChargeList)
    AppCompatTextView actvChargeList;
    @BindView(R.id.actvDepositadjustment)
    AppCompatTextView actvDepositadjustment;
    @BindView(R.id.actvDepositrefund)
    AppCompatTextView actvDepositrefund;

    /**
     * One panel per tab; onClick leaves exactly one of these six VISIBLE and sets the rest GONE.
     */
    @BindView(R.id.rlFeesDetail)
    RelativeLayout rlFeesDetail;
    @BindView(R.id.rlReceiptDetail)
    RelativeLayout rlReceiptDetail;
    @BindView(R.id.rlCancelReceipt)
    RelativeLayout rlCancelReceipt;
    @BindView(R.id.rlChargeList)
    RelativeLayout rlChargeList;
    @BindView(R.id.rlDepositAdjustment)
    RelativeLayout rlDepositAdjustment;
    @BindView(R.id.rlDepositRefund)
    RelativeLayout rlDepositRefund;

    /**
     * Each list gets a vertical LinearLayoutManager in onViewCreated, and an adapter only when
     * loadFeesDetail receives a non-empty list for it.
     */
    @BindView(R.id.rvFeesDetail)
    RecyclerView rvFeesDetail;
    @BindView(R.id.rvReceiptDetail)
    RecyclerView rvReceiptDetail;
    @BindView(R.id.rvCancelReceipt)
    RecyclerView rvCancelReceipt;
    @BindView(R.id.rvChargeList)
    RecyclerView rvChargeList;
    @BindView(R.id.rvDepositAdjustment)
    RecyclerView rvDepositAdjustment;
    @BindView(R.id.rvDepositRefund)
    RecyclerView rvDepositRefund;

    /**
     * Helper for the progress indicator and snackbar, created in onCreateView before
     * loadFeesDetail runs, because every path of that method calls it.
     */
    Methods methods;

    /**
     * Placeholders shown in place of a RecyclerView. After a load, each one is VISIBLE exactly
     * when its RecyclerView is GONE.
     */
    @BindView(R.id.llNoDataFoundCancel)
    LinearLayout llNoDataFoundCancel;
    @BindView(R.id.llNoDataFoundChargeList)
    LinearLayout llNoDataFoundChargeList;
    @BindView(R.id.llNoDataFoundDepositAdjustment)
    LinearLayout llNoDataFoundDepositAdjustment;
    @BindView(R.id.llNoDataFoundDepositRefund)
    LinearLayout llNoDataFoundDepositRefund;
    @BindView(R.id.llNoDataFoundFee)
    LinearLayout llNoDataFoundFee;
    @BindView(R.id.llNoDataFoundReceipt)
    LinearLayout llNoDataFoundReceipt;

    Login_Response_Table userBean;
    /**
     * The student whose fees are requested. Its OrganizationId, BatchId, StudentId and
     * OrgGroupBatchId become request parameters in loadFeesDetail.
     */
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;

    /**
     * Stores the student both in the field and in the arguments Bundle. When the system re-creates
     * the fragment, the arguments are restored and the field is not, so StudentAutoSearchList must
     * be Serializable to fit putSerializable.
     */
    public Fee360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
        this.studentAutoSearchList = studentAutoSearchList;
        Bundle args = new Bundle();
        args.putSerializable("studentAutoSearchList", studentAutoSearchList);
        setArguments(args);
    }

    /**
     * Needed because the framework re-creates fragments through a public no-argument constructor;
     * the student then comes only from the arguments read in onCreate.
     */
    public Fee360Fragment() {
    }

    /**
     * Restores the student from the arguments, which covers both first creation and re-creation.
     * Without arguments the field keeps what the constructor set, which is null after the
     * no-argument constructor.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            studentAutoSearchList = (StudentSearchList360Response.StudentAutoSearchList) getArguments().getSerializable("studentAutoSearchList");
        }
    }

    /**
     * Runs after onCreateView has returned, so every view used here is already bound by
     * ButterKnife.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = MainActivity.getInstance();
        // Title and title bar are also set in onHiddenChanged, and the title bar in onResume, so
        // these places must change together.
        mActivity.setTitle("360 View", 2);
        mActivity.hideTitleBar(false);
        // Stores the logged-in user read through Common_Methods in the userBean field.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Vertical, non-reversed layout managers. A RecyclerView without a layout manager lays out
        // no rows, even after loadFeesDetail sets its adapter.
        rvFeesDetail.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvReceiptDetail.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvCancelReceipt.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvChargeList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvDepositAdjustment.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvDepositRefund.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        // All six labels go to onClick, which tells them apart by view id.
        actvFeeDetail.setOnClickListener(this);
        actvReceiptDetail.setOnClickListener(this);
        actvCancelReceipt.setOnClickListener(this);
        actvChargeList.setOnClickListener(this);
        actvDepositadjustment.setOnClickListener(this);
        actvDepositrefund.setOnClickListener(this);
    }

    /**
     * Inflates and binds first, because loadFeesDetail and its callbacks change the bound
     * RecyclerViews and placeholders. methods must also exist before loadFeesDetail calls it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fee_360, container, false);
        // Fills every @BindView field of the fragment from the inflated fragment_fee_360 layout.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        // Called on each view creation, so a fragment whose view is created again requests the
        // data again.
        loadFeesDetail();
        return view;
    }

    /**
     * Called on hide/show transactions, where onResume is not called again. Showing the fragment
     * restores the title, the title bar and the activity click state that another screen may have
     * changed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("360 View", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Repeats the title-bar and click-state setup whenever the fragment resumes. Unlike
     * onHiddenChanged, it does not reset the title text.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Switches the visible panel and restyles the tabs by view id. Each case writes all six panels
     * and all six labels, so the result never depends on the previous selection. For example,
     * tapping actvChargeList makes rlChargeList VISIBLE, the other five GONE, and gives only
     * actvChargeList black bold text on the gradient. An id that matches no case changes nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Fee allocations: rlFeesDetail and actvFeeDetail are the selected pair.
            case R.id.actvFeeDetail:
                rlFeesDetail.setVisibility(View.VISIBLE);
                rlReceiptDetail.setVisibility(View.GONE);
                rlCancelReceipt.setVisibility(View.GONE);
                rlChargeList.setVisibility(View.GONE);
                rlDepositAdjustment.setVisibility(View.GONE);
                rlDepositRefund.setVisibility(View.GONE);

                // colorTextBlack marks the selected label and colorDashboard every other one.
                actvFeeDetail.setTextColor(getResources().getColor(R.color.colorTextBlack));
                actvReceiptDetail.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvCancelReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvChargeList.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvDepositadjustment.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvDepositrefund.setTextColor(getResources().getColor(R.color.colorDashboard));

                // getDrawable with a null theme loads the gradient. Setting the other labels'
                // background to null removes a gradient left from an earlier selection.
                actvFeeDetail.setBackground(getResources().getDrawable(R.drawable.gradientdashboard, null));
                actvReceiptDetail.setBackground(null);
                actvCancelReceipt.setBackground(null);
                actvChargeList.setBackground(null);
                actvDepositadjustment.setBackground(null);
                actvDepositrefund.setBackground(null);

                // Passes the label's current typeface together with a style, so the font family
                // from the layout is kept and only the style changes.
                actvFeeDetail.setTypeface(actvFeeDetail.getTypeface(), Typeface.BOLD);
                actvReceiptDetail.setTypeface(actvReceiptDetail.getTypeface(), Typeface.NORMAL);
                actvCancelReceipt.setTypeface(actvCancelReceipt.getTypeface(), Typeface.NORMAL);
                actvChargeList.setTypeface(actvChargeList.getTypeface(), Typeface.NORMAL);
                actvDepositadjustment.setTypeface(actvDepositadjustment.getTypeface(), Typeface.NORMAL);
                actvDepositrefund.setTypeface(actvDepositrefund.getTypeface(), Typeface.NORMAL);
                // Each case ends in break; falling through would apply the next tab's styling over
                // this one.
                break;
            // Receipts: rlReceiptDetail and actvReceiptDetail are the selected pair, styled as in
            // the first case.
            case R.id.actvReceiptDetail:
                rlFeesDetail.setVisibility(View.GONE);
                rlReceiptDetail.setVisibility(View.VISIBLE);
                rlCancelReceipt.setVisibility(View.GONE);
                rlChargeList.setVisibility(View.GONE);
                rlDepositAdjustment.setVisibility(View.GONE);
                rlDepositRefund.setVisibility(View.GONE);

                actvFeeDetail.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvReceiptDetail.setTextColor(getResources().getColor(R.color.colorTextBlack));
                actvCancelReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvChargeList.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvDepositadjustment.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvDepositrefund.setTextColor(getResources().getColor(R.color.colorDashboard));

                actvFeeDetail.setBackground(null);
                actvReceiptDetail.setBackground(getResources().getDrawable(R.drawable.gradientdashboard, null));
                actvCancelReceipt.setBackground(null);
                actvChargeList.setBackground(null);
                actvDepositadjustment.setBackground(null);
                actvDepositrefund.setBackground(null);

                actvFeeDetail.setTypeface(actvFeeDetail.getTypeface(), Typeface.NORMAL);
                actvReceiptDetail.setTypeface(actvReceiptDetail.getTypeface(), Typeface.BOLD);
                actvCancelReceipt.setTypeface(actvCancelReceipt.getTypeface(), Typeface.NORMAL);
                actvChargeList.setTypeface(actvChargeList.getTypeface(), Typeface.NORMAL);
                actvDepositadjustment.setTypeface(actvDepositadjustment.getTypeface(), Typeface.NORMAL);
                actvDepositrefund.setTypeface(actvDepositrefund.getTypeface(), Typeface.NORMAL);
                break;
            // Cancelled receipts: rlCancelReceipt and actvCancelReceipt are the selected pair.
            case R.id.actvCancelReceipt:
                rlFeesDetail.setVisibility(View.GONE);
                rlReceiptDetail.setVisibility(View.GONE);
                rlCancelReceipt.setVisibility(View.VISIBLE);
                rlChargeList.setVisibility(View.GONE);
                rlDepositAdjustment.setVisibility(View.GONE);
                rlDepositRefund.setVisibility(View.GONE);

                actvFeeDetail.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvReceiptDetail.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvCancelReceipt.setTextColor(getResources().getColor(R.color.colorTextBlack));
                actvChargeList.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvDepositadjustment.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvDepositrefund.setTextColor(getResources().getColor(R.color.colorDashboard));

                actvFeeDetail.setBackground(null);
                actvReceiptDetail.setBackground(null);
                actvCancelReceipt.setBackground(getResources().getDrawable(R.drawable.gradientdashboard, null));
                actvChargeList.setBackground(null);
                actvDepositadjustment.setBackground(null);
                actvDepositrefund.setBackground(null);

                actvFeeDetail.setTypeface(actvFeeDetail.getTypeface(), Typeface.NORMAL);
                actvReceiptDetail.setTypeface(actvReceiptDetail.getTypeface(), Typeface.NORMAL);
                actvCancelReceipt.setTypeface(actvCancelReceipt.getTypeface(), Typeface.BOLD);
                actvChargeList.setTypeface(actvChargeList.getTypeface(), Typeface.NORMAL);
                actvDepositadjustment.setTypeface(actvDepositadjustment.getTypeface(), Typeface.NORMAL);
                actvDepositrefund.setTypeface(actvDepositrefund.getTypeface(), Typeface.NORMAL);
                break;
            // Charges: rlChargeList and actvChargeList are the selected pair.
            case R.id.actvChargeList:
                rlFeesDetail.setVisibility(View.GONE);
                rlReceiptDetail.setVisibility(View.GONE);
                rlCancelReceipt.setVisibility(View.GONE);
                rlChargeList.setVisibility(View.VISIBLE);
                rlDepositAdjustment.setVisibility(View.GONE);
                rlDepositRefund.setVisibility(View.GONE);

                actvFeeDetail.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvReceiptDetail.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvCancelReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvChargeList.setTextColor(getResources().getColor(R.color.colorTextBlack));
                actvDepositadjustment.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvDepositrefund.setTextColor(getResources().getColor(R.color.colorDashboard));

                actvFeeDetail.setBackground(null);
                actvReceiptDetail.setBackground(null);
                actvCancelReceipt.setBackground(null);
                actvChargeList.setBackground(getResources().getDrawable(R.drawable.gradientdashboard, null));
                actvDepositadjustment.setBackground(null);
                actvDepositrefund.setBackground(null);

                actvFeeDetail.setTypeface(actvFeeDetail.getTypeface(), Typeface.NORMAL);
                actvReceiptDetail.setTypeface(actvReceiptDetail.getTypeface(), Typeface.NORMAL);
                actvCancelReceipt.setTypeface(actvCancelReceipt.getTypeface(), Typeface.NORMAL);
                actvChargeList.setTypeface(actvChargeList.getTypeface(), Typeface.BOLD);
                actvDepositadjustment.setTypeface(actvDepositadjustment.getTypeface(), Typeface.NORMAL);
                actvDepositrefund.setTypeface(actvDepositrefund.getTypeface(), Typeface.NORMAL);
                break;
            // Deposit adjustments: rlDepositAdjustment and actvDepositadjustment are the selected
            // pair.
            case R.id.actvDepositadjustment:
                rlFeesDetail.setVisibility(View.GONE);
                rlReceiptDetail.setVisibility(View.GONE);
                rlCancelReceipt.setVisibility(View.GONE);
                rlChargeList.setVisibility(View.GONE);
                rlDepositAdjustment.setVisibility(View.VISIBLE);
                rlDepositRefund.setVisibility(View.GONE);

                actvFeeDetail.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvReceiptDetail.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvCancelReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvChargeList.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvDepositadjustment.setTextColor(getResources().getColor(R.color.colorTextBlack));
                actvDepositrefund.setTextColor(getResources().getColor(R.color.colorDashboard));

                actvFeeDetail.setBackground(null);
                actvReceiptDetail.setBackground(null);
                actvCancelReceipt.setBackground(null);
                actvChargeList.setBackground(null);
                actvDepositadjustment.setBackground(getResources().getDrawable(R.drawable.gradientdashboard, null));
                actvDepositrefund.setBackground(null);

                actvFeeDetail.setTypeface(actvFeeDetail.getTypeface(), Typeface.NORMAL);
                actvReceiptDetail.setTypeface(actvReceiptDetail.getTypeface(), Typeface.NORMAL);
                actvCancelReceipt.setTypeface(actvCancelReceipt.getTypeface(), Typeface.NORMAL);
                actvChargeList.setTypeface(actvChargeList.getTypeface(), Typeface.NORMAL);
                actvDepositadjustment.setTypeface(actvDepositadjustment.getTypeface(), Typeface.BOLD);
                actvDepositrefund.setTypeface(actvDepositrefund.getTypeface(), Typeface.NORMAL);
                break;
            // Deposit refunds: rlDepositRefund and actvDepositrefund are the selected pair; the
            // last case, so its break only ends the switch.
            case R.id.actvDepositrefund:
                rlFeesDetail.setVisibility(View.GONE);
                rlReceiptDetail.setVisibility(View.GONE);
                rlCancelReceipt.setVisibility(View.GONE);
                rlChargeList.setVisibility(View.GONE);
                rlDepositAdjustment.setVisibility(View.GONE);
                rlDepositRefund.setVisibility(View.VISIBLE);

                actvFeeDetail.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvReceiptDetail.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvCancelReceipt.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvChargeList.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvDepositadjustment.setTextColor(getResources().getColor(R.color.colorDashboard));
                actvDepositrefund.setTextColor(getResources().getColor(R.color.colorTextBlack));

                actvFeeDetail.setBackground(null);
                actvReceiptDetail.setBackground(null);
                actvCancelReceipt.setBackground(null);
                actvChargeList.setBackground(null);
                actvDepositadjustment.setBackground(null);
                actvDepositrefund.setBackground(getResources().getDrawable(R.drawable.gradientdashboard, null));

                actvFeeDetail.setTypeface(actvFeeDetail.getTypeface(), Typeface.NORMAL);
                actvReceiptDetail.setTypeface(actvReceiptDetail.getTypeface(), Typeface.NORMAL);
                actvCancelReceipt.setTypeface(actvCancelReceipt.getTypeface(), Typeface.NORMAL);
                actvChargeList.setTypeface(actvChargeList.getTypeface(), Typeface.NORMAL);
                actvDepositadjustment.setTypeface(actvDepositadjustment.getTypeface(), Typeface.NORMAL);
                actvDepositrefund.setTypeface(actvDepositrefund.getTypeface(), Typeface.BOLD);
                break;
        }
    }

    /**
     * Fetches all six fee lists for the current student in one asynchronous request, then fills
     * the panels from the response. The method returns once the call is handed to the client, and
     * results arrive later in success or failure. It must run after ButterKnife.bind and after
     * methods is created, because every path uses both.
     */
    public void loadFeesDetail() {
        // With no connection, only a snackbar is shown; panels, placeholders and the progress
        // indicator stay as they were.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // Shown before the request. The success path (with any status), failure and the catch
            // block each hide it again.
            methods.isProgressShow(mActivity);

            // The user's org group and user id are request parameters below, so a logged-in user
            // must be available.
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            // The try covers only building and issuing the call; exceptions thrown later inside
            // success or failure are not caught here. For example, a null studentAutoSearchList
            // throws while the arguments are evaluated and lands in the catch block.
            try {
                // Argument order must match getFeesDetail360V2: organisation, batch, the user's
                // org group, a fixed string, user id, student id, org-group batch, and then the
                // callback.
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getFeesDetail360V2(
                                studentAutoSearchList.OrganizationId,
                                studentAutoSearchList.BatchId,
                                userBean.getOrgGroupId(),
                                "YOUR_API_KEY",
                                userBean.getUserId(),
                                studentAutoSearchList.StudentId,
                                studentAutoSearchList.OrgGroupBatchId,
                                new Callback<FeesList360Response>() {
                                    // Marked for API 23 like the adapters' onBindViewHolder
                                    // methods, which the adapters created here use for their
                                    // colour lookups.
                                    @RequiresApi(api = Build.VERSION_CODES.M)
                                    @Override
                                    public void success(FeesList360Response feesList360Response, Response response) {
                                        // StatusCode 1 is the only value treated as success. Any
                                        // other status goes to the else branch and shows all six
                                        // placeholders, the same as a failed request.
                                        if (feesList360Response.StatusCode == 1) {
                                            // Each of the six lists must be non-null, because
                                            // size() is called on every one below.
                                            methods.isProgressHide();
                                            // Each list is handled on its own. A non-empty list
                                            // shows its RecyclerView with a new adapter and hides
                                            // its placeholder; an empty one does the reverse. For
                                            // example, 3 allocations and 0 receipts give a fee
                                            // panel with 3 rows and a receipt panel showing its
                                            // placeholder.
                                            if (feesList360Response.student360FeeAllocationList.size() > 0) {
                                                rvFeesDetail.setVisibility(View.VISIBLE);
                                                llNoDataFoundFee.setVisibility(View.GONE);

                                                // A new adapter replaces any left from an earlier
                                                // load. It keeps a reference to the response's list
                                                // rather than a copy.
                                                rvFeesDetail.setAdapter(new FeesDetailAdapter(feesList360Response.student360FeeAllocationList));
                                            } else {
                                                rvFeesDetail.setVisibility(View.GONE);
                                                llNoDataFoundFee.setVisibility(View.VISIBLE);
                                            }
                                            // Receipts follow the same list-or-placeholder rule.
                                            if (feesList360Response.student360FeeReceiptList.size() > 0) {
                                                rvReceiptDetail.setVisibility(View.VISIBLE);
                                                llNoDataFoundReceipt.setVisibility(View.GONE);

                                                rvReceiptDetail.setAdapter(new ReceiptDetailAdapter(feesList360Response.student360FeeReceiptList));
                                            } else {
                                                rvReceiptDetail.setVisibility(View.GONE);
                                                llNoDataFoundReceipt.setVisibility(View.VISIBLE);
                                            }
                                            // Cancelled receipts follow the same rule and use
                                            // their own placeholder, llNoDataFoundCancel.
                                            if (feesList360Response.student360FeeReceiptCancelList.size() > 0) {
                                                rvCancelReceipt.setVisibility(View.VISIBLE);
                                                llNoDataFoundCancel.setVisibility(View.GONE);

                                                rvCancelReceipt.setAdapter(new CancelReceiptAdapter(feesList360Response.student360FeeReceiptCancelList));
                                            } else {
                                                rvCancelReceipt.setVisibility(View.GONE);
                                                llNoDataFoundCancel.setVisibility(View.VISIBLE);
                                            }
                                            // Charges follow the same rule.
                                            if (feesList360Response.student360FeeChargeList.size() > 0) {
                                                rvChargeList.setVisibility(View.VISIBLE);
                                                llNoDataFoundChargeList.setVisibility(View.GONE);

                                                rvChargeList.setAdapter(new ChargeListAdapter(feesList360Response.student360FeeChargeList));
                                            } else {
                                                rvChargeList.setVisibility(View.GONE);
                                                llNoDataFoundChargeList.setVisibility(View.VISIBLE);
                                            }
                                            // Deposit adjustments follow the same rule.
                                            if (feesList360Response.student360DepositAdjustmentList.size() > 0) {
                                                rvDepositAdjustment.setVisibility(View.VISIBLE);
                                                llNoDataFoundDepositAdjustment.setVisibility(View.GONE);

                                                rvDepositAdjustment.setAdapter(new DepositAdjustmentAdapter(feesList360Response.student360DepositAdjustmentList));
                                            } else {
                                                rvDepositAdjustment.setVisibility(View.GONE);
                                                llNoDataFoundDepositAdjustment.setVisibility(View.VISIBLE);
                                            }
                                            // Deposit refunds, the last of the six, follow the
                                            // same rule.
                                            if (feesList360Response.student360DepositRefundList.size() > 0) {
                                                rvDepositRefund.setVisibility(View.VISIBLE);
                                                llNoDataFoundDepositRefund.setVisibility(View.GONE);

                                                rvDepositRefund.setAdapter(new DepositRefundAdapter(feesList360Response.student360DepositRefundList));
                                            } else {
                                                rvDepositRefund.setVisibility(View.GONE);
                                                llNoDataFoundDepositRefund.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            // On a non-success status, all six panels switch to
                                            // placeholders. Adapters from an earlier load stay
                                            // attached, but their lists are hidden.
                                            methods.isProgressHide();

                                            rvFeesDetail.setVisibility(View.GONE);
                                            rvReceiptDetail.setVisibility(View.GONE);
                                            rvCancelReceipt.setVisibility(View.GONE);
                                            rvChargeList.setVisibility(View.GONE);
                                            rvDepositAdjustment.setVisibility(View.GONE);
                                            rvDepositRefund.setVisibility(View.GONE);

                                            llNoDataFoundFee.setVisibility(View.VISIBLE);
                                            llNoDataFoundReceipt.setVisibility(View.VISIBLE);
                                            llNoDataFoundCancel.setVisibility(View.VISIBLE);
                                            llNoDataFoundChargeList.setVisibility(View.VISIBLE);
                                            llNoDataFoundDepositAdjustment.setVisibility(View.VISIBLE);
                                            llNoDataFoundDepositRefund.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    // Called by Retrofit when the request fails, for example on a
                                    // network error, an HTTP error status or a response that
                                    // cannot be converted.
                                    @Override
                                    public void failure(RetrofitError errorReceived) {
                                        methods.isProgressHide();
                                        // The activity's errorType receives the error; this method
                                        // only resets its own views.
                                        mActivity.errorType(errorReceived);

                                        // Leaves the same six-placeholder state as a non-success
                                        // status.
                                        rvFeesDetail.setVisibility(View.GONE);
                                        rvReceiptDetail.setVisibility(View.GONE);
                                        rvCancelReceipt.setVisibility(View.GONE);
                                        rvChargeList.setVisibility(View.GONE);
                                        rvDepositAdjustment.setVisibility(View.GONE);
                                        rvDepositRefund.setVisibility(View.GONE);

                                        llNoDataFoundFee.setVisibility(View.VISIBLE);
                                        llNoDataFoundReceipt.setVisibility(View.VISIBLE);
                                        llNoDataFoundCancel.setVisibility(View.VISIBLE);
                                        llNoDataFoundChargeList.setVisibility(View.VISIBLE);
                                        llNoDataFoundDepositAdjustment.setVisibility(View.VISIBLE);
                                        llNoDataFoundDepositRefund.setVisibility(View.VISIBLE);
                                    }
                                });
            } catch (Exception e) {
                // Reached only for exceptions thrown synchronously while the request is built. The
                // stack trace is printed and every panel shows its placeholder.
                methods.isProgressHide();
                e.printStackTrace();

                rvFeesDetail.setVisibility(View.GONE);
                rvReceiptDetail.setVisibility(View.GONE);
                rvCancelReceipt.setVisibility(View.GONE);
                rvChargeList.setVisibility(View.GONE);
                rvDepositAdjustment.setVisibility(View.GONE);
                rvDepositRefund.setVisibility(View.GONE);

                llNoDataFoundFee.setVisibility(View.VISIBLE);
                llNoDataFoundReceipt.setVisibility(View.VISIBLE);
                llNoDataFoundCancel.setVisibility(View.VISIBLE);
                llNoDataFoundChargeList.setVisibility(View.VISIBLE);
                llNoDataFoundDepositAdjustment.setVisibility(View.VISIBLE);
                llNoDataFoundDepositRefund.setVisibility(View.VISIBLE);
            }
        } else {
            // The snackbar is attached to the activity's rl_main view.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Lists fee allocations, one row_fees_detail_360 row per item. Unlike the other five adapters,
     * it colours each row by the item's Status rather than by position.
     */
    class FeesDetailAdapter extends RecyclerView.Adapter<FeesDetailAdapter.ViewHolder> {
        /**
         * The response's list, read directly by getItemCount and onBindViewHolder.
         */
        List<FeesList360Response.Student360FeeAllocationList> student360FeeAllocationList;

        public FeesDetailAdapter(List<FeesList360Response.Student360FeeAllocationList> student360FeeAllocationList) {
            this.student360FeeAllocationList = student360FeeAllocationList;
        }

        @NonNull
        @Override
        public FeesDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the parent for layout parameters but does not attach, because
            // RecyclerView adds the row itself.
            return new FeesDetailAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_detail_360, parent, false));
        }

        /**
         * Context.getColor(int), used below, was added in API 23.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onBindViewHolder(@NonNull FeesDetailAdapter.ViewHolder holder, int position) {
            // position indexes straight into the list; RecyclerView passes only positions below
            // getItemCount.
            holder.actvFeeName.setText(student360FeeAllocationList.get(position).FeeName);
            holder.actvFeeStatus.setText(student360FeeAllocationList.get(position).Status);
            // StartDate and EndDate go through Common_Methods.convertDateFormat with the patterns
            // dd/MM/yyyy hh:mm:ss and dd/MM/yyyy before display.
            holder.actvFromDate.setText(Common_Methods.convertDateFormat(student360FeeAllocationList.get(position).StartDate, "dd/MM/yyyy hh:mm:ss", "dd/MM/yyyy"));
            holder.actvToDate.setText(Common_Methods.convertDateFormat(student360FeeAllocationList.get(position).EndDate, "dd/MM/yyyy hh:mm:ss", "dd/MM/yyyy"));
            holder.actvTotal.setText(student360FeeAllocationList.get(position).Amount);
            holder.actvPaid.setText(student360FeeAllocationList.get(position).PaidAmount);
            holder.actvPending.setText(student360FeeAllocationList.get(position).PendingAmount);
            holder.actvAdditional.setText(student360FeeAllocationList.get(position).AdditionalAmount);
            holder.actvExemption.setText(student360FeeAllocationList.get(position).ExemptionAmount);
            holder.actvNotApplicable.setText(student360FeeAllocationList.get(position).NotApplicableAmount);

            // Status is compared ignoring case and must be non-null. Paid gives the online colours
            // and Unpaid the offline ones. The text, the stripe and the row background are set
            // together in every branch, so a recycled row never keeps a previous item's colours.
            if (student360FeeAllocationList.get(position).Status.equalsIgnoreCase("Paid")) {
                holder.actvFeeStatus.setTextColor(mActivity.getColor(R.color.color_online));
                holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_online));
                holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_online_lightest));
            } else if (student360FeeAllocationList.get(position).Status.equalsIgnoreCase("Unpaid")) {
                // Unpaid rows use color_offline for the text and stripe and its lightest shade for
                // the background.
                holder.actvFeeStatus.setTextColor(mActivity.getColor(R.color.color_offline));
                holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_offline));
                holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_offline_lightest));
            } else {
                student360FeeAllocationList.get(position).Status.equalsIgnoreCase("Pending");
                // Any status that is neither Paid nor Unpaid gets the pending colours, including
                // Pending itself; for example, "partial" lands here.
                holder.actvFeeStatus.setTextColor(mActivity.getColor(R.color.color_pending));
                holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_pending));
                holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_pending_lightest));
            }
        }

        @Override
        public int getItemCount() {
            // Row count equals the list size; with 3 allocations, positions 0 to 2 are bound.
            return student360FeeAllocationList.size();
        }

        /**
         * Its fields are filled through Fee360Fragment$FeesDetailAdapter$ViewHolder_ViewBinding,
         * so every id here must exist in row_fees_detail_360.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.actvFeeName)
            AppCompatTextView actvFeeName;
            @BindView(R.id.actvFeeStatus)
            AppCompatTextView actvFeeStatus;
            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvTotal)
            AppCompatTextView actvTotal;
            @BindView(R.id.actvPaid)
            AppCompatTextView actvPaid;
            @BindView(R.id.actvPending)
            AppCompatTextView actvPending;
            @BindView(R.id.actvAdditional)
            AppCompatTextView actvAdditional;
            @BindView(R.id.actvExemption)
            AppCompatTextView actvExemption;
            @BindView(R.id.actvNotApplicable)
            AppCompatTextView actvNotApplicable;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binding in the constructor means each row's views are looked up once, and later
                // binds only set text and colours.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists fee receipts from row_receipt_detail_360. Row colours come from the position, not from
     * the data.
     */
    class ReceiptDetailAdapter extends RecyclerView.Adapter<ReceiptDetailAdapter.ViewHolder> {
        /**
         * The response's receipt list, read directly for the count and for every bind.
         */
        List<FeesList360Response.Student360FeeReceiptList> student360FeeReceiptList;

        public ReceiptDetailAdapter(List<FeesList360Response.Student360FeeReceiptList> student360FeeReceiptList) {
            this.student360FeeReceiptList = student360FeeReceiptList;
        }

        @NonNull
        @Override
        public ReceiptDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching; RecyclerView adds the row to the parent.
            return new ReceiptDetailAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_detail_360, parent, false));
        }

        /**
         * The two-argument Resources.getColor(int, Theme), used below, needs API 23.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onBindViewHolder(@NonNull ReceiptDetailAdapter.ViewHolder holder, int position) {
            // Common_Methods.getViewRandomly and getListRandomly are given the position and return
            // colour resource ids for the stripe and the row background. Both are set on every
            // bind, so a recycled row never shows another item's colours.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));

            holder.actvBankName.setText(student360FeeReceiptList.get(position).BankName);
            // ReceiptDate is shown exactly as received, with no format conversion, unlike the
            // allocation dates.
            holder.actvDate.setText(student360FeeReceiptList.get(position).ReceiptDate);
            holder.actvReceiptAmount.setText(student360FeeReceiptList.get(position).ReceiptAmount);
            holder.actvFeeDetail.setText(student360FeeReceiptList.get(position).FeeDetail);
            holder.actvReceiptBook.setText(student360FeeReceiptList.get(position).ReceiptBook);
            holder.actvPayType.setText(student360FeeReceiptList.get(position).PayType);
            holder.actvChequeNo.setText(student360FeeReceiptList.get(position).ChequeNo);
            holder.actvReceiptNumber.setText(student360FeeReceiptList.get(position).ReceiptNumber);
        }

        @Override
        public int getItemCount() {
            // Row count equals the number of receipts in the response.
            return student360FeeReceiptList.size();
        }

        /**
         * Ids here must match row_receipt_detail_360; the binding class resolves them when the
         * holder is built.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.actvPayType)
            AppCompatTextView actvPayType;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvReceiptBook)
            AppCompatTextView actvReceiptBook;
            @BindView(R.id.actvReceiptNumber)
            AppCompatTextView actvReceiptNumber;
            @BindView(R.id.actvBankName)
            AppCompatTextView actvBankName;
            @BindView(R.id.actvReceiptAmount)
            AppCompatTextView actvReceiptAmount;
            @BindView(R.id.actvChequeNo)
            AppCompatTextView actvChequeNo;
            @BindView(R.id.actvFeeDetail)
            AppCompatTextView actvFeeDetail;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists cancelled receipts from row_cancel_receipt_360, coloured by position like
     * ReceiptDetailAdapter.
     */
    class CancelReceiptAdapter extends RecyclerView.Adapter<CancelReceiptAdapter.ViewHolder> {
        /**
         * The response's cancelled-receipt list, read directly for the count and for every bind.
         */
        List<FeesList360Response.Student360FeeReceiptCancelList> student360FeeReceiptCancelList;

        public CancelReceiptAdapter(List<FeesList360Response.Student360FeeReceiptCancelList> student360FeeReceiptCancelList) {
            this.student360FeeReceiptCancelList = student360FeeReceiptCancelList;
        }

        @NonNull
        @Override
        public CancelReceiptAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching; RecyclerView adds the row to the parent.
            return new CancelReceiptAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_cancel_receipt_360, parent, false));
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onBindViewHolder(@NonNull CancelReceiptAdapter.ViewHolder holder, int position) {
            // Stripe and background colours come from the position and are reset on every bind, so
            // recycled rows do not keep old colours.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));

            // Response fields and holder views differ in name: ReceiptAmount goes to actvAmount,
            // ReceiptBook to actvBook, ChequeNo to actvChequeNumber and ReceiptNumber to
            // actvNumber.
            holder.actvBankName.setText(student360FeeReceiptCancelList.get(position).BankName);
            holder.actvAmount.setText(student360FeeReceiptCancelList.get(position).ReceiptAmount);
            holder.actvDate.setText(student360FeeReceiptCancelList.get(position).ReceiptDate);
            holder.actvBook.setText(student360FeeReceiptCancelList.get(position).ReceiptBook);
            holder.actvChequeNumber.setText(student360FeeReceiptCancelList.get(position).ChequeNo);
            holder.actvInvoiceNumber.setText(student360FeeReceiptCancelList.get(position).InvoiceNo);
            holder.actvNumber.setText(student360FeeReceiptCancelList.get(position).ReceiptNumber);
            // Remark and InvoiceNo appear only in the cancelled-receipt rows.
            holder.actvRemark.setText(student360FeeReceiptCancelList.get(position).Remark);
            holder.actvPayType.setText(student360FeeReceiptCancelList.get(position).PayType);
        }

        @Override
        public int getItemCount() {
            // Row count equals the number of cancelled receipts.
            return student360FeeReceiptCancelList.size();
        }

        /**
         * Ids here must match row_cancel_receipt_360; the binding class resolves them when the
         * holder is built.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.actvPayType)
            AppCompatTextView actvPayType;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvNumber)
            AppCompatTextView actvNumber;
            @BindView(R.id.actvAmount)
            AppCompatTextView actvAmount;
            @BindView(R.id.actvBankName)
            AppCompatTextView actvBankName;
            @BindView(R.id.actvBook)
            AppCompatTextView actvBook;
            @BindView(R.id.actvChequeNumber)
            AppCompatTextView actvChequeNumber;
            @BindView(R.id.actvInvoiceNumber)
            AppCompatTextView actvInvoiceNumber;
            @BindView(R.id.actvRemark)
            AppCompatTextView actvRemark;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists charges from row_chargelist_360, with position-based colouring like the receipt
     * adapters.
     */
    class ChargeListAdapter extends RecyclerView.Adapter<ChargeListAdapter.ViewHolder> {
        /**
         * The response's charge list, read directly for the count and for every bind.
         */
        List<FeesList360Response.Student360FeeChargeList> student360FeeChargeList;

        public ChargeListAdapter(List<FeesList360Response.Student360FeeChargeList> student360FeeChargeList) {
            this.student360FeeChargeList = student360FeeChargeList;
        }

        @NonNull
        @Override
        public ChargeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching; RecyclerView adds the row itself.
            return new ChargeListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_chargelist_360, parent, false));
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onBindViewHolder(@NonNull ChargeListAdapter.ViewHolder holder, int position) {
            // Stripe and background are picked from the position and reset on each bind.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));

            // OrganizationName and Name go to separate views, actvOrgName and actvName.
            holder.actvOrgName.setText(student360FeeChargeList.get(position).OrganizationName);
            holder.actvName.setText(student360FeeChargeList.get(position).Name);
            holder.actvReceiptDate.setText(student360FeeChargeList.get(position).ReceiptDate);
            holder.actvReceiptNumber.setText(student360FeeChargeList.get(position).ReceiptNumber);
            holder.actvReceiptBook.setText(student360FeeChargeList.get(position).ReceiptBook);
            holder.actvAmount.setText(student360FeeChargeList.get(position).Amount);
            // ChargeCategory is shown as text, with no mapping in this adapter.
            holder.actvChargeCategory.setText(student360FeeChargeList.get(position).ChargeCategory);
        }

        @Override
        public int getItemCount() {
            // Row count equals the number of charges.
            return student360FeeChargeList.size();
        }

        /**
         * Ids here must match row_chargelist_360; the binding class resolves them when the holder
         * is built.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.actvOrgName)
            AppCompatTextView actvOrgName;
            @BindView(R.id.actvReceiptNumber)
            AppCompatTextView actvReceiptNumber;
            @BindView(R.id.actvReceiptDate)
            AppCompatTextView actvReceiptDate;
            @BindView(R.id.actvReceiptBook)
            AppCompatTextView actvReceiptBook;
            @BindView(R.id.actvChargeCategory)
            AppCompatTextView actvChargeCategory;
            @BindView(R.id.actvAmount)
            AppCompatTextView actvAmount;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists deposit adjustments from row_deposit_adjustment_360, coloured by position.
     */
    class DepositAdjustmentAdapter extends RecyclerView.Adapter<DepositAdjustmentAdapter.ViewHolder> {
        /**
         * The response's adjustment list, read directly for the count and for every bind.
         */
        List<FeesList360Response.Student360DepositAdjustmentList> student360DepositAdjustmentList;

        public DepositAdjustmentAdapter(List<FeesList360Response.Student360DepositAdjustmentList> student360DepositAdjustmentList) {
            this.student360DepositAdjustmentList = student360DepositAdjustmentList;
        }

        @NonNull
        @Override
        public DepositAdjustmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching; RecyclerView adds the row itself.
            return new DepositAdjustmentAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_deposit_adjustment_360, parent, false));
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onBindViewHolder(@NonNull DepositAdjustmentAdapter.ViewHolder holder, int position) {
            // Colours are reset from the position on each bind, as in the other position-coloured
            // adapters.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));

            holder.actvDepositHeadname.setText(student360DepositAdjustmentList.get(position).DepositHeadName);
            holder.actvStudentName.setText(student360DepositAdjustmentList.get(position).StudentName);
            // GrNo is displayed in the view named actvIdNo.
            holder.actvIdNo.setText(student360DepositAdjustmentList.get(position).GrNo);
            holder.actvClass.setText(student360DepositAdjustmentList.get(position).Class);
            holder.actvExpenseType.setText(student360DepositAdjustmentList.get(position).ExpenseType);
            holder.actvAmount.setText(student360DepositAdjustmentList.get(position).Amount);
            // AdjustmentDate is shown as received, with no format conversion.
            holder.actvAdjustmentDate.setText(student360DepositAdjustmentList.get(position).AdjustmentDate);
        }

        @Override
        public int getItemCount() {
            // Row count equals the number of adjustments.
            return student360DepositAdjustmentList.size();
        }

        /**
         * Shares view ids such as actvIdNo and actvClass with the refund row, but is bound against
         * row_deposit_adjustment_360.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.actvDepositHeadname)
            AppCompatTextView actvDepositHeadname;
            @BindView(R.id.actvIdNo)
            AppCompatTextView actvIdNo;
            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;
            @BindView(R.id.actvExpenseType)
            AppCompatTextView actvExpenseType;
            @BindView(R.id.actvAdjustmentDate)
            AppCompatTextView actvAdjustmentDate;
            @BindView(R.id.actvAmount)
            AppCompatTextView actvAmount;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists deposit refunds from row_deposit_refund_360, coloured by position.
     */
    class DepositRefundAdapter extends RecyclerView.Adapter<DepositRefundAdapter.ViewHolder> {
        /**
         * The response's refund list, read directly for the count and for every bind.
         */
        List<FeesList360Response.Student360DepositRefundList> student360DepositRefundList;

        public DepositRefundAdapter(List<FeesList360Response.Student360DepositRefundList> student360DepositRefundList) {
            this.student360DepositRefundList = student360DepositRefundList;
        }

        @NonNull
        @Override
        public DepositRefundAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching; RecyclerView adds the row itself.
            return new DepositRefundAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_deposit_refund_360, parent, false));
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onBindViewHolder(@NonNull DepositRefundAdapter.ViewHolder holder, int position) {
            // Stripe and background colours come from the position and are set on every bind.
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));

            holder.actvDepositHeadname.setText(student360DepositRefundList.get(position).DepositHeadName);
            holder.actvStudentName.setText(student360DepositRefundList.get(position).StudentName);
            // As in the adjustment rows, GrNo is shown in actvIdNo.
            holder.actvIdNo.setText(student360DepositRefundList.get(position).GrNo);
            holder.actvClass.setText(student360DepositRefundList.get(position).Class);
            // RefundAmount and RefundDate are shown as received; no totals or date conversion are
            // applied.
            holder.actvRefundAmount.setText(student360DepositRefundList.get(position).RefundAmount);
            holder.actvRefundDate.setText(student360DepositRefundList.get(position).RefundDate);
        }

        @Override
        public int getItemCount() {
            // Row count equals the number of refunds.
            return student360DepositRefundList.size();
        }

        /**
         * Ids here must match row_deposit_refund_360; the binding class resolves them when the
         * holder is built.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.actvDepositHeadname)
            AppCompatTextView actvDepositHeadname;
            @BindView(R.id.actvIdNo)
            AppCompatTextView actvIdNo;
            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;
            @BindView(R.id.actvRefundDate)
            AppCompatTextView actvRefundDate;
            @BindView(R.id.actvRefundAmount)
            AppCompatTextView actvRefundAmount;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // After this call every @BindView field of the holder is set, or
                // IllegalStateException has been thrown for a missing view.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
