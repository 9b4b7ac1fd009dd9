/*
 * Fills a RecyclerView with one row per monthly attendance record. Each row shows the month and
 * year, the working, present and absent day counts, and the absent dates. The average presence
 * appears both as a donut progress and as percentage text. Rows are inflated in onCreateViewHolder
 * and their views are found through ButterKnife in the holder; onBindViewHolder then reads the
 * record at the row's position and writes every view. The adapter keeps the caller's list object
 * itself, so addData swaps in a new one and redraws all rows.
 */
package com.bravonia.bharadschools.Adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.response.StudentAttendanceMonth_Table;

import java.util.ArrayList;
import java.util.List;

public class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.ViewHolder> {


    /**
     * Read on every bind and by getItemCount, which calls size() on it with no null check.
     */
    List<StudentAttendanceMonth_Table> list = new ArrayList<>();
    List<String> monthBackGroundClolor = new ArrayList<>();

    MainActivity mActivity;
    public boolean isGrid = false;


    /**
     * Stores both references as given. The list is not copied, so later changes the caller makes
     * to it show up at the next bind.
     */
    public AttendanceListAdapter(MainActivity mActivity, List<StudentAttendanceMonth_Table> list) {

        this.list = list;
        this.mActivity = mActivity;


    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list rather than appending to it. notifyDataSetChanged then makes every visible
     * row bind again from the new list.
     */
    public void addData(List<StudentAttendanceMonth_Table> list_) {

        this.list = list_;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        monthBackGroundClolor.add(String.valueOf(R.color.color_pink));
        monthBackGroundClolor.add(String.valueOf(R.color.colorBrightOrange));
        monthBackGroundClolor.add(String.valueOf(R.color.colorBrightGreen));
        monthBackGroundClolor.add(String.valueOf(R.color.colorLavenderBlue));
        monthBackGroundClolor.add(String.valueOf(R.color.colormagenta));
        monthBackGroundClolor.add(String.valueOf(R.color.color_week_off));
        monthBackGroundClolor.add(String.valueOf(R.color.colorMediumPurple));
        monthBackGroundClolor.add(String.valueOf(R.color.colorDeepSkyBlue));
        monthBackGroundClolor.add(String.valueOf(R.color.colorDeepPurple));
        monthBackGroundClolor.add(String.valueOf(R.color.colorOlive));
        monthBackGroundClolor.add(String.valueOf(R.color.colorPastelPink));
        monthBackGroundClolor.add(String.valueOf(R.color.colorTeal));
        monthBackGroundClolor.add(String.valueOf(R.color.color_pink));
        monthBackGroundClolor.add(String.valueOf(R.color.colorBrightOrange));
        monthBackGroundClolor.add(String.valueOf(R.color.colorBrightGreen));
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance, parent, false);


        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Any exception here stops binding for this row only. Views set before the failure show
        // the new row, and later ones keep whatever the recycled holder last showed. A null or
        // empty count field is shown as "0".
        try {
            //--------------change color by position----

            holder.side_view.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            // Both helpers return colour resource ids chosen from the position, and getColor turns
            // each id into the packed colour value the views need.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
//-----set data in views ---------------
            String total_present = !TextUtils.isEmpty(list.get(position).getPresentCount()) ?
                    list.get(position).getPresentCount() : "0";
            String total_days = !TextUtils.isEmpty(list.get(position).getTotalCount()) ?
                    list.get(position).getTotalCount() : "0";
            String total_absent = !TextUtils.isEmpty(list.get(position).getAbsentCount()) ?
                    list.get(position).getAbsentCount() : "0";
            String average_presence = !TextUtils.isEmpty(list.get(position).getAveragePresence()) ?
                    list.get(position).getAveragePresence() : "0";
            String total_absent_dates = !TextUtils.isEmpty(list.get(position).getAbsentDays()) ?
                    list.get(position).getAbsentDays() : "0";
            // String concatenation prints a null month word or year as "null" rather than failing.
            holder.tv_month.setText(list.get(position).getForMonthInWord() + " " + list.get(position).getForYear());
            // Html.fromHtml tints only the label, and the value after it keeps the view's own text
            // colour. For example, total_days "22" shows "Working Days :  22" with only the label
            // in the font colour.
            holder.tv_total_working_days.setText(Html.fromHtml("<font color=#233D63>Working Days : </font> " + total_days));
            holder.tv_total_present_days.setText(Html.fromHtml("<font color=#233D63>Present Days : </font> " + total_present));
            holder.tv_total_absent_days.setText(Html.fromHtml("<font color=#233D63>Absent Days : </font> " + total_absent));
            // A non-numeric average sets the progress to 0 and the remaining views are still
            // filled. "87.5" gives progress 87.5 and the
            // text "Average Presence : 87.5%".
            try {
                holder.donutProgress.setProgress(Float.parseFloat(average_presence));
            } catch (NumberFormatException e) {
                holder.donutProgress.setProgress(0);
            }
            // Uses the unparsed string, so a value that failed to parse still appears as text. For
            // example, "n/a" gives progress 0 and "Average Presence : n/a%".
            holder.tv_total_average_present.setText("Average Presence : " + average_presence + "%");
            holder.tv_total_absent_dates.setText(Html.fromHtml("<font color=#233D63>Absent Dates : </font> " + total_absent_dates));


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the current list reference, so it changes only after addData or a
        // change made to the caller's list.
        return list.size();
    }

    /**
     * Fields are package-visible so the generated binding class in this package can assign them.
     * ButterKnife.bind in the constructor fills them all before any bind call.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month)
        AppCompatTextView tv_month;
        @BindView(R.id.tv_total_working_days)
        AppCompatTextView tv_total_working_days;
        @BindView(R.id.tv_total_present_days)
        AppCompatTextView tv_total_present_days;
        @BindView(R.id.tv_total_absent_days)
        AppCompatTextView tv_total_absent_days;
        @BindView(R.id.tv_total_average_present)
        AppCompatTextView tv_total_average_present;
        @BindView(R.id.tv_total_absent_dates)
        AppCompatTextView tv_total_absent_dates;
        @BindView(R.id.donut_progress)
        DonutProgress donutProgress;
        @BindView(R.id.ll_month)
        LinearLayout ll_month;

        @BindView(R.id.side_view)
        View side_view;
        @BindView(R.id.llMain)
        LinearLayout llMain;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
