/*
 * Shows fee records as list rows. The adapter is built with the activity, a list of Fees and a
 * configuration string, and addData swaps in a whole new list. onCreateViewHolder inflates a row,
 * and its holder binds its views through ButterKnife. onBindViewHolder then fills them from the
 * fee at that position. It hides the amount when configrationCheck is "true" and hides the
 * duration block when the fee has no duration.
 */
package com.bravonia.bharadschools.Fragments.Fees;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.Fees;

import java.util.ArrayList;
import java.util.List;

public class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {

    MainActivity mActivity;
    /**
     * The constructor replaces this empty list with the caller's list reference itself; it is not
     * copied.
     */
    List<Fees> list = new ArrayList<>();
    String configrationCheck;

    /**
     * configrationCheck must not be null: onBindViewHolder calls equalsIgnoreCase on it after
     * setting the title and dates, so a null would throw there and leave the amount and duration
     * views as they were on a recycled row.
     */
    public FeesAdapter(MainActivity mActivity, List<Fees> list, String configrationCheck) {
        this.list = list;
        this.mActivity = mActivity;
        this.configrationCheck = configrationCheck;
    }

    public boolean isGrid = false;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the whole list rather than appending to it, then redraws every row.
     */
    public void addData(List<Fees> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public FeesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fees, parent, false);
        return new FeesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FeesAdapter.ViewHolder holder, final int position) {
        try {
            holder.tvTitle.setText(list.get(position).getFeeName() == null ? "" : (list.get(position).getFeeName()).trim());
            holder.tvFromDateTime.setText(list.get(position).getStartDate());
            holder.tvToDateTime.setText(list.get(position).getEndDate());

            // The match ignores case, so "TRUE" also hides the amount; any other value, including
            // "", shows it.
            if (configrationCheck.equalsIgnoreCase("true")) {
                holder.tvTotalAmount.setVisibility(View.GONE);
            } else {
                holder.tvTotalAmount.setVisibility(View.VISIBLE);
            }
            // The pattern removes a final dot followed only by zeros, so "1500.00" and "1500."
            // become "1500", while "1500.50" is left as it is.
            holder.tvTotalAmount.setText(list.get(position).getAmount() == null ? "" : (list.get(position).getAmount()).replaceAll("\\.0*$", ""));


            // Both a null and an empty duration hide the whole block, so a recycled row never
            // shows an earlier fee's duration.
            if (list.get(position).getFeeDuration() != null && list.get(position).getFeeDuration().length() > 0) {
                holder.llFeeDuration.setVisibility(View.VISIBLE);
                holder.tvFeeDuration.setText("Duration : " + list.get(position).getFeeDuration());
            } else {
                holder.llFeeDuration.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null; after addData(null) this call throws.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvToDateTime)
        TextView tvToDateTime;
        @BindView(R.id.tvTotalAmount)
        TextView tvTotalAmount;
        @BindView(R.id.view_color)
        View view_color;
        @BindView(R.id.tvFromDateTime)
        TextView tvFromDateTime;
        @BindView(R.id.llFeeDuration)
        LinearLayout llFeeDuration;
        @BindView(R.id.tvFeeDuration)
        TextView tvFeeDuration;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
