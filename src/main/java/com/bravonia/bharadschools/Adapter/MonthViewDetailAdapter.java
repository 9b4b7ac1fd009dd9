/*
 * Shows homework entries as rows of subject name and status, with the status text colored by its
 * value. The list passed to the constructor is kept as is, and nothing here replaces it. Callers
 * that change it must notify the adapter themselves.
 */
package com.bravonia.bharadschools.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.Homework_Final_Table;

import java.util.ArrayList;
import java.util.List;

public class MonthViewDetailAdapter extends RecyclerView.Adapter<MonthViewDetailAdapter.ViewHolder> {
    public boolean isGrid = false;
    Context mCntxt;
    List<Homework_Final_Table> homeWorkList = new ArrayList<>();

    /**
     * The activity is stored as the Context used for reading colors while binding.
     */
    public MonthViewDetailAdapter(FragmentActivity activity, List<Homework_Final_Table> homeWorkListt) {
        this.homeWorkList = homeWorkListt;
        this.mCntxt = activity;
    }

    @Override
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.month_view_detail_item, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {
        try {
            // Text is set before the status checks, so it still shows even if a later check
            // throws.
            holder.tvSbjctMnthView.setText(homeWorkList.get(i).getSubjectName());
            holder.tvStatusMnthView.setText(homeWorkList.get(i).getHomeworkStatus());
            // Matching ignores case: "Complete" is green, "Pending" red and "Incomplete" orange.
            // Any other value is navy blue. A null status throws into the catch, leaving the text
            // color from whichever row last used this holder.
            if (homeWorkList.get(i).getHomeworkStatus().equalsIgnoreCase("Complete")) {
                holder.tvStatusMnthView.setTextColor(mCntxt.getResources().getColor(R.color.color_greenNew));
            } else if (homeWorkList.get(i).getHomeworkStatus().equalsIgnoreCase("Pending")) {
                holder.tvStatusMnthView.setTextColor(mCntxt.getResources().getColor(R.color.red));
            } else if (homeWorkList.get(i).getHomeworkStatus().equalsIgnoreCase("Incomplete")) {
                holder.tvStatusMnthView.setTextColor(mCntxt.getResources().getColor(R.color.color_orangeMyClass));
            } else {
                holder.tvStatusMnthView.setTextColor(mCntxt.getResources().getColor(R.color.navy_blue));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {

        // The row count is read directly from the list held by the adapter.
        return homeWorkList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sbjct_month_view)
        AppCompatTextView tvSbjctMnthView;
        @BindView(R.id.tv_status_month_view)
        AppCompatTextView tvStatusMnthView;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
