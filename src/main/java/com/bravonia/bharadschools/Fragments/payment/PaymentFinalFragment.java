/*
 * A tap on the pay button starts a chain of server calls, each begun from the previous call's
 * success. onPayClicked validates the form and picks the gateway, addOnlineFee records the fees,
 * createPaymentTransaction records an initiated transaction and keeps its id, and
 * getGatewayMapping fetches merchant settings before handing over either to Razorpay's checkout
 * through createRazorpayOrder or to a web view activity through startWebViewGateway. Answers come
 * back through onActivityResult or the static ConnectionReceiver and end in openReceipt or
 * onPaymentFailed. The fields gateway, transactionId and awaitingGateway carry one payment between
 * these steps. The progress dialog shown in addOnlineFee stays up until a later step hides it.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.razorpay.Checkout;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PaymentStatusResponse;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;
import com.bravonia.bharadschools.response.payment.AddOnlineFeeResponse;
import com.bravonia.bharadschools.response.payment.CreatePaymentTransactionResponse;
import com.bravonia.bharadschools.response.payment.GatewayProductionMappingResponse;
import com.bravonia.bharadschools.response.payment.GetGateWayListResponse;
import com.bravonia.bharadschools.response.payment.PaymentConditionResponse;
import com.bravonia.bharadschools.response.payment.RazorPayOrderResponse;
import com.bravonia.bharadschools.response.payment.UpdateTransactionStatusResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Last payment screen. The payer's name, e-mail and mobile and the gateway are checked, the fee and
 * a payment transaction are recorded on the school server, and the gateway configured for the
 * receipt book takes the payment: Razorpay's checkout, or the PayUMoney or Eazypay web view. The
 * payment counts as made only when the gateway says so; a failure or a cancel marks the
 * transaction failed and shows the failed receipt.
 */
public class PaymentFinalFragment extends BaseFragment {

    @BindView(R.id.actvTotalPendingAmount)
    AppCompatTextView actvTotalAmount;
    @BindView(R.id.spPaytype)
    SpinnerCustomized spPaytype;
    @BindView(R.id.etPersonName)
    AppCompatEditText etPersonName;
    @BindView(R.id.etEmail)
    AppCompatEditText etEmail;
    @BindView(R.id.etMobile)
    AppCompatEditText etMobile;
    @BindView(R.id.accTermsAndCondition)
    AppCompatCheckBox accTermsAndCondition;
    @BindView(R.id.actvStaticTerms)
    AppCompatTextView actvStaticTerms;
    @BindView(R.id.spPaymode)
    SpinnerCustomized spPaymode;
    @BindView(R.id.llPayMethod)
    LinearLayout llPayMethod;
    @BindView(R.id.llPayType)
    LinearLayout llPayType;
    @BindView(R.id.llVariableAmount)
    LinearLayout llVariableAmount;
    @BindView(R.id.edtVariableAmount)
    AppCompatEditText edtVariableAmount;
    @BindView(R.id.acbPay)
    AppCompatButton acbPay;
    @BindView(R.id.llPaymentDetails)
    LinearLayout llPaymentDetails;
    @BindView(R.id.llLoader)
    LinearLayout llLoader;

    /** OSTypeId of an Android device, as the login's device registration sends it. */
    private static final int OS_TYPE_ANDROID = 1;
    /** The online payment module's task id. */
    private static final long FUNCTIONALITY_ONLINE_PAYMENT = 20717;
    /**
     * Sent with createPaymentTransactionv5: the transaction's source is an online fee record and
     * it starts as initiated; onPaymentFailed later sends the failure status for the same
     * transaction.
     */
    private static final long TRANSACTION_SOURCE_TYPE_ONLINE_FEE = 1;
    private static final long TRANSACTION_STATUS_INITIATED = 1;
    private static final long TRANSACTION_STATUS_FAILURE = 3;
    /** Gateway ids as the transaction list's status checks use them. */
    private static final long GATEWAY_PAYUMONEY = 3;
    private static final long GATEWAY_RAZORPAY = 12;
    /** Request code for EasyPayActivity, which answers with result code 6. */
    private static final int REQUEST_EASY_PAY = 6;

    /** The screen that waits for Razorpay's answer, which MainActivity re-broadcasts. */
    private static PaymentFinalFragment current;

