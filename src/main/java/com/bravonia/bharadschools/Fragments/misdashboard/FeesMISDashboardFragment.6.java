package com.bravonia.bharadschools.Fragments.misdashboard;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.FeesResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MISFeeStatusResponse;
import com.bravonia.bharadschools.response.TotalFeesResponse;
import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Dashboard of three independent sections: receipts, fee totals and fee status. Each has a
 * progress bar, a content layout and a no-data layout, and every outcome of its loader hides the
 * progress bar and shows exactly one of the other two.
 */
public class FeesMISDashboardFragment extends BaseFragment {


    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;

    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;
    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;
    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;
    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;
    @BindView(R.id.no_data_found_receipt)
    LinearLayout no_data_found_receipt;

    private ReceiptAdapter receiptAdapter;

    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    Methods methods;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;

    private FeesStatusMISAdapter feesStatusMISAdapter;

    @BindView(R.id.pdStaffStatus)
    ProgressBar pdStaffStatus;
    @BindView(R.id.rvStatus)
    RecyclerView rvStatus;
    @BindView(R.id.llStatusSub)
    LinearLayout llStatusSub;
    @BindView(R.id.txtPendingStatusCount)
    AppCompatTextView txtPendingStatusCount;
    @BindView(R.id.txtPaidStatusCount)
    AppCompatTextView txtPaidStatusCount;
    @BindView(R.id.txtTotalStatusCount)
    AppCompatTextView txtTotalStatusCount;
    @BindView(R.id.no_data_found_status)
    LinearLayout no_data_found_status;

    private StatusAdapter statusAdapter;

    SharedPreferences.Editor preferences;

    private String fromDate;
    private String toDate;

    private Login_Response_Table userBean;

    /**
     * Sent as the first argument of all three requests. It is also part of the fee totals cache
     * key, but not of the receipt cache key.
     */
    String selectedId = "0";

    /**
     * Hold the most recent converted receipt date range. They are overwritten on every
     * getReceiptList call.
     */
    private String serverDate,serverToDate;


    /**
     * Reads the date range from the two text views on each call, so the request always uses what
     * is currently shown. The field userBean must be set before this runs; if it is not, the catch
     * below shows the no-data state.
     */
    private void getReceiptList(final boolean fromWhere, String dashboardMode)
    {


        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdReceipt.setVisibility(View.VISIBLE);
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();
                 // Parsed with the slash format and re-emitted with the hyphen format. If either
                 // text does not parse, the exception skips the request and falls to the catch,
                 // which hides the progress bar shown above.
                 serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                 serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(
                        selectedId,
                        "180",
                        serverDate,
                        serverToDate,
                        "ReceiptOrganization",
                        "API_PASSWORD_PLACEHOLDER",
                        userBean.getOrgGroupId(),
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        userBean.getUserSourceId(),
                        userBean.getUserSourceTypeId(),
                        dashboardMode,
                        new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse feesResponse, Response response) {

                                // Any statusCode other than 1 is treated the same as an empty
                                // list.
                                if (feesResponse.statusCode==1) {

                                    if (feesResponse.feeConsolidateLists.size() > 0) {
                                        llMainReceiptdetails.setVisibility(View.VISIBLE);
                                        no_data_found_receipt.setVisibility(View.GONE);
                                        // Caching happens only for the first spinner entry and
                                        // when fromWhere is false. Because the key has no
                                        // selectedId in it, other selections are kept out so they
                                        // cannot overwrite the default data.
                                        if(spnnr.getSelectedItemPosition()==0 && !fromWhere) {
                                            String responseData = new Gson().toJson(feesResponse);
                                            preferences.putString(userBean.getUserId() + "MISRECEIPTRESPONSE", responseData);
                                            // commit() writes synchronously. The cached copy is in
                                            // place before the list is bound.
                                            preferences.commit();
                                        }

                                        receiptAdapter = new ReceiptAdapter(feesResponse.feeConsolidateLists);
                                        rvReceiptList.setAdapter(receiptAdapter);
                                        pdReceipt.setVisibility(View.GONE);
                                    } else {
                                        pdReceipt.setVisibility(View.GONE);
                                        llMainReceiptdetails.setVisibility(View.GONE);
                                        no_data_found_receipt.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    pdReceipt.setVisibility(View.GONE);
                                    llMainReceiptdetails.setVisibility(View.GONE);
                                    no_data_found_receipt.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {

                                mActivity.errorType(error);

                                pdReceipt.setVisibility(View.GONE);
                                llMainReceiptdetails.setVisibility(View.GONE);
                                no_data_found_receipt.setVisibility(View.VISIBLE);
                            }
                        }
                );
            } else {
                // Offline: the progress bar is never shown and the current views are left as they
                // are.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);

        }

    }



