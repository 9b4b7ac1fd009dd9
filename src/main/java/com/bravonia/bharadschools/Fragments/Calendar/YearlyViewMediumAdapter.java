/*
 * Binding is stateless: every bind parses the row's date again and builds a new layout manager and
 * adapter for the nested list, so a recycled holder never keeps a previous date's events.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Middle list of the yearly view: inside one month row, one row per start date ("dd/MM/yyyy"),
 * showing the day and short month and nesting a MonthlyEventViewAdapter for that date's events.
 */
public class YearlyViewMediumAdapter extends RecyclerView.Adapter<YearlyViewMediumAdapter.ViewHolder> {
    /**
     * The initial empty list is replaced in the constructor.
     */
    List<MonthViewList> list = new ArrayList<>();
    MainActivity mActivity;

    public YearlyViewMediumAdapter(MainActivity mActivity, List<MonthViewList> list) {
        // A copy, because YearlyViewAdapter clears and refills the list it passes on every bind.
        this.list = new ArrayList<>(list);
        this.mActivity = mActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_events_yearwise_date, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // For example "14/08/2024" shows "14" and, in the default locale, "Aug"; a key in
            // another shape is only logged, and the two texts keep what the holder showed before.
            SimpleDateFormat parse = new SimpleDateFormat("dd/MM/yyyy");
            holder.tvDate.setText(new SimpleDateFormat("dd").format(parse.parse(list.get(position).getMonthDate())));
            holder.tvMonth.setText(new SimpleDateFormat("MMM").format(parse.parse(list.get(position).getMonthDate())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set on every bind and outside the try, so the events appear even when the date fails to
        // parse.
        holder.rview_row_month_event.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        holder.rview_row_month_event.setAdapter(new MonthlyEventViewAdapter(mActivity, list.get(position).getList()));
    }

    @Override
    public int getItemCount() {
        // Fixed by the copy taken in the constructor; later changes to the caller's list do not
        // change it.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvDate;
        AppCompatTextView tvMonth;
        RecyclerView rview_row_month_event;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = (AppCompatTextView) itemView.findViewById(R.id.tv_date);
            tvMonth = (AppCompatTextView) itemView.findViewById(R.id.tv_month);
            rview_row_month_event = (RecyclerView) itemView.findViewById(R.id.rview_row_month_event);
        }
    }
}
