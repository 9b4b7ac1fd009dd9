/*
 * Lists the logged-in user's payment transactions for a date range, lets the user change that
 * range, and re-checks a transaction's payment status, leading to a fee receipt when the server
 * reports it. onCreateView sets up userBean, methods and the default range and then loads the
 * list; the filter dialog and onHiddenChanged reload it with the range held in fromDate and
 * toDate. Each row's status button sends its transaction to one status-check request chosen by
 * PaymentGatewayId. A reply of "1" reloads the list, and "11" leads to createFeeReceipt, which
 * checks hashes on both the request and the reply before opening the receipt screen. onCreateView
 * must run before the other methods, because they all use methods and userBean.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetTransactionListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PaymentStatusResponse;
import com.bravonia.bharadschools.response.payment.CreateFeeReceiptResponse;
import com.bravonia.bharadschools.response.payment.GetGateWayListResponse;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransacationListFragment extends BaseFragment {


    /**
     * Tapping this card opens the date-range filter dialog; onCreateView makes it visible.
     */
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    /**
     * Shows the range as fromDate-toDate, in the same form in which the two dates are stored.
     */
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.rv_lesson_plan_list)
    RecyclerView rv_lesson_plan_list;
    /**
     * Shown in place of the list when a load returns no rows, a status other than 1, or a network
     * failure, and also when a status check fails.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Logged-in user read in onCreateView. Its ids go into every request, and several of them pass
     * through Long.parseLong, which throws NumberFormatException on non-numeric text.
     */
    Login_Response_Table userBean;
    Methods methods;
    /**
     * Each successful non-empty load creates a new instance instead of updating this one.
     */
    MyLessonPlanAdapter adapter;

    /**
     * Current filter range in its displayed form; every request first passes each date through
     * methods.convertDateFormat.
     */
    String fromDate = "", toDate = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transacation_list, container, false);
        // The views must be bound before the listeners and visibility calls below use them.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_payment), 2, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        mActivity.hideTitleBar(false);

        userBean = Common_Methods.getLoginUser(mActivity);
        // Both arguments go through Long.parseLong, so a non-numeric user id throws here and the
        // view is not created.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20555"));

        rv_lesson_plan_list.setLayoutManager(new LinearLayoutManager(mActivity));
        // Default range runs from getDateBeforeMonth() to getCurrentDate().
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });
        // First load. Later loads come from the filter dialog, from onHiddenChanged and from a
        // status check that returns "1".
        callWs(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate));

        return view;
    }

    /**
     * Written only by getonlinePaymentType; it stays 0 until a gateway list with at least one
     * entry arrives.
     */
    private long gatewayId = 0;

    /**
     * Requests the organisation group's gateways and keeps the id of the first one in gatewayId. A
     * status other than 1, or a null or empty list, leaves gatewayId unchanged, and failures go to
     * mActivity.errorType. The try block only catches errors raised while the request is built and
     * sent, such as Long.parseLong on a non-numeric id, not errors inside the callbacks.
     */
    void getonlinePaymentType() {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getGatewayList(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_KEY", new Callback<GetGateWayListResponse>() {
                @Override
                public void success(GetGateWayListResponse getGateWayListResponse, Response response) {
                    // The first entry is taken as it comes, so the server's order decides which id
                    // is kept.
                    if (getGateWayListResponse.statusCode == 1 && getGateWayListResponse.gatewayList != null && getGateWayListResponse.gatewayList.size() > 0) {
                        gatewayId = getGateWayListResponse.gatewayList.get(0).paymentGatewayId;
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the filter dialog from a shared layout, hides its name field so that only the two
     * dates remain, and fills them with the current range. Nothing changes until Apply passes
     * validation, and Cancel only closes the dialog. Because of setCancelable(false), the back key
     * cannot close it, so the two buttons are the only way out.
     */
    void openSearchDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_circular_list);
        // The window fills the screen, and the transparent background leaves only the layout's own
        // drawing visible.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetName = filterDialog.findViewById(R.id.acetName);
        AppCompatTextView name = filterDialog.findViewById(R.id.name);
        final AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL stops the soft keyboard from opening, so the dates can only be set through the
        // picker that opens on a tap.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = filterDialog.findViewById(R.id.acbApply);
        acetName.setVisibility(View.GONE);
        name.setVisibility(View.GONE);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dates must be non-empty before the range check runs. The text is validated
                // untrimmed but stored trimmed.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        filterDialog.dismiss();
                        // The range is stored only after validation, so a rejected range leaves
                        // fromDate, toDate and the label as they were.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        callWs(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate));
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    /**
     * Runs on both hide and show, since hidden is not checked, so every change resets the title
     * bar and reloads the list with the current range.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_payment), 2, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        callWs(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate));
    }

    /**
     * Single entry point for reloads; every caller passes dates that methods.convertDateFormat has
     * already converted.
     */
    void callWs(String fdate, String todate) {
        getTransacationList(fdate, todate);
    }

    /**
     * Loads the transactions for the user's batch, organisation group, organisation and academic
     * id between fdate and todate. A status of 1 with at least one row installs a new adapter. An
     * empty or null list, any other status, or a request failure hides the list and shows
     * llNoDataFound.
     */
    void getTransacationList(String fdate, String todate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Both callbacks below hide this indicator first, so it is shown and hidden once
                // per request.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getPaymentTransactionListv2(userBean.getBatchId(), fdate, "0", userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getAcademicId(), todate, "YOUR_API_KEY", userBean.getUserId(),new Callback<GetTransactionListResponse>() {
                    @Override
                    public void success(GetTransactionListResponse getTransactionListResponse, Response response) {
                        methods.isProgressHide();
                        // statusCode is compared as a number here, while the status-check replies
                        // compare StatusCode as text.
                        if (getTransactionListResponse.statusCode == 1) {
                            if (getTransactionListResponse.PaymentTransactionList != null && getTransactionListResponse.PaymentTransactionList.size() > 0) {
                                rv_lesson_plan_list.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                adapter = new MyLessonPlanAdapter(getTransactionListResponse.PaymentTransactionList);
                                rv_lesson_plan_list.setAdapter(adapter);
                            } else {
                                rv_lesson_plan_list.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rv_lesson_plan_list.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // With no connection no request is made, no progress indicator is shown, and the
                // list on screen stays as it was.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Binds each transaction to a row and attaches the status button that starts a status check.
     * It keeps the list it was given rather than a copy, so delete changes that same list.
     */
    class MyLessonPlanAdapter extends RecyclerView.Adapter<MyLessonPlanAdapter.ViewHolder> {
        List<GetTransactionListResponse.PaymentTransactionListV2> listResponseList;

        public MyLessonPlanAdapter(List<GetTransactionListResponse.PaymentTransactionListV2> listResponseList) {
            this.listResponseList = listResponseList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transaction_list, parent, false));
        }

        /**
         * Removes the row at position. notifyDataSetChanged rebinds every row, which also
         * refreshes the position that each click listener captured.
         */
        public void delete(int position) {
            listResponseList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Every field is set on every bind because holders are recycled and would otherwise
            // show a previous row's values.
            holder.actvStatus.setText(listResponseList.get(position).TransactionStatus);
            holder.txtName.setText(listResponseList.get(position).Name);
            holder.txtPayDateTime.setText(methods.convertBatchDate(listResponseList.get(position).PayDateTime));
            holder.actvAmount.setText(listResponseList.get(position).PayAmount);
            holder.txtPayTransacationId.setText(listResponseList.get(position).PaymentTransactionId);
            holder.actvReceiptBook.setText(listResponseList.get(position).ReceiptBook);
            // Status matching ignores case. Each branch sets the background so that a recycled row
            // never keeps an earlier colour. The two success values give green, with the button
            // INVISIBLE and still taking its space. Payment Failure gives red, Payment Initiated
            // gives yellow, and any other status gives green.
            if (listResponseList.get(position).TransactionStatus.equalsIgnoreCase("Payment Success") || listResponseList.get(position).TransactionStatus.equalsIgnoreCase("Receipt Generated")) {
                holder.llBack.setBackgroundColor(mActivity.getResources().getColor(R.color.color_paymentgreen));
                holder.btnStatus.setVisibility(View.INVISIBLE);
            } else {
                if (listResponseList.get(position).TransactionStatus.equalsIgnoreCase("Payment Failure")) {
                    holder.llBack.setBackgroundColor(mActivity.getResources().getColor(R.color.color_paymentred));
                    holder.btnStatus.setVisibility(View.GONE);
                } else if (listResponseList.get(position).TransactionStatus.equalsIgnoreCase("Payment Initiated")) {
                    holder.llBack.setBackgroundColor(mActivity.getResources().getColor(R.color.color_paymentyellow));
                } else {
                    holder.llBack.setBackgroundColor(mActivity.getResources().getColor(R.color.color_paymentgreen));
                }
                // Runs after every inner branch, so each status other than the two success values
                // ends with the button visible.
                holder.btnStatus.setVisibility(View.VISIBLE);
            }
            // The position used here is the one captured at bind time, and each bind replaces the
            // listener.
            holder.btnStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logged on every click, before routing, even when no branch below matches the
                    // gateway id.
                    setActivityLog("Payment Transaction", "20884");
                    // Status check goes to the endpoint of the gateway that handled the payment
                    if (listResponseList.get(position).PaymentGatewayId == 2) {
                        sendDataToServer(listResponseList.get(position));
                    } else if (listResponseList.get(position).PaymentGatewayId == 3) {
                        sendDataToServerForPayUMoney(listResponseList.get(position));
                    } else if (listResponseList.get(position).PaymentGatewayId == 1) {
                        sendDataToServerForAtom(listResponseList.get(position));
                    } else if (listResponseList.get(position).PaymentGatewayId == 8 || listResponseList.get(position).PaymentGatewayId == 10) {
                        // Gateway ids 8 and 10 share one status check.
                        sendDataToServerForBillDesk(listResponseList.get(position));
                    } else if (listResponseList.get(position).PaymentGatewayId == 11) {
                        sendDataToServerForAxis(listResponseList.get(position));
                    } else if (listResponseList.get(position).PaymentGatewayId == 12) {
                        // An id other than 1, 2, 3, 8, 10, 11 or 12 gets no status check, so the
                        // click only writes the log entry.
                        sendDataToServerForRazorPay(listResponseList.get(position));
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // getTransacationList builds the adapter only with a non-null, non-empty list.
            return listResponseList.size();
        }

        /**
         * Holds the row's eight views, which ButterKnife.bind fills in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtPayDateTime)
            AppCompatTextView txtPayDateTime;
            @BindView(R.id.actvAmount)
            AppCompatTextView actvAmount;
            @BindView(R.id.txtPayTransacationId)
            AppCompatTextView txtPayTransacationId;
            @BindView(R.id.actvReceiptBook)
            AppCompatTextView actvReceiptBook;
            @BindView(R.id.llBack)
            LinearLayout llBack;
            @BindView(R.id.btnStatus)
            AppCompatButton btnStatus;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Status check keyed by academic id, transaction code, organisation group, amount, pay time
     * and transaction id. Like the other status checks, "1" reloads the list with the current
     * range so the row shows its new status, "11" goes on to createFeeReceipt for this
     * transaction, and any other code shows the server's Message.
     */
    private void sendDataToServerForAtom(final GetTransactionListResponse.PaymentTransactionListV2 list){
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().atomstatuscheck(userBean.getAcademicId(),list.Code,userBean.getOrgGroupId(),
                        list.PayAmount,list.PayDateTime, list.PaymentTransactionId,"YOUR_API_KEY",userBean.getUserId(),new Callback<PaymentStatusResponse>() {
                    @Override
                    public void success(PaymentStatusResponse atomStatusResponse, Response response) {
                        methods.isProgressHide();
                        // StatusCode is text, so "1" and "11" are exact string matches, not
                        // numeric comparisons.
                        if (atomStatusResponse.StatusCode.equalsIgnoreCase("1")) {
                            String fd = methods.convertDateFormat(fromDate);
                            String td = methods.convertDateFormat(toDate);
                            callWs(fd,td);
                        }
                        else if (atomStatusResponse.StatusCode.equalsIgnoreCase("11")) {
                            createFeeReceipt(list);
                        }
                        else {
                            methods.showSnackbar(mActivity.rl_main,atomStatusResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // A failed status check hides the whole list in favour of llNoDataFound
                        // until the next successful load.
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Handles the reply the same way as sendDataToServerForAtom, but the request carries only the
     * organisation group, transaction id and receipt book besides the user.
     */
    private void sendDataToServerForAxis(final GetTransactionListResponse.PaymentTransactionListV2 list){
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().axisstatuscheck(userBean.getOrgGroupId(),
                        list.PaymentTransactionId,list.ReceiptBook,"YOUR_API_KEY",userBean.getUserId(),new Callback<PaymentStatusResponse>() {
                            @Override
                            public void success(PaymentStatusResponse axisConfirmationResponse, Response response) {
                                methods.isProgressHide();
                                if (axisConfirmationResponse.StatusCode.equalsIgnoreCase("1")) {
                                    String fd = methods.convertDateFormat(fromDate);
                                    String td = methods.convertDateFormat(toDate);
                                    callWs(fd,td);
                                }
                                else if (axisConfirmationResponse.StatusCode.equalsIgnoreCase("11")) {
                                    createFeeReceipt(list);
                                }
                                else {
                                    methods.showSnackbar(mActivity.rl_main,axisConfirmationResponse.Message);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                rv_lesson_plan_list.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Sends the same fields as sendDataToServerForAxis to its own endpoint and handles the reply
     * the same way.
     */
    private void sendDataToServerForRazorPay(final GetTransactionListResponse.PaymentTransactionListV2 list){
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().razorpaystatuscheck(userBean.getOrgGroupId(),
                        list.PaymentTransactionId,list.ReceiptBook,"YOUR_API_KEY",userBean.getUserId(),new Callback<PaymentStatusResponse>() {
                            @Override
                            public void success(PaymentStatusResponse axisConfirmationResponse, Response response) {
                                methods.isProgressHide();
                                if (axisConfirmationResponse.StatusCode.equalsIgnoreCase("1")) {
                                    String fd = methods.convertDateFormat(fromDate);
                                    String td = methods.convertDateFormat(toDate);
                                    callWs(fd,td);
                                }
                                else if (axisConfirmationResponse.StatusCode.equalsIgnoreCase("11")) {
                                    createFeeReceipt(list);
                                }
                                else {
                                    methods.showSnackbar(mActivity.rl_main,axisConfirmationResponse.Message);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                rv_lesson_plan_list.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Used for gateway ids 8 and 10. PaymentTransactionId fills two of the request's parameters,
     * next to the organisation group and the receipt book.
     */
    private void sendDataToServerForBillDesk(final GetTransactionListResponse.PaymentTransactionListV2 list){
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().billdeskstatuscheck(list.PaymentTransactionId,userBean.getOrgGroupId(),
                        list.PaymentTransactionId,list.ReceiptBook, "YOUR_API_KEY",userBean.getUserId(),new Callback<PaymentStatusResponse>() {
                    @Override
                    public void success(PaymentStatusResponse billdeskPaymentStatusResponse1, Response response) {
                        methods.isProgressHide();
                        if (billdeskPaymentStatusResponse1.StatusCode.equalsIgnoreCase("1")) {
                            String fd = methods.convertDateFormat(fromDate);
                            String td = methods.convertDateFormat(toDate);
                            callWs(fd,td);
                        }
                        else if (billdeskPaymentStatusResponse1.StatusCode.equalsIgnoreCase("11")) {
                            createFeeReceipt(list);
                        }
                        else {
                            methods.showSnackbar(mActivity.rl_main,billdeskPaymentStatusResponse1.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Sends the transaction code, organisation group and transaction id; the reply is handled like
     * the other status checks.
     */
    private void sendDataToServerForPayUMoney(final GetTransactionListResponse.PaymentTransactionListV2 list){

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().payumoneystatuscheck(list.Code,userBean.getOrgGroupId(),
                        list.PaymentTransactionId,"YOUR_API_KEY", userBean.getUserId(),new Callback<PaymentStatusResponse>() {
                    @Override
                    public void success(PaymentStatusResponse payUMoneyStatusResponse, Response response) {
                        methods.isProgressHide();
                        if (payUMoneyStatusResponse.StatusCode.equalsIgnoreCase("1")) {
                            String fd = methods.convertDateFormat(fromDate);
                            String td = methods.convertDateFormat(toDate);
                            callWs(fd,td);
                        }
                        else if (payUMoneyStatusResponse.StatusCode.equalsIgnoreCase("11")) {
                            createFeeReceipt(list);
                        }
                        else {
                            methods.showSnackbar(mActivity.rl_main,payUMoneyStatusResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Status check for gateway id 2. It sends the code, organisation group and transaction id, and
     * then the receipt book after the user id.
     */
    private void sendDataToServer(final GetTransactionListResponse.PaymentTransactionListV2 list){
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().paymentstatusCheck(list.Code,userBean.getOrgGroupId(),
                        list.PaymentTransactionId,"YOUR_API_KEY",userBean.getUserId(),list.ReceiptBook,new Callback<PaymentStatusResponse>() {
                    @Override
                    public void success(PaymentStatusResponse paymentStatusResponse, Response response) {
                        methods.isProgressHide();
                        if (paymentStatusResponse.StatusCode.equalsIgnoreCase("1")) {
                            String fd = methods.convertDateFormat(fromDate);
                            String td = methods.convertDateFormat(toDate);
                            callWs(fd,td);
                        }
                        else if (paymentStatusResponse.StatusCode.equalsIgnoreCase("11")) {
                            createFeeReceipt(list);
                        }
                        else {
                            methods.showSnackbar(mActivity.rl_main,paymentStatusResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Asks the server to create a fee receipt for a transaction whose status check returned "11".
     * The receipt screen opens only when the reply passes two checks: requestString must equal the
     * hash that was sent, and resultString must equal a hash recomputed over the reply's id,
     * statusCode and message. A failed check shows a generic alert, and a status other than 1
     * shows the server's message. There is no connectivity test here, unlike in the status checks,
     * so an offline request ends in failure and goes to mActivity.errorType.
     */
    void createFeeReceipt(final GetTransactionListResponse.PaymentTransactionListV2 list) {
        try {
            methods.isProgressShow(mActivity);
            // Long.parseLong throws on non-numeric ids, and the catch below then hides the
            // progress indicator shown just above.
            String stringToSend = generateHashCodeForReceiptRequest(Long.parseLong(list.PaymentTransactionId), Long.parseLong(list.TransactionSourceId), Long.parseLong(userBean.getUserId()));
            WebApiClient.getInstance(mActivity).getWebApi_gson().createFeeReceiptv3(list.BankName,Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), 4, Long.parseLong(list.PaymentTransactionId), "YOUR_API_KEY", Long.parseLong(list.TransactionSourceId), Long.parseLong(userBean.getUserId()), stringToSend, new Callback<CreateFeeReceiptResponse>() {
                @Override
                public void success(CreateFeeReceiptResponse createFeeReceiptResponse, Response response) {
                    methods.isProgressHide();
                    // Only statusCode 1 leads to the hash checks.
                    if (createFeeReceiptResponse.statusCode == 1) {
                        // The server must echo the request hash and sign its response with a matching hash
                        if (stringToSend.equalsIgnoreCase(createFeeReceiptResponse.requestString)) {
                            String hashCodeReceived = createFeeReceiptResponse.resultString;
                            // Recomputed locally with the same MD5 scheme as the request, so the
                            // two match only if the server used the same field order and
                            // separator.
                            String hashCodeGenerated = generateHashCodeForReceiptResponse(createFeeReceiptResponse.id, createFeeReceiptResponse.statusCode, createFeeReceiptResponse.message);
                            if (hashCodeGenerated.equalsIgnoreCase(hashCodeReceived)) {
                                // 1 is the only status value this fragment passes to the receipt
                                // screen.
                                openReceiptFragment(1, list);
                            } else {
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", "Something went wrong, Please try again..");
                            }
                        } else {
                            new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", "Something went wrong, Please try again..");
                        }
                    } else {
                        new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", createFeeReceiptResponse.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } catch (Exception ex) {
            // Hides the indicator when building or sending the request throws, since no callback
            // will run to hide it.
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Builds "PaymentTransactionId@#$%<id>@#$%TransactionSourceId@#$%<source>@#$%UserId@#$%<user>"
     * and returns its MD5 as 32 lower-case hex digits. For ids 5, 7 and 9 the input is
     * "PaymentTransactionId@#$%5@#$%TransactionSourceId@#$%7@#$%UserId@#$%9". Field names, order
     * and separator must match the server's, or requestString will not match. Returns null if MD5
     * is unavailable.
     */
    public String generateHashCodeForReceiptRequest(long paymentTransactionId, long transactionSourceId, long userId) {
        String regString = "PaymentTransactionId@#$%" + paymentTransactionId + "@#$%TransactionSourceId@#$%" + transactionSourceId + "@#$%UserId@#$%" + userId;
        MessageDigest md = null;
        String str = null;
        try {
            md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset. This input is ASCII only, so any
            // ASCII-compatible charset gives the same bytes.
            md.update(regString.getBytes());
            byte byteData[] = md.digest();
            StringBuffer sb = new StringBuffer();
            // Lower-case hex, two digits per byte
            for (int i = 0; i < byteData.length; i++) {
                // Adding 0x100 forces three hex digits, and substring(1) then keeps two with any
                // leading zero. Byte 0x0A gives 10+256=266, "10a", then "0a"; byte -1 gives
                // 255+256=511, "1ff", then "ff".
                sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
            }
            str = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Same MD5 hex scheme over "Id@#$%<id>@#$%StatusCode@#$%<code>@#$%Message@#$%<message>". A
     * null message is appended as the text "null". Returns null if MD5 is unavailable.
     */
    public String generateHashCodeForReceiptResponse(long id, long statusCode, String message) {
        String regString = "Id@#$%" + id + "@#$%StatusCode@#$%" + statusCode + "@#$%Message@#$%" + message;
        MessageDigest md = null;
        String str = null;
        try {
            md = MessageDigest.getInstance("MD5");
            // message can hold any text, so its bytes, and with them the hash, depend on the
            // default charset.
            md.update(regString.getBytes());
            byte byteData[] = md.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < byteData.length; i++) {
                sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
            }
            str = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Passes the amount, receipt book and transaction id, the id as a string, together with the
     * given status to PaymentReceiptFragment, then shows it through
     * mActivity.pushFragmentDontIgnoreCurrent.
     */
    void openReceiptFragment(int status, GetTransactionListResponse.PaymentTransactionListV2 list) {
        PaymentReceiptFragment paymentReceiptFragment = new PaymentReceiptFragment();
        paymentReceiptFragment.setArguments(list.PayAmount, list.ReceiptBook, "" + list.PaymentTransactionId, status);
        mActivity.pushFragmentDontIgnoreCurrent(paymentReceiptFragment, 3);
    }

    @Override
    public void onResume() {
        // Restores the drawer and title state when the fragment resumes. Unlike onHiddenChanged,
        // it does not reload the list.
        super.onResume();
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_payment), 2, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

}
