/*
 * Lists fee receipts, each row showing the receipt number, date, amount and book title read
 * straight from public fields of the response item. A tap builds a FeeReceiptDetailFragment,
 * passes it the receipt's id through the fragment's own setArguments overload, and pushes it onto
 * MainActivity. The list is held as given, and there is no method to replace it after
 * construction.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.FeeReceiptDetailFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.FeeReceiptDetailResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Fee receipt rows (number, date, amount, receipt book). Tapping a row opens its detail screen.
 */
public class FeeReceiptListAdapter extends RecyclerView.Adapter<FeeReceiptListAdapter.ViewHolder> {
    MainActivity mActivity;
    /**
     * The empty default is always overwritten by the constructor, so a null argument leaves the
     * field null.
     */
    List<FeeReceiptDetailResponse.MobileFeeReceiptList> list = new ArrayList<>();

    public FeeReceiptListAdapter(MainActivity mActivity, List<FeeReceiptDetailResponse.MobileFeeReceiptList> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_fee_receipt_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FeeReceiptDetailResponse.MobileFeeReceiptList receipt = list.get(position);
        // Fields are read directly with no null handling, so whatever the response parsed is shown
        // as is.
        holder.actvReceiptNo.setText(receipt.ReceiptNumber);
        holder.actvReceiptDate.setText(receipt.ReceiptDate);
        holder.actvReceiptAmount.setText(receipt.ReceiptAmount);
        holder.actvReceiptBook.setText(receipt.ReceiptBookTitle);

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new fragment is made on every tap, so each push carries only that row's
                // receipt id.
                FeeReceiptDetailFragment fragment = new FeeReceiptDetailFragment();
                // This call takes the receipt id rather than a Bundle, so it is the fragment's own
                // method; it must run before the push so the id is set when the fragment starts.
                fragment.setArguments(receipt.ReceiptId);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Assumes a non-null list.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        AppCompatTextView actvReceiptNo;
        AppCompatTextView actvReceiptDate;
        AppCompatTextView actvReceiptAmount;
        AppCompatTextView actvReceiptBook;

        public ViewHolder(View v) {
            super(v);
            llMain = (LinearLayout) v.findViewById(R.id.llMain);
            actvReceiptNo = (AppCompatTextView) v.findViewById(R.id.actvReceiptNo);
            actvReceiptDate = (AppCompatTextView) v.findViewById(R.id.actvReceiptDate);
            actvReceiptAmount = (AppCompatTextView) v.findViewById(R.id.actvReceiptAmount);
            actvReceiptBook = (AppCompatTextView) v.findViewById(R.id.actvReceiptBook);
        }
    }
}