    Methods methods;
    /**
     * Empty strings until setArguments runs; batchId must hold a number by then, because the fee
     * and transaction calls parse it with Long.parseLong.
     */
    String annualAmount = "", collectionGroupNames = "", batchId = "", selectedReceiptBookName = "", totalLateCharge = "";
    double totalOfPendingAmountOnly, totalOfLateFeeAmoundOnly;
    long receiptBookId;
    JSONArray feeDetails;
    /**
     * Kept in the same order as the pay mode spinner's titles, so a spinner position is an index
     * into this list; it stays empty until the gateway list loads.
     */
    List<GetGateWayListResponse.GatewayList> gatewayList = new ArrayList<>();
    /**
     * Set only in onPayClicked and read by every later step of the payment, including the Razorpay
     * receiver.
     */
    GetGateWayListResponse.GatewayList gateway;
    /**
     * Id of the initiated transaction; 0 means none is open, which onPaymentFailed checks and
     * openReceipt restores.
     */
    long transactionId;
    /**
     * True from the moment a gateway is launched until its first answer is handled;
     * onActivityResult and the receiver ignore answers that arrive while it is false.
     */
    boolean awaitingGateway;

    /**
     * Call before the view is created. The amounts come from the previous screen: annualAmount is
     * the total to pay and feeDetails holds one {FeeSetupId, Amount} per fee.
     */
    public void setArguments(String annualAmount, double totalOfPendingAmountOnly, double totalOfLateFeeAmoundOnly,
                             long receiptBookId, JSONArray feeDetails, String collectionGroupNames, String batchId,
                             String selectedReceiptBookName, String totalLateCharge) {
        this.annualAmount = annualAmount;
        this.totalOfPendingAmountOnly = totalOfPendingAmountOnly;
        this.totalOfLateFeeAmoundOnly = totalOfLateFeeAmoundOnly;
        this.receiptBookId = receiptBookId;
        // A null fee list becomes an empty array, so addOnlineFee never sends null for it.
        this.feeDetails = feeDetails == null ? new JSONArray() : feeDetails;
        this.collectionGroupNames = collectionGroupNames;
        this.batchId = batchId;
        this.selectedReceiptBookName = selectedReceiptBookName;
        this.totalLateCharge = totalLateCharge;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_final, parent, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        // Each newly created view becomes the screen that the Razorpay receiver reports to.
        current = this;

        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        actvTotalAmount.setText(annualAmount);
        actvStaticTerms.setText("I have read and agree to the");
        // Amounts were fixed on the previous screen; the pay type only matters to gateways not
        // offered here.
        llVariableAmount.setVisibility(View.GONE);
        llPayType.setVisibility(View.GONE);

        // Payer fields are prefilled from the stored profile of the logged-in user; querySingle
        // gives null when no row matches, and the fields then stay empty for the user to fill.
        UserProfileResponse_Table profile = new Select().from(UserProfileResponse_Table.class)
                .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        if (profile != null) {
            etPersonName.setText(profile.getFirstName());
            etEmail.setText(profile.getParentEmail());
            etMobile.setText(profile.getParentContactNo());
        }

        // The form stays hidden behind the loader until a non-empty gateway list arrives; with no
        // connection the loader goes away and the form stays hidden.
        llPaymentDetails.setVisibility(View.GONE);
        llLoader.setVisibility(View.VISIBLE);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getGatewayList();
        } else {
            llLoader.setVisibility(View.GONE);
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference only if it still points here, so a newer screen that has
        // already taken it over keeps receiving Razorpay's answer.
        if (current == this) {
            current = null;
        }
    }