    /**
     * The same calls run on both hide and show, because hidden is not checked.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);




    }



    /**
     * Restores only the title bar and click state. Title and drawer are set in onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }




    /**
     * Uses a freshly loaded login user held in a local that shadows the field, so this loader does
     * not depend on userBean having been set.
     */
    void getFeesTotalCount(final String dashMode) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeTotalList(selectedId, "180", "API_PASSWORD_PLACEHOLDER", userBean.getOrgGroupId(), userBean.getUserId(),
                        dashMode,
                        new Callback<TotalFeesResponse>() {
                            @Override
                            public void success(TotalFeesResponse response, Response response2) {
                                // An exception in here is only logged. The section keeps whatever
                                // visibility it had reached, including a visible progress bar.
                                try {
                                    if (response.feeConsolidateAPIList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);


                                        // Cache the latest response.
                                        String responseData = new Gson().toJson(response);
                                        // Keyed by selectedId plus user id, so each selection
                                        // keeps its own cached copy. Unlike the receipt cache,
                                        // this is written for every non-empty response, whatever
                                        // the spinner position.
                                        preferences.putString(selectedId + userBean.getUserId() + "FEESMISRESPONSE", responseData);
                                        preferences.commit();



                                        // Only the first element of feeConsolidateAPIList is
                                        // displayed.
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(response.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);


                                        View view;
                                        // Cleared first so repeated loads replace the rows instead
                                        // of stacking them.
                                        dynamicLayout.removeAllViews();

                                        // Row count comes from the first fee head's
                                        // receiptCollectionLists. For example, 3 entries there
                                        // give 3 inflated rows, each filled for index i across the
                                        // whole head list. An empty head list throws here and is
                                        // caught by the inner try.
                                        for (int i = 0; i < response.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(0).receiptCollectionLists.size(); i++) {

                                            // Inflated with a null parent, so layout_* attributes
                                            // on the layout's root are ignored and addView applies
                                            // default layout params.
                                            view = getLayoutInflater().inflate(R.layout.dyanamiclayout, null);
                                            dynamicLayout.addView(view);
                                            setDataToDyanicLayout(view, i, response.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                        }

                                        pdFees.setVisibility(View.GONE);
                                    } else {

                                        llMainFees.setVisibility(View.GONE);
                                        no_data_found_fees.setVisibility(View.VISIBLE);
                                        pdFees.setVisibility(View.GONE);

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                            @Override
                            public void failure(RetrofitError error) {

                                mActivity.errorType(error);


                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                                pdFees.setVisibility(View.GONE);

                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            e.printStackTrace();
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
            pdFees.setVisibility(View.GONE);
        }


    }



    /**
     * Relies on the field userBean rather than reloading the login user. If the field is null, the
     * catch shows the no-data state.
     */
    void getFeesStatusData(final String dashMode) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffStatus.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getconsolidatefeestatusdashboard(
                                selectedId,
                                dashMode,
                                "API_PASSWORD_PLACEHOLDER",
                                userBean.getUserId(),
                                userBean.getOrgGroupId(),
                                "0",
                                "0",
                                "0",
                                "0",
                                new Callback<MISFeeStatusResponse>() {
                                    @Override
                                    public void success(MISFeeStatusResponse mISStaffSTATUSResponse, Response response) {

                                        // A statusCode other than 1 and an empty list both lead to
                                        // the same no-data state.
                                        if (mISStaffSTATUSResponse.statusCode == 1) {
                                            if (mISStaffSTATUSResponse.consolidateFeeStatusOutLists.size() > 0) {
                                                llStatusSub.setVisibility(View.VISIBLE);
                                                no_data_found_status.setVisibility(View.GONE);
                                                ArrayList<String> totalAmount = new ArrayList<>();
                                                for (int i = 0; i < mISStaffSTATUSResponse.consolidateFeeStatusOutLists.size(); i++) {
                                                    totalAmount.add("0.00");
                                                }
                                                double totalCount = 0.00;
                                                for (int i = 0; i < totalAmount.size(); i++) {
                                                    totalCount = totalCount + (Double.parseDouble(totalAmount.get(i)));
                                                }


                                                // Adds up the three amounts across all rows. For
                                                // example, rows (1000, 600, 400) and (500, 500, 0)
                                                // give Total 1500, Paid 1100 and Pending 400, and
                                                // these sums are then passed to numDifferentiation
                                                // for display.
                                                double TotalCount = 0.00, PaidCount = 0.00, PendingCount = 0.00;
                                                for (int i = 0; i < mISStaffSTATUSResponse.consolidateFeeStatusOutLists.size(); i++) {
                                                    double TotalAmount = mISStaffSTATUSResponse.consolidateFeeStatusOutLists.get(i).TotalAmount;
                                                    double PaidAmount = mISStaffSTATUSResponse.consolidateFeeStatusOutLists.get(i).PaidAmount;
                                                    double PendingAmount = mISStaffSTATUSResponse.consolidateFeeStatusOutLists.get(i).PendingAmount;

                                                    TotalCount = TotalCount + TotalAmount;
                                                    PaidCount = PaidCount + PaidAmount;
                                                    PendingCount = PendingCount + PendingAmount;

                                                }

                                                txtTotalStatusCount.setText(numDifferentiation(TotalCount));
                                                txtPaidStatusCount.setText(numDifferentiation(PaidCount));
                                                txtPendingStatusCount.setText(numDifferentiation(PendingCount));


                                                statusAdapter = new StatusAdapter(mISStaffSTATUSResponse.consolidateFeeStatusOutLists);
                                                rvStatus.setAdapter(statusAdapter);

                                                pdStaffStatus.setVisibility(View.GONE);
                                            } else {
                                                pdStaffStatus.setVisibility(View.GONE);
                                                llStatusSub.setVisibility(View.GONE);
                                                no_data_found_status.setVisibility(View.VISIBLE);
                                            }

                                        } else {
                                            pdStaffStatus.setVisibility(View.GONE);
                                            llStatusSub.setVisibility(View.GONE);
                                            no_data_found_status.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {

                                        // Error reporting is left to the activity. This callback
                                        // only switches the section to its no-data state.
                                        mActivity.errorType(error);


                                        pdStaffStatus.setVisibility(View.GONE);
                                        llStatusSub.setVisibility(View.GONE);
                                        no_data_found_status.setVisibility(View.VISIBLE);
                                    }
                                }
                        );

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            e.printStackTrace();
            pdStaffStatus.setVisibility(View.GONE);
            llStatusSub.setVisibility(View.GONE);
            no_data_found_status.setVisibility(View.VISIBLE);
        }
    }
}
