/*
 * Shows the pending fee items for a student's chosen collection groups, with their totals and late
 * charge, and passes the amounts to be paid on to PaymentFinalFragment. The caller fills the
 * fragment's state through setArguments before it is shown. onCreateView binds the views and, when
 * online, calls getFeeDetails. Its success callback replaces feeList, attaches a FeeDetailAdapter
 * and runs calculateTotalAmount. When the application-wide IsOnlineFeeAmountEdit flag is set, each
 * row shows an editable amount whose text the adapter keeps in variableAmountList by row index.
 * onNextClicked then totals and checks those amounts before building a JSON array of FeeSetupId
 * and Amount pairs. With the flag off, each fee's full pending amount is sent.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.payment.StudentCollectionFeeDetailListResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PaymentSecondaryFragment extends BaseFragment {


    /**
     * These views are filled by PaymentSecondaryFragment_ViewBinding when onCreateView calls
     * ButterKnife.bind. They are unusable before that call.
     */
    @BindView(R.id.actvTotalPendingAmount)
    AppCompatTextView actvTotalPendingAmount;

    @BindView(R.id.actvTotalPendingAmountCurrencyCode)
    AppCompatTextView actvTotalPendingAmountCurrencyCode;

    @BindView(R.id.cvFees)
    CardView cvFees;

    @BindView(R.id.llLate)
    LinearLayout llLate;

    @BindView(R.id.llPaid)
    LinearLayout llPaid;

    @BindView(R.id.rvFeeDetails)
    RecyclerView rvFeeDetails;

    @BindView(R.id.acbViewDetails)
    AppCompatButton acbViewDetails;

    @BindView(R.id.actvTotalLateFeeAmountCurrencyCode)
    AppCompatTextView actvTotalLateFeeAmountCurrencyCode;

    @BindView(R.id.actvLateFeeAmount)
    AppCompatTextView actvLateFeeAmount;

    @BindView(R.id.actvTotalAmountCurrencyCode)
    AppCompatTextView actvTotalAmountCurrencyCode;

    @BindView(R.id.actvTotalAmount)
    AppCompatTextView actvTotalAmount;

    /**
     * Created in onCreateView. getFeeDetails and onNextClicked use it for the progress indicator
     * and snackbars, so they rely on onCreateView having run.
     */
    Methods methods;

    /**
     * Fields from here to currencyCode and selectedReceiptBookName come from setArguments. batchId
     * must parse as a long, or getFeeDetails catches the NumberFormatException and only hides the
     * progress.
     */
    String collectionGroupIds = "";
    String batchId = "";
    long receiptBookId;
    String collectionGroupNames = "";
    /**
     * Sum of the pending or entered amounts. When editing is off it also includes totalLateCharge.
     * It is passed on as a string.
     */
    double annualAmount = 0;
    double totalOfPendingAmountOnly = 0;
    /**
     * Ends up holding only the first fee's lateCharge, because both total methods reset it to 0
     * and then add that one value.
     */
    double totalOfLateFeeAmoundOnly = 0;
    String currencyCode = "";

    String selectedReceiptBookName = "";
    /**
     * Amount text per row, indexed like feeList. onBindViewHolder fills it and each row's
     * TextWatcher updates it. onNextClicked and calculateTotalAmountForEdit read index i for every
     * fee, so every index must have been bound first.
     */
    List<String> variableAmountList = new ArrayList<>();


    /**
     * Replaced by the response's own list in getFeeDetails, not refilled.
     */
    List<StudentCollectionFeeDetailListResponse.StudentCollectionGroupFeeDetailsOutList> feeList = new ArrayList<>();


    /**
     * Must run before onCreateView, which reads currencyCode, and before getFeeDetails, which
     * parses batchId. This overload takes plain values, not a Bundle.
     */
    public void setArguments(String collectionGroupIds, String batchId, long receiptBookId, String collectionGroupNames, String currencyCode
            , String selectedReceiptBookName) {
        this.collectionGroupIds = collectionGroupIds;
        this.batchId = batchId;
        this.receiptBookId = receiptBookId;
        this.collectionGroupNames = collectionGroupNames;
        this.currencyCode = currencyCode;
        this.selectedReceiptBookName = selectedReceiptBookName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_secondary,
                parent, false);

        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // One currency code labels all three totals. Rows get the same code in onBindViewHolder.
        actvTotalPendingAmountCurrencyCode.setText(currencyCode);
        actvTotalLateFeeAmountCurrencyCode.setText(currencyCode);
        actvTotalAmountCurrencyCode.setText(currencyCode);

        rvFeeDetails.setLayoutManager(new LinearLayoutManager(mActivity));

        // Without a connection no request is made. feeList stays empty and only a snackbar shows.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getFeeDetails();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }

    /**
     * The click is routed here by the binding's debouncing listener.
     */
    @OnClick(R.id.acbViewDetails)
    public void onNextClicked() {
        // The button is disabled for one second, then re-enabled by a Handler, so rapid taps
        // cannot push several final screens.
        acbViewDetails.setEnabled(false);
        new Handler().postDelayed(() -> acbViewDetails.setEnabled(true), 1000);
        PaymentFinalFragment paymentFragmentScreen5 = new PaymentFinalFragment();

        if (BravoniaApplication.IsOnlineFeeAmountEdit) {
            // Recomputes the totals from the edited text first, so the zero check below reads the
            // current total.
            calculateTotalAmountForEdit();

            try {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < feeList.size(); i++) {
                    JSONObject objects = new JSONObject();
                    objects.put("FeeSetupId", feeList.get(i).feeSetupId);

                    // A blank entry is written back as "0" so the parse and the JSON value get a
                    // number.
                    if (variableAmountList.get(i).equalsIgnoreCase("")) {
                        variableAmountList.set(i, "0");
                    }

                    // Runs on every loop pass but reads the overall total. With all rows blank the
                    // total text is "0.0", so the first pass shows the snackbar and nothing is
                    // pushed.
                    if ((Double.parseDouble(actvTotalPendingAmount.getText().toString()) == 0)) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter valid amount");
                        return;
                    }

                    // Each entered amount may not exceed that fee's pendingAmount. For example,
                    // pending 500 with 600 entered shows the snackbar and returns, discarding the
                    // partly built array.
                    if (Double.parseDouble(variableAmountList.get(i)) > feeList.get(i).pendingAmount) {
                        methods.showSnackbar(mActivity.rl_main, "Variable amount must be smaller then total amount");
                        return;
                    }
                    // Non-numeric text makes parseDouble throw. The catch below then only logs it,
                    // so no screen is pushed and no message shows.
                    objects.put("Amount", Double.parseDouble(variableAmountList.get(i)));
                    jsonArray.put(objects);
                }
                // Moves to the final screen only after every row passed both checks.
                paymentFragmentScreen5.setArguments("" + annualAmount, totalOfPendingAmountOnly, totalOfLateFeeAmoundOnly
                        , receiptBookId, jsonArray, collectionGroupNames, batchId, selectedReceiptBookName, totalLateCharge);
                mActivity.pushFragmentDontIgnoreCurrent(paymentFragmentScreen5, 3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without editing, each fee is paid in full at its pendingAmount. A JSON error is
            // logged, and the screen is still pushed with the entries built so far.
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray();
                for (int i = 0; i < feeList.size(); i++) {
                    JSONObject objects = new JSONObject();
                    objects.put("FeeSetupId", feeList.get(i).feeSetupId);
                    objects.put("Amount", feeList.get(i).pendingAmount);
                    jsonArray.put(objects);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            paymentFragmentScreen5.setArguments("" + annualAmount, totalOfPendingAmountOnly, totalOfLateFeeAmoundOnly
                    , receiptBookId, jsonArray, collectionGroupNames, batchId, selectedReceiptBookName, totalLateCharge);
            mActivity.pushFragmentDontIgnoreCurrent(paymentFragmentScreen5, 3);
        }
    }

    /**
     * Totals the full pending amounts. For pending 1000 and 500 with totalLateCharge "50" and
     * editing off, the pending total reads "1500.0" and the overall total reads "1550.0". Editing
     * on leaves the late charge out.
     */
    void calculateTotalAmount() {
        if (feeList.size() > 0) {
            totalOfPendingAmountOnly = 0;
            totalOfLateFeeAmoundOnly = 0;
            annualAmount = 0;
            for (int i = 0; i < feeList.size(); i++) {
                annualAmount = annualAmount + feeList.get(i).pendingAmount;
                totalOfPendingAmountOnly = totalOfPendingAmountOnly + feeList.get(i).pendingAmount;
            }
            // The pending total is shown before the late charge is added, so it never includes it.
            actvTotalPendingAmount.setText("" + annualAmount);
            totalOfLateFeeAmoundOnly = totalOfLateFeeAmoundOnly + feeList.get(0).lateCharge;
            if (!BravoniaApplication.IsOnlineFeeAmountEdit) {
                // totalLateCharge must parse as a number here. getFeeDetails assigns it just
                // before calling this method.
                annualAmount = annualAmount + Double.parseDouble(totalLateCharge);
            }


            // Only the first fee's lateCharge picks the visibility. Zero hides both late rows.
            // Otherwise llPaid shows, and llLate shows only when editing is off.
            if (feeList.get(0).lateCharge == 0) {
                llPaid.setVisibility(View.GONE);
                llLate.setVisibility(View.GONE);
            } else {
                llPaid.setVisibility(View.VISIBLE);
                if (BravoniaApplication.IsOnlineFeeAmountEdit) {
                    llLate.setVisibility(View.GONE);
                } else {
                    llLate.setVisibility(View.VISIBLE);
                }
            }
            actvLateFeeAmount.setText("" + totalLateCharge);
            actvTotalAmount.setText("" + annualAmount);
        } else {
            actvTotalPendingAmount.setText("0");
            actvLateFeeAmount.setText("0");
            llPaid.setVisibility(View.GONE);
            llLate.setVisibility(View.GONE);
        }
    }

    /**
     * Like calculateTotalAmount, but sums the text in variableAmountList and skips blank entries.
     * For "200", "" and "300" both totals become 500.0. On its only call path, in onNextClicked,
     * the edit flag is on, so the late charge is not added.
     */
    void calculateTotalAmountForEdit() {
        if (feeList.size() > 0) {
            totalOfPendingAmountOnly = 0;
            totalOfLateFeeAmoundOnly = 0;
            annualAmount = 0;
            for (int i = 0; i < feeList.size(); i++) {
                if (!variableAmountList.get(i).equalsIgnoreCase("")) {
                    annualAmount = annualAmount + Double.parseDouble(variableAmountList.get(i));
                    totalOfPendingAmountOnly = totalOfPendingAmountOnly + Double.parseDouble(variableAmountList.get(i));
                }
            }
            actvTotalPendingAmount.setText("" + annualAmount);
            totalOfLateFeeAmoundOnly = totalOfLateFeeAmoundOnly + feeList.get(0).lateCharge;
            if (!BravoniaApplication.IsOnlineFeeAmountEdit) {
                annualAmount = annualAmount + Double.parseDouble(totalLateCharge);
            }


            if (feeList.get(0).lateCharge == 0) {
                llPaid.setVisibility(View.GONE);
                llLate.setVisibility(View.GONE);
            } else {
                llPaid.setVisibility(View.VISIBLE);
                if (BravoniaApplication.IsOnlineFeeAmountEdit) {
                    llLate.setVisibility(View.GONE);
                } else {
                    llLate.setVisibility(View.VISIBLE);
                }
            }
            actvLateFeeAmount.setText("" + totalLateCharge);
            actvTotalAmount.setText("" + annualAmount);
        } else {
            actvTotalPendingAmount.setText("0");
            actvLateFeeAmount.setText("0");
            llPaid.setVisibility(View.GONE);
            llLate.setVisibility(View.GONE);
        }
    }

    /**
     * Late charge text from the response. It is shown as it stands and parsed when editing is off.
     * It stays "" until a successful response arrives.
     */
    private String totalLateCharge = "";

    /**
     * Shows progress and starts an asynchronous request using the batch, the group ids and three
     * ids parsed from the logged-in user. A parse error in those arguments is caught and hides the
     * progress. The view updates happen later in the callback.
     */
    void getFeeDetails() {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getFeeDetailsv2(Long.parseLong(
                            batchId), collectionGroupIds, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId())
                            , "YOUR_WEBAPI_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), new Callback<StudentCollectionFeeDetailListResponse>() {
                        @Override
                        public void success(StudentCollectionFeeDetailListResponse feeDetailListResponse, Response response) {
                            // A statusCode other than 1 changes nothing on screen apart from
                            // hiding the progress.
                            if (feeDetailListResponse.statusCode == 1) {
                                feeList.clear();
                                feeList = feeDetailListResponse.studentCollectionGroupFeeDetailsOutList;
                                // An empty list hides the fee card and attaches no adapter.
                                // isFeewithDetail chooses between a visible card and an invisible
                                // one that still takes its space.
                                if (feeList.size() == 0) {
                                    cvFees.setVisibility(View.GONE);
                                } else {
                                    if (feeDetailListResponse.isFeewithDetail) {
                                        cvFees.setVisibility(View.VISIBLE);
                                    } else {
                                        cvFees.setVisibility(View.INVISIBLE);
                                    }
                                    // A fresh adapter is attached for each successful response,
                                    // reading the new feeList.
                                    rvFeeDetails.setAdapter(new FeeDetailAdapter());
                                }
                                // Stored before calculateTotalAmount, which parses it when editing
                                // is off.
                                totalLateCharge = feeDetailListResponse.TotalLateCharge;
                                calculateTotalAmount();
                            }
                            methods.isProgressHide();
                        }


                        @Override
                        public void failure(RetrofitError error) {
                            // Progress is hidden first, then the activity handles the Retrofit
                            // error.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }


    /**
     * Both this and onResume show the title bar again and pass false to the activity's getClick()
     * handler whenever the fragment becomes current.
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
     * Rows come straight from the fragment's feeList, currencyCode and variableAmountList. The
     * item count follows feeList.size().
     */
    class FeeDetailAdapter extends RecyclerView.Adapter<FeeDetailAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_payment_detail, viewGroup, false));
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Inserts this row's full pending amount as its default entry at position, moving any
            // later entries up one.
            variableAmountList.add(position, "" + feeList.get(position).pendingAmount);
            holder.actvName.setText(feeList.get(position).feeName);
            holder.actvLastDate.setText(feeList.get(position).endDate);
            holder.actvPendingAmount.setText("" + feeList.get(position).pendingAmount);
            // "###.#" keeps at most one fraction digit, so 500.0 shows as "500" and 1250.75 as
            // "1250.8".
            DecimalFormat df = new DecimalFormat("###.#");
            holder.edtVariableAmount.setText("" + df.format(feeList.get(position).pendingAmount));
            holder.actvPendingAmountCurrencyCode.setText(currencyCode);
            holder.actvVariableAmountCurrencyCode.setText(currencyCode);

            // The editable amount row shows only when the edit flag is set. The list entry is kept
            // either way.
            if (BravoniaApplication.IsOnlineFeeAmountEdit) {
                holder.llVariableAmount.setVisibility(View.VISIBLE);
            } else {
                holder.llVariableAmount.setVisibility(View.GONE);
            }

            // The watcher keeps the row's current text in variableAmountList at the position
            // captured for this bind.
            holder.edtVariableAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is stored as "". The totals skip it, and onNextClicked turns it
                    // into "0".
                    if (s.toString().equalsIgnoreCase("")) {
                        variableAmountList.set(position, "");
                    } else {
                        variableAmountList.set(position, holder.edtVariableAmount.getText().toString());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return feeList.size();
        }


        /**
         * Its constructor's ButterKnife.bind call fills these fields through
         * PaymentSecondaryFragment$FeeDetailAdapter$ViewHolder_ViewBinding.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvName)
            AppCompatTextView actvName;

            @BindView(R.id.actvLastDate)
            AppCompatTextView actvLastDate;

            @BindView(R.id.actvPendingAmount)
            AppCompatTextView actvPendingAmount;

            @BindView(R.id.actvLateFee)
            AppCompatTextView actvLateFee;

            @BindView(R.id.actvSubTotalAmount)
            AppCompatTextView actvSubTotalAmount;

            @BindView(R.id.actvPendingAmountCurrencyCode)
            AppCompatTextView actvPendingAmountCurrencyCode;

            @BindView(R.id.actvLateFeeCurrencyCode)
            AppCompatTextView actvLateFeeCurrencyCode;

            @BindView(R.id.actvTotalAmountCurrencyCode)
            AppCompatTextView actvTotalAmountCurrencyCode;

            @BindView(R.id.actvVariableAmountCurrencyCode)
            AppCompatTextView actvVariableAmountCurrencyCode;

            @BindView(R.id.llVariableAmount)
            LinearLayout llVariableAmount;

            @BindView(R.id.edtVariableAmount)
            AppCompatEditText edtVariableAmount;


            public ViewHolder(View item) {
                super(item);
                ButterKnife.bind(this, item);
            }
        }
    }
}