    /** Gateways configured for the chosen receipt book fill the pay mode spinner. */
    void getGatewayList() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Long.parseLong throws NumberFormatException on non-numeric ids, and nothing in this
        // method catches it.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getGatewayListv2(Long.parseLong(user.getOrgGroupId()), Long.parseLong(user.getUserId()),
                "YOUR_API_KEY", receiptBookId, new Callback<GetGateWayListResponse>() {
                    @Override
                    public void success(GetGateWayListResponse response, Response response1) {
                        llLoader.setVisibility(View.GONE);
                        // A status other than 1, a null list or an empty list keeps the form
                        // hidden, so the pay button can't be reached.
                        if (response.statusCode == 1 && response.gatewayList != null && response.gatewayList.size() > 0) {
                            gatewayList = response.gatewayList;
                            // Titles are added in list order, so spinner position n is entry n of
                            // gatewayList, which selectedGateway relies on.
                            List<String> titles = new ArrayList<>();
                            for (GetGateWayListResponse.GatewayList item : gatewayList) {
                                titles.add(item.title);
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, titles);
                            adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            spPaymode.setAdapter(adapter);
                            llPaymentDetails.setVisibility(View.VISIBLE);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "No payment gateway available");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        llLoader.setVisibility(View.GONE);
                        mActivity.errorType(error);
                    }
                });
    }

    @OnClick(R.id.actvTermsAndCondition)
    public void onTermsAndConditionClicked(View view) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // With no gateways loaded, the terms are requested with a null gateway id instead of
        // calling selectedGateway, which would fail on an empty list.
        Long gatewayId = gatewayList.isEmpty() ? null : selectedGateway().paymentGatewayId;
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getPaymentCondition(Long.parseLong(user.getOrgGroupId()), gatewayId, "YOUR_API_KEY",
                Long.parseLong(user.getUserId()), new Callback<PaymentConditionResponse>() {
                    @Override
                    public void success(PaymentConditionResponse response, Response response1) {
                        methods.isProgressHide();
                        if (response.statusCode == 1 && response.termsCondition != null) {
                            // The terms arrive as HTML and are shown as styled text in a dialog
                            // with a single OK button.
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setTitle("Terms & Conditions")
                                    .setMessage(Html.fromHtml(response.termsCondition))
                                    .setPositiveButton(R.string.okay, null)
                                    .show();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, response.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    GetGateWayListResponse.GatewayList selectedGateway() {
        // getSelectedItemPosition returns -1 when nothing is selected, and clamping it to 0 picks
        // the first gateway; the list must not be empty, or get throws.
        return gatewayList.get(Math.max(spPaymode.getSelectedItemPosition(), 0));
    }

    boolean isEasyPay(GetGateWayListResponse.GatewayList item) {
        // A null title counts as no match. Lowercasing with Locale.US keeps the result independent
        // of the device language, so "EazyPay Gateway" and "EASYPAY" both match.
        String title = item.title == null ? "" : item.title.toLowerCase(Locale.US);
        return title.contains("eazypay") || title.contains("easypay");
    }

    double netAmount() {
        // Text that does not parse gives 0, e.g. "" or "1,500", and onPayClicked then rejects it
        // as an invalid amount; "1500.50" gives 1500.5.
        try {
            return Double.parseDouble(annualAmount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @OnClick(R.id.acbPay)
    public void onPayClicked(View view) {
        // The checks run in order, and only the first one that fails shows its message. The mobile
        // check looks only at length, so any ten or more characters pass.
        String name = text(etPersonName), email = text(etEmail), mobile = text(etMobile);
        if (name.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter name");
        } else if (email.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter email");
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter valid email");
        } else if (mobile.length() < 10) {
            methods.showSnackbar(mActivity.rl_main, "Please enter valid mobile number");
        } else if (gatewayList.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "No payment gateway available");
        } else if (!accTermsAndCondition.isChecked()) {
            methods.showSnackbar(mActivity.rl_main, "Please accept terms and conditions");
        } else if (netAmount() <= 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter valid amount");
        } else if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } else {
            gateway = selectedGateway();
            // Only Razorpay, PayUMoney and gateways with an Eazypay title have a flow here; any
            // other choice stops before anything is recorded on the server.
            if (gateway.paymentGatewayId != GATEWAY_RAZORPAY && gateway.paymentGatewayId != GATEWAY_PAYUMONEY && !isEasyPay(gateway)) {
                methods.showSnackbar(mActivity.rl_main, gateway.title + " is not available in the app, please choose another payment mode");
                return;
            }
            addOnlineFee();
        }
    }

    static String text(AppCompatEditText editText) {
        // Null text reads as empty and surrounding spaces are dropped, so a name made only of
        // spaces fails the empty check.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /** Records the fees being paid; its id is the source of the payment transaction. */
    void addOnlineFee() {
        try {
            Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
            methods.isProgressShow(mActivity);
            // The sixth argument is the part above the pending fees: a net amount of 1200 with
            // 1000 pending sends 200. The user source id is passed for two separate parameters.
            WebApiClient.getInstance(mActivity).getWebApi_gson().addOnlineFee(totalOfPendingAmountOnly, netAmount(), feeDetails,
                    Long.parseLong(user.getOrgGroupId()), Long.parseLong(user.getOrgId()), netAmount() - totalOfPendingAmountOnly, receiptBookId,
                    "YOUR_API_KEY", Long.parseLong(user.getUserId()), Long.parseLong(user.getUserSourceId()), Long.parseLong(user.getUserSourceId()),
                    Long.parseLong(batchId), new Callback<AddOnlineFeeResponse>() {
                        @Override
                        public void success(AddOnlineFeeResponse response, Response response1) {
                            // On success the progress dialog stays up while the next call runs.
                            if (response.statusCode == 1) {
                                createPaymentTransaction(response.id);
                            } else {
                                methods.isProgressHide();
                                methods.showSnackbar(mActivity.rl_main, response.validateMessage != null ? response.validateMessage : response.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    void createPaymentTransaction(long onlineFeeId) {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // The transaction is recorded as initiated for netAmount against the online fee id, with
        // the chosen gateway's id sent as text.
        WebApiClient.getInstance(mActivity).getWebApi_gson().createPaymentTransactionv5(OS_TYPE_ANDROID, FUNCTIONALITY_ONLINE_PAYMENT,
                Long.parseLong(user.getOrgGroupId()), Long.parseLong(user.getOrgId()), netAmount(), Long.parseLong(user.getUserSourceId()),
                Long.parseLong(user.getUserSourceTypeId()), "YOUR_API_KEY", onlineFeeId, TRANSACTION_SOURCE_TYPE_ONLINE_FEE,
                TRANSACTION_STATUS_INITIATED, Long.parseLong(user.getUserId()), Long.parseLong(user.getUserSourceId()), Long.parseLong(batchId),
                null, String.valueOf(gateway.paymentGatewayId), new Callback<CreatePaymentTransactionResponse>() {
                    @Override
                    public void success(CreatePaymentTransactionResponse response, Response response1) {
                        if (response.statusCode == 1) {
                            // The id is kept for the gateway, the status calls and the receipt;
                            // from this point a failure can mark the transaction failed.
                            transactionId = response.id;
                            getGatewayMapping();
                        } else {
                            methods.isProgressHide();
                            methods.showSnackbar(mActivity.rl_main, response.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failure at this step only reports the error; onPaymentFailed is not
                        // called here.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /** The gateway's merchant settings for this receipt book, then the gateway itself. */
    void getGatewayMapping() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().gatewayproductreceiptbookmappingv9(gateway.gatewayConfigurationId,
                Long.parseLong(user.getOrgGroupId()), receiptBookId, "YOUR_API_KEY", Long.parseLong(user.getUserId()), null,
                new Callback<GatewayProductionMappingResponse>() {
                    @Override
                    public void success(GatewayProductionMappingResponse mapping, Response response1) {
                        // A mapping status other than 1, like a failed request, marks the
                        // transaction failed and leads to the failed receipt.
                        if (mapping.statusCode != 1) {
                            methods.isProgressHide();
                            methods.showSnackbar(mActivity.rl_main, mapping.message);
                            onPaymentFailed();
                        } else if (gateway.paymentGatewayId == GATEWAY_RAZORPAY) {
                            createRazorpayOrder(mapping);
                        } else {
                            methods.isProgressHide();
                            startWebViewGateway(mapping);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        onPaymentFailed();
                    }
                });
    }

    void startWebViewGateway(GatewayProductionMappingResponse mapping) {
        // Two decimals with Locale.US keep a dot as the separator: 1500.5 becomes "1500.50" for
        // both web views.
        String amount = String.format(Locale.US, "%.2f", netAmount());
        Intent intent;
        int requestCode;
        if (gateway.paymentGatewayId == GATEWAY_PAYUMONEY) {
            intent = new Intent(mActivity, PayUMoneyWebViewActivity.class);
            intent.putExtra("PayuMerchantKey", mapping.payUMoneyMERCHANTKEY);
            intent.putExtra("PayuSalt", mapping.payUMoneySALT);
            intent.putExtra("PayuMerchnatId", mapping.payUMoneyMERCHANTID);
            intent.putExtra("PayuTransactionId", String.valueOf(transactionId));
            intent.putExtra("Amount", amount);
            intent.putExtra("PayuName", text(etPersonName));
            intent.putExtra("PayuEmail", text(etEmail));
            intent.putExtra("PayuPhone", text(etMobile));
            for (int i = 1; i <= 5; i++) {
                intent.putExtra("UDF" + i, "");
            }
            requestCode = Constants.ACTIVITY_RESULT_PAYU_CODE;
        } else {
            intent = new Intent(mActivity, EasyPayActivity.class);
            intent.putExtra(Constants.EASYPAY_MERCHENTID, mapping.EazypayMerchantId);
            intent.putExtra(Constants.EASYPAY_MERCHENTAESKEY, mapping.EazypayAESKey);
            intent.putExtra(Constants.EASYPAY_RECEIPT_BOOK, selectedReceiptBookName);
            intent.putExtra(Constants.EASYPAY_TRANSACTIONID, String.valueOf(transactionId));
            intent.putExtra(Constants.EASYPAY_AMOUNT, amount);
            intent.putExtra(Constants.EASYPAY_NAME, text(etPersonName));
            intent.putExtra(Constants.EASYPAY_EMAIL, text(etEmail));
            intent.putExtra(Constants.EASYPAY_MOBILE, text(etMobile));
            requestCode = REQUEST_EASY_PAY;
        }
        // Set before launching the activity so that onActivityResult accepts its answer.
        awaitingGateway = true;
        startActivityForResult(intent, requestCode);
    }

    /** The web views answer "PayUSuccess" or "Transaction Successful!" only from the gateway's success page. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, or results arriving while no gateway answer is
        // pending, are passed over.
        if (!awaitingGateway || (requestCode != Constants.ACTIVITY_RESULT_PAYU_CODE && requestCode != REQUEST_EASY_PAY)) {
            return;
        }
        // Cleared before the outcome is decided, so a second result for the same launch is
        // ignored.
        awaitingGateway = false;
        // Success needs data, and then either RESULT_OK with PayUResp "PayUSuccess" for PayUMoney
        // or result code 6 with status "Transaction Successful!" for Eazypay; null data or any
        // other combination counts as failed.
        boolean paid = data != null && ((requestCode == Constants.ACTIVITY_RESULT_PAYU_CODE && resultCode == Activity.RESULT_OK
                && "PayUSuccess".equals(data.getStringExtra("PayUResp")))
                || (requestCode == REQUEST_EASY_PAY && resultCode == REQUEST_EASY_PAY
                && "Transaction Successful!".equals(data.getStringExtra("status"))));
        if (paid) {
            // Web view success goes straight to the paid receipt, without the server status check
            // that Razorpay gets.
            openReceipt(1);
        } else {
            onPaymentFailed();
        }
    }

    void createRazorpayOrder(GatewayProductionMappingResponse mapping) {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Razorpay takes the amount in paise. Rounding absorbs floating error: 19.99 * 100 is
        // 1998.9999999999998 as a double and rounds to 1999.
        long amountInPaise = Math.round(netAmount() * 100);
        WebApiClient.getInstance(mActivity).getWebApi_gson().razorpayordercreation(gateway.gatewayConfigurationId, receiptBookId, amountInPaise,
                user.getOrgGroupId(), "YOUR_API_KEY", user.getUserId(), "INR", 1, String.valueOf(transactionId), new Callback<RazorPayOrderResponse>() {
                    @Override
                    public void success(RazorPayOrderResponse response, Response response1) {
                        methods.isProgressHide();
                        if (response.statusCode == 1 && response.OrderId != null) {
                            // Set before the checkout opens so the receiver accepts Razorpay's
                            // broadcast.
                            awaitingGateway = true;
                            openRazorpayCheckout(mapping.RazorpayKeyID, response.OrderId, amountInPaise);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, response.message);
                            onPaymentFailed();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        onPaymentFailed();
                    }
                });
    }

    /**
     * The only call into the Razorpay checkout library (com.razorpay:checkout). Its answer reaches
     * MainActivity.onPaymentSuccess/onPaymentError and comes back through ConnectionReceiver.
     */
    void openRazorpayCheckout(String keyId, String orderId, long amountInPaise) {
        try {
            Checkout checkout = new Checkout();
            checkout.setKeyID(keyId);
            JSONObject prefill = new JSONObject();
            prefill.put("name", text(etPersonName));
            prefill.put("email", text(etEmail));
            prefill.put("contact", text(etMobile));
            JSONObject options = new JSONObject();
            // The checkout shows the receipt book as the merchant name and the fee groups as the
            // description, with the payer's name, e-mail and mobile prefilled.
            options.put("name", selectedReceiptBookName);
            options.put("description", collectionGroupNames);
            options.put("order_id", orderId);
            options.put("currency", "INR");
            options.put("amount", amountInPaise);
            options.put("prefill", prefill);
            checkout.open(mActivity, options);
        } catch (Exception e) {
            e.printStackTrace();
            onPaymentFailed();
        }
    }

    /** Razorpay reported success: the school server confirms it with Razorpay before the receipt shows paid. */
    void checkRazorpayStatus() {
        // Cleared first so that a repeated success broadcast is ignored.
        awaitingGateway = false;
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().razorpaystatuscheck(user.getOrgGroupId(), String.valueOf(transactionId),
                selectedReceiptBookName, "YOUR_API_KEY", user.getUserId(), new Callback<PaymentStatusResponse>() {
                    @Override
                    public void success(PaymentStatusResponse response, Response response1) {
                        methods.isProgressHide();
                        // StatusCode is compared as text: "1" gives the paid receipt, and anything
                        // else, including null, gives the pending one.
                        openReceipt("1".equals(response.StatusCode) ? 1 : 2);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // A failed status check also shows the pending receipt; the transaction is
                        // not marked failed.
                        openReceipt(2);
                    }
                });
    }

    /** Failure or cancel: the transaction is marked failed and the failed receipt is shown. */
    void onPaymentFailed() {
        awaitingGateway = false;
        // A value of 0 means no transaction was created or it was already settled through
        // openReceipt; then nothing is sent and no receipt is shown.
        if (transactionId == 0) {
            return;
        }
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().updateTransactionStatus(Long.parseLong(user.getOrgGroupId()), transactionId,
                "YOUR_API_KEY", TRANSACTION_STATUS_FAILURE, Long.parseLong(user.getUserId()), new Callback<UpdateTransactionStatusResponse>() {
                    @Override
                    public void success(UpdateTransactionStatusResponse response, Response response1) {
                        methods.isProgressHide();
                        // The failed receipt is shown whether or not the status update succeeded
                        // on the server.
                        openReceipt(0);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        openReceipt(0);
                    }
                });
    }

    /** Status 1 paid, 2 pending, anything else failed (PaymentReceiptFragment's messages). */
    void openReceipt(int status) {
        PaymentReceiptFragment fragment = new PaymentReceiptFragment();
        // The id is passed to the receipt before it is reset on the next line.
        fragment.setArguments(annualAmount, collectionGroupNames, String.valueOf(transactionId), status);
        // Reset so that a later failure path finds 0 and does not mark an already settled
        // transaction failed.
        transactionId = 0;
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        // Runs whenever the hidden state changes, in either direction, with the same calls
        // onResume makes.
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Registered by MainActivity for "com.android.razorpay": "razorpay_response" is "Success" or
     * "Fail". Only a screen waiting for Razorpay takes it.
     */
    public static class ConnectionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PaymentFinalFragment fragment = current;
            // The broadcast is dropped when no screen is live, no gateway answer is pending, or
            // the chosen gateway is not Razorpay, so a broadcast during a web view payment changes
            // nothing.
            if (fragment == null || !fragment.awaitingGateway || fragment.gateway == null
                    || fragment.gateway.paymentGatewayId != GATEWAY_RAZORPAY) {
                return;
            }
            // Any value other than "Success", including a missing extra, is treated as failure.
            if ("Success".equals(intent.getStringExtra("razorpay_response"))) {
                fragment.checkRazorpayStatus();
            } else {
                fragment.onPaymentFailed();
            }
        }
    }
}
