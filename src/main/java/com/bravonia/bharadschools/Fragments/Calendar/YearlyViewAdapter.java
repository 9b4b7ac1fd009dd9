/*
 * Shows one row per month. Each row gets a background colour chosen by position, a "Month  Year"
 * heading parsed from the row's "MM-yyyy" key, and a nested vertical list. In that nested list,
 * the month's events are grouped by their start-date text and handed to YearlyViewMediumAdapter.
 * The grouping reuses two adapter-level collections that are cleared on each bind. A copy of the
 * grouped list goes to the nested adapter. Any failure while parsing or binding is caught and
 * printed, which can leave the row only partly filled.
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
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.response.MyEventList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class YearlyViewAdapter extends RecyclerView.Adapter<YearlyViewAdapter.ViewHolder>
{
    /**
     * Replaced by the constructor's list. getItemCount reads its size, so the data passed in must
     * not be null.
     */
    List<MonthViewList> list = new ArrayList<>();
    public boolean isGrid = false;
    MainActivity mActivity;
    /**
     * Scratch map from start-date text to events, cleared at the start of each bind. Keys sort as
     * strings. Within one month, dd/MM/yyyy texts with two-digit days share the same tail, so they
     * sort in day order.
     */
    TreeMap<String, List<MyEventList>> dateHashMap = new TreeMap<>();
    /**
     * Scratch list rebuilt from dateHashMap on each bind, one MonthViewList per distinct start
     * date.
     */
    ArrayList<MonthViewList> monthViewLists = new ArrayList<>();

    public YearlyViewAdapter(MainActivity mActivity, List<MonthViewList> data)
    {
        this.list = data;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position)
    {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view;

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_events_yearwise, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {

        try
        {
            // The colour resource comes from Common_Methods.getListRandomly for this position. It
            // is resolved through the activity's resources.
            holder.itemView.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM");
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
            // The row key is in "MM-yyyy" form. For example, "03-2024" parses to March 2024 and is
            // shown as "March  2024", with the month name in the default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-yyyy");

            String month = sdf.format(simpleDateFormat.parse(list.get(position).getMonthDate()));
            String monthYear = sdf1.format(simpleDateFormat.parse(list.get(position).getMonthDate()));

            holder.tv_current_date.setText(month + "  " + monthYear);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.rview_row_month_event.setLayoutManager(layoutManager);

            // Group this month's events by their start date
            dateHashMap.clear();
            // Events with the same FromDate text are appended to one list, in the order they
            // appear in the month's list.
            for (int j = 0; j < list.get(position).getList().size(); j++)
            {
                String date = list.get(position).getList().get(j).getFromDate();

                if (dateHashMap.containsKey(date))
                {
                    dateHashMap.get(date).add(list.get(position).getList().get(j));
                }
                else
                {

                    List<MyEventList> myArr = new ArrayList<>();
                    myArr.add(list.get(position).getList().get(j));
                    dateHashMap.put(date, myArr);

                }
            }

            monthViewLists.clear();
            // Each distinct date becomes its own MonthViewList whose date field holds the
            // start-date text rather than a month key.
            for (Map.Entry<String, List<MyEventList>> e : dateHashMap.entrySet())
            {
                MonthViewList myArr = new MonthViewList();
                myArr.setMonthDate(e.getKey());
                myArr.setList(e.getValue());
                monthViewLists.add(myArr);
            }

            if (monthViewLists.size() > 0)
            {
                // A copy is passed because monthViewLists is cleared on the next bind, which would
                // otherwise empty this nested adapter's data.
                YearlyViewMediumAdapter yearlyViewAdapter = new YearlyViewMediumAdapter(mActivity, new ArrayList<>(monthViewLists));
                holder.rview_row_month_event.setAdapter(yearlyViewAdapter);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind, which uses the generated
     * YearlyViewAdapter$ViewHolder_ViewBinding to find each id in the row.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.rview_row_month_event)
        RecyclerView rview_row_month_event;
        @BindView(R.id.tv_current_date)
        AppCompatTextView tv_current_date;
        @BindView(R.id.llCurrentDate)
        LinearLayout llCurrentDate;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
