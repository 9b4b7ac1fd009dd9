/*
 * Shows one month's payslip. The earnings and deductions of a MonthYearList each fill a vertical
 * RecyclerView, through PaymentAdapter and DeductionAdapter. Text views show the net amount,
 * present, working and paid-leave days, the summed earnings and deductions, and the leave days.
 * The month must be handed in through setArguments(MonthYearList) before the view is created,
 * because onViewCreated reads it at once. ButterKnife binds the views in onCreateView, and
 * everything is filled once in onViewCreated. onHiddenChanged and onResume only reapply the
 * activity's title-bar state. Amounts and day counts arrive as strings and are parsed with
 * Float.parseFloat, which throws NumberFormatException on text that is not a number.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.GetEmpPaySlipResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

public class EmpPaySlipPayRollDetailFragment extends BaseFragment {


    @BindView(R.id.actvPayment)
    AppCompatTextView actvPayment;
    @BindView(R.id.rViewPayment)
    RecyclerView rViewPayment;
    @BindView(R.id.rViewDeduction)
    RecyclerView rViewDeduction;
    @BindView(R.id.actvLeaveDetails)
    AppCompatTextView actvLeaveDetails;
    @BindView(R.id.actvDeductionPayment)
    AppCompatTextView actvDeductionPayment;
    @BindView(R.id.actvPrsntDays)
    AppCompatTextView actvPrsntDays;
    @BindView(R.id.actvNetAmount)
    AppCompatTextView actvNetAmount;
    @BindView(R.id.actvWrkingDays)
    AppCompatTextView actvWrkingDays;
    @BindView(R.id.actvPaidHoliday)
    AppCompatTextView actvPaidHoliday;

    Methods methods;
    Login_Response_Table userBean;
    /**
     * Running sums filled by the loops in onViewCreated; each starts at 0 when the fragment object
     * is constructed.
     */
    float totalPayment = 0;
    private float totalDeduction = 0;

    /**
     * The month on screen; it stays null until setArguments is called, and onViewCreated
     * dereferences it without a check.
     */
    GetEmpPaySlipResponse.MonthYearList selectedMonth;

    public EmpPaySlipPayRollDetailFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Overloads Fragment.setArguments(Bundle) rather than overriding it, so the month is kept only
     * in this field, not in the fragment's arguments Bundle. Call it before the fragment's view is
     * created.
     */
    public void setArguments(GetEmpPaySlipResponse.MonthYearList selectedMonth) {
        this.selectedMonth = selectedMonth;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate first, then bind, so the @BindView fields point into this layout; they stay null
        // until this runs.
        View v = inflater.inflate(R.layout.frgmnt_emp_pay_roll_detail, container, false);
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity.setTitle("My Pay Slip", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);

        // Each RecyclerView gets its own LayoutManager, because one LayoutManager instance cannot
        // be attached to two RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rViewPayment.setLayoutManager(layoutManager);
        // The adapter holds the response's own list rather than a copy, so the rows show whatever
        // that list contains when they are bound.
        PaymentAdapter paymentAdapter = new PaymentAdapter(selectedMonth.payrollPaySlipDetails.earningDetailsList);
        rViewPayment.setAdapter(paymentAdapter);

        LinearLayoutManager deductionLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rViewDeduction.setLayoutManager(deductionLayoutManager);
        DeductionAdapter deductionAdapter = new DeductionAdapter(selectedMonth.payrollPaySlipDetails.deductionDetailsList);
        rViewDeduction.setAdapter(deductionAdapter);

        Float.valueOf(Float.parseFloat(selectedMonth.payrollPaySlipDetails.BasicAmount));
        if (selectedMonth.payrollPaySlipDetails.earningDetailsList.size() > 1) {
            Float.valueOf(Float.parseFloat(selectedMonth.payrollPaySlipDetails.earningDetailsList.get(1).EarningAmount));
        }

        actvNetAmount.setText("Net : " + selectedMonth.payrollPaySlipDetails.NetAmount);
        // Present days are parsed as a float and then cast to int, which drops the fraction:
        // "21.5" shows as 21. Working days and paid leave are shown exactly as received.
        actvPrsntDays.setText(String.valueOf((int) Float.parseFloat(selectedMonth.payrollPaySlipDetails.PresentDays)));
        actvWrkingDays.setText(selectedMonth.payrollPaySlipDetails.WorkingDays);
        actvPaidHoliday.setText(selectedMonth.payrollPaySlipDetails.PaidLeave);

        // Adds up every earning amount; for example "1000" and "500.5" give 1500.5. An empty list
        // leaves the sum at its starting value.
        for (int i = 0; i < selectedMonth.payrollPaySlipDetails.earningDetailsList.size(); i++) {
            totalPayment = totalPayment + Float.parseFloat(selectedMonth.payrollPaySlipDetails.earningDetailsList.get(i).EarningAmount);
        }

        for (int i = 0; i < selectedMonth.payrollPaySlipDetails.deductionDetailsList.size(); i++) {
            totalDeduction = totalDeduction + Float.parseFloat(selectedMonth.payrollPaySlipDetails.deductionDetailsList.get(i).DeductionAmount);
        }

        // String.valueOf(float) always includes a decimal part, so a total of 1500 displays as
        // "1500.0", while the row amounts show the server's strings unchanged.
        actvPayment.setText(String.valueOf(totalPayment));
        actvDeductionPayment.setText(String.valueOf(totalDeduction));
        // Leave days are the working days not present
        float workingDays = Float.parseFloat(selectedMonth.payrollPaySlipDetails.WorkingDays);
        float presentDays = Float.parseFloat(selectedMonth.payrollPaySlipDetails.PresentDays);
        // The int cast truncates toward zero: 26 working days and 22.5 present days give 3.5,
        // which is shown as 3.
        actvLeaveDetails.setText(String.valueOf((int) (workingDays - presentDays)));
    }

    /**
     * Runs on both hide and show, since hidden is not checked. It restores the title, the visible
     * title bar and the disabled drawer.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        mActivity.setTitle("My Pay Slip", 2);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
    }

    /**
     * Reapplies the title-bar state on every resume; unlike onHiddenChanged, it does not set the
     * title again.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Binds each deduction entry's title and amount into one row. It uses the same row layout and
     * view IDs as PaymentAdapter, so both lists look alike.
     */
    public class DeductionAdapter extends RecyclerView.Adapter<DeductionAdapter.ViewHolder> {

        List<GetEmpPaySlipResponse.MonthYearList.PayrollPaySlipDetails.DeductionDetailsList> list = new ArrayList<>();

        public DeductionAdapter(List<GetEmpPaySlipResponse.MonthYearList.PayrollPaySlipDetails.DeductionDetailsList> list) {
            this.list = list;
        }

        @Override
        public DeductionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emp_pay_roll_payment, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DeductionAdapter.ViewHolder holder, int pos) {
            holder.actvPaymentName.setText(list.get(pos).DeductionTitle);
            holder.actvPaymentAmount.setText(list.get(pos).DeductionAmount);

        }

        @Override
        public int getItemCount() {
            // The row count is the list's current size; an empty list shows no rows.
            return list.size();
        }

        /**
         * Holds one row's two text views, which ButterKnife fills when the holder is created, so
         * onBindViewHolder sets text without searching the view tree.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvPaymentName)
            AppCompatTextView actvPaymentName;
            @BindView(R.id.actvPaymentAmount)
            AppCompatTextView actvPaymentAmount;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Works like DeductionAdapter, but for earning entries, showing EarningTitle and EarningAmount
     * in the same row layout.
     */
    public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

        List<GetEmpPaySlipResponse.MonthYearList.PayrollPaySlipDetails.EarningDetailsList> list = new ArrayList<>();

        public PaymentAdapter(List<GetEmpPaySlipResponse.MonthYearList.PayrollPaySlipDetails.EarningDetailsList> list) {
            this.list = list;
        }

        @Override
        public PaymentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emp_pay_roll_payment, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PaymentAdapter.ViewHolder holder, int pos) {
            holder.actvPaymentName.setText(list.get(pos).EarningTitle);
            holder.actvPaymentAmount.setText(list.get(pos).EarningAmount);

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvPaymentName)
            AppCompatTextView actvPaymentName;
            @BindView(R.id.actvPaymentAmount)
            AppCompatTextView actvPaymentAmount;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
