/*
 * Lists the dates of one month that have events, one row per MonthViewList. Each row shows its day
 * and short month name and a nested list of that date's events, which MonthlyEventViewAdapter
 * draws. Only the first row shows the month-and-year header, over the background drawable its item
 * carries.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthlyViewAdapter extends RecyclerView.Adapter<MonthlyViewAdapter.ViewHolder> {
    List<MonthViewList> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;
    Calendar cal = Calendar.getInstance();


    public MonthlyViewAdapter(MainActivity mActivity, List<MonthViewList> list) {
        this.list = list;
        this.mActivity = mActivity;

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public MonthlyViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_events_monthwise, parent, false);
        return new MonthlyViewAdapter.ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final MonthlyViewAdapter.ViewHolder holder, final int position) {
        try {
            // The header belongs to position 0 only; rows further down hide it so that a reused
            // holder does not carry it over.
            if (position == 0) {
                holder.llCurrentDate.setVisibility(View.VISIBLE);
                holder.llCurrentDate.setBackgroundResource(list.get(position).getBackground());
            } else {
                holder.llCurrentDate.setVisibility(View.GONE);
            }
            SimpleDateFormat formatter = new SimpleDateFormat("MMM");
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy");
            SimpleDateFormat formatter2 = new SimpleDateFormat("dd/MM/yyyy");
            // getMonthDate must be in dd/MM/yyyy form and is parsed three times to split out its
            // parts. For 05/03/2024 this gives date 05, month Mar in an English default locale,
            // and year 2024, so the header reads Mar  2024 with two spaces.
            String setMonth = formatter.format(formatter2.parse(list.get(position).getMonthDate()));
            String setDate = new SimpleDateFormat("dd").format(formatter2.parse(list.get(position).getMonthDate()));
            String setYear = formatter1.format(formatter2.parse(list.get(position).getMonthDate()));
            holder.tv_current_date.setText(setMonth + "  " + setYear);

            holder.tvDate.setText(setDate);
            holder.tvMonth.setText(setMonth);

            // Each bind builds a fresh layout manager and MonthlyEventViewAdapter for the nested
            // list, so a reused holder always shows the events of its current date.
            LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.rview_row_month_event.setLayoutManager(manager);
            MonthlyEventViewAdapter adapter = new MonthlyEventViewAdapter(mActivity, list.get(position).getList());
            holder.rview_row_month_event.setAdapter(adapter);


        } catch (Exception e) {
            // A date that does not parse stops binding at that point; the exception is printed and
            // the rest of the row is left as it was.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month)
        AppCompatTextView tvMonth;
        @BindView(R.id.tv_date)
        AppCompatTextView tvDate;
        @BindView(R.id.tv_current_date)
        AppCompatTextView tv_current_date;
        @BindView(R.id.rview_row_month_event)
        RecyclerView rview_row_month_event;
        @BindView(R.id.llCurrentDate)
        LinearLayout llCurrentDate;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
