/*
 * Shows the outcome of a payment. The caller stores amount, group name, transaction id and status
 * through setArguments, and onCreateView then chooses the title, card colour and message text from
 * the status. Status 1 means success and 2 means pending, while any other value is shown as a
 * failure. The creation, resume and hide callbacks keep the host activity's title bar shown, and
 * creation and resume also keep its drawer disabled, so the activity's back button is the way to
 * leave.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;

public class PaymentReceiptFragment extends BaseFragment {
    @BindView(R.id.actvMessage)
    AppCompatTextView actvMessage;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.cvMessage)
    CardView cvMessage;

    /**
     * Empty defaults mean that if setArguments is never called, the message reads "Your payment of
     * Rs. for  failed" with blanks where the values go.
     */
    String amount = ""
            , groupName = ""
            , transactionId = "";
    /**
     * The default of -1 matches neither 1 nor 2, so an unset status lands in the failure branch.
     */
    int status = -1;
    Methods methods;

    /**
     * This overload holds the values only in fields, not in the Fragment's Bundle, so it must be
     * called on this instance before onCreateView reads them.
     */
    public void setArguments(String amount, String groupName, String transactionId, int status) {
        this.amount = amount;
        this.groupName = groupName;
        this.transactionId = transactionId;
        this.status = status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payment_receipt, container, false);
        // Binding has to come before the status branch below, which writes to actvTitle,
        // actvMessage and cvMessage.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        // SET TITLE BAR
        mActivity.setTitle(
                getString(R.string.header_payment),
                2, false,
                false, false, false,
                false, false, false,
                false, false, false,
                false, false, false, false);
        mActivity.hideTitleBar(false);
        //DISABLE DRAWER
        mActivity.drawerdisable(true);
        // Example: status 2, amount "500" and group "Term 1" give the failure title, a purple card
        // and "Your payment of Rs.500 for Term 1 is Pending...".
        if (status == 1) {
            actvTitle.setText(getString(R.string.actv_paymentSuccess));
            cvMessage.setCardBackgroundColor(getResources().getColor(R.color.color_lightGreenAlpha));
            actvMessage.setText("Your payment of Rs." + amount + " for " + groupName + " successful. Your Transaction ID : " + transactionId + "\nYour Receipt has been generated! If for any reason, the payment receipt details are not displayed on your screen after you have made payments, Please Contact school office with transaction id.");
        } else if (status == 2) {
            // Pending shares the failure title; only the purple card and the wording set it apart
            // from the last branch.
            actvTitle.setText(getString(R.string.actv_paymentFailure));
            cvMessage.setCardBackgroundColor(getResources().getColor(R.color.color_alphaPurple));
            actvMessage.setText("Your payment of Rs." + amount + " for " + groupName + " is Pending. Please try again or contact bank for issue.");
        } else {
            actvTitle.setText(getString(R.string.actv_paymentFailure));
            cvMessage.setCardBackgroundColor(getResources().getColor(R.color.color_lightRedAlpha));
            actvMessage.setText("Your payment of Rs." + amount + " for " + groupName + " failed. Please try again or contact bank for issue.");
        }
        // The activity's back button is rewired each time this view is created, so a press goes to
        // the activity's normal back handling.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the title-bar and drawer setup from onCreateView, so the header is restored each
        // time the fragment comes back to the foreground.
        mActivity.setTitle(
                getString(R.string.header_payment),
                2, false,
                false, false, false,
                false, false, false,
                false, false, false,
                false, false, false, false);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The same calls run whether the fragment is being hidden or shown, because the hidden
        // flag is ignored.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
