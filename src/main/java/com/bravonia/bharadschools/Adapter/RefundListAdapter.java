/*
 * Shows fee refund records as RecyclerView rows, copying each record's public fields into ten text
 * views. These cover the receipt number and date, refund date and amount, pay type, bank, receipt
 * book, cheque number, organization and batch. A missing bank name or cheque number shows as a
 * dash. The list passed to the constructor is held by reference. The shown class has no method to
 * replace that list and no click handling.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.FeeRefundResponse;

import java.util.ArrayList;
import java.util.List;

public class RefundListAdapter extends RecyclerView.Adapter<RefundListAdapter.ViewHolder> {
    MainActivity mActivity;
    public boolean isGrid = false;
    /**
     * Must not be null, since getItemCount reads its size; item values are read as public fields,
     * not through getters.
     */
    List<FeeRefundResponse.MobileFeeRefundList> list = new ArrayList<>();

    public RefundListAdapter(MainActivity mActivity, List<FeeRefundResponse.MobileFeeRefundList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base default, so every row uses the one refund row layout.
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself, while
        // the parent still supplies layout params.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_refund_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // An exception in any step is caught below, and the rest of the row keeps what the
        // recycled view last had.
        try {
            // A null value for these fields, such as a missing receipt date, shows as empty text,
            // since TextView treats null text as empty.
            holder.actvReceiptDate.setText(list.get(position).ReceiptDate);
            holder.actvReceiptNumber.setText(list.get(position).ReceiptNumber);
            holder.actvRefundDate.setText(list.get(position).RefundDate);
            holder.actvRefundAmount.setText(list.get(position).RefundAmount);
            holder.actvPayType.setText(list.get(position).PayType);
            // A null or empty bank name shows "-"; a name of only spaces is shown as it is, since
            // the test does not trim.
            if (list.get(position).BankName == null || list.get(position).BankName.equalsIgnoreCase("")) {
                holder.actvBankName.setText("-");
            } else {
                holder.actvBankName.setText(list.get(position).BankName);
            }

            // Receipt book, organization and batch get no dash, so a null value shows as empty.
            holder.actvReceiptBook.setText(list.get(position).ReceiptBookTitle);
            // Uses the same dash rule as the bank name: a null or "" cheque number shows "-".
            if (list.get(position).ChequeNo == null || list.get(position).ChequeNo.equalsIgnoreCase("")) {
                holder.actvCheckNo.setText("-");
            } else {
                holder.actvCheckNo.setText(list.get(position).ChequeNo);
            }
            holder.actvOrg.setText(list.get(position).Organization);
            holder.actvBatch.setText(list.get(position).Batch);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one refund row's views; the constructor has ButterKnife fill the annotated fields by
     * resource id.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.actvReceiptNumber)
        AppCompatTextView actvReceiptNumber;

        @BindView(R.id.actvReceiptDate)
        AppCompatTextView actvReceiptDate;

        @BindView(R.id.actvRefundDate)
        AppCompatTextView actvRefundDate;

        @BindView(R.id.actvRefundAmount)
        AppCompatTextView actvRefundAmount;

        @BindView(R.id.actvPayType)
        AppCompatTextView actvPayType;

        @BindView(R.id.actvBankName)
        AppCompatTextView actvBankName;

        @BindView(R.id.actvReceiptBook)
        AppCompatTextView actvReceiptBook;

        @BindView(R.id.actvCheckNo)
        AppCompatTextView actvCheckNo;

        @BindView(R.id.actvOrg)
        AppCompatTextView actvOrg;

        @BindView(R.id.actvBatch)
        AppCompatTextView actvBatch;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
