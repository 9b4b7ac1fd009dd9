/*
 * Displays fee expense rows in a RecyclerView, one row per list entry showing the expense type,
 * amount and date, and opens a remark dialog when the type is tapped. onCreateViewHolder inflates
 * the row layout and the ViewHolder binds its text views. onBindViewHolder fills them from the
 * list by position. The static id is shared by every instance and is read by ExpenseDetailFragment
 * to build its request.
 */
package com.bravonia.bharadschools.Fragments.Fees;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.FeeExpenseListResponse;

import java.util.ArrayList;

public class ExpenseDetailFragmentAdapter extends RecyclerView.Adapter<ExpenseDetailFragmentAdapter.ViewHolder> {
    /**
     * Static, so one value is seen by every adapter and by ExpenseDetailFragment without needing
     * an instance.
     */
    public static String id;

    public boolean isGrid = false;

    ArrayList<FeeExpenseListResponse.FeeExpenseList> list=new ArrayList<>();
    ArrayList<String> idList=new ArrayList<>();
    MainActivity mActivity;


    /**
     * Keeps the given list object itself, so a caller that clears or refills that list changes
     * what this adapter shows.
     */
    public ExpenseDetailFragmentAdapter(MainActivity mActivity, ArrayList<FeeExpenseListResponse.FeeExpenseList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base class, so all rows share one view type and onCreateViewHolder can
        // ignore viewType.
        return super.getItemViewType(position);
    }

    /**
     * Swaps in the new list reference and redraws every row; data must not be null, because
     * getItemCount reads its size.
     */
    public void addData(ArrayList<FeeExpenseListResponse.FeeExpenseList> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public ExpenseDetailFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_expense_detail_frgmnt, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvExpenseType.setText(list.get(position).FeeExpenseType);
        holder.tvExpenseAmount.setText(list.get(position).ExpenseAmount);
        holder.tvExpenseDate.setText(list.get(position).ExpenseDate);

        // The remark dialog cannot be dismissed by the back key or an outside tap; only its Ok
        // button closes it.
        holder.tvExpenseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage(list.get(position).ExpenseRemarks)
                        .setCancelable(false)
                        .setTitle("Remark");
                builder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_expense_type)
        TextView tvExpenseType;
        @BindView(R.id.tv_expense_date)
        TextView tvExpenseDate;
        @BindView(R.id.tv_expense_amount)
        TextView tvExpenseAmount;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
