/*
 * Fills a month grid of day cells for a timesheet calendar in a RecyclerView. The first blankSpace
 * cells are empty padding so that day one falls under the right weekday column. Each of the
 * remaining monthMaxDays cells shows a day label from noOfDays, punch-in and punch-out times, and
 * a status colour from the matching timesheetList entry. Both lists are read at position minus
 * blankSpace, so they run in parallel, one entry per day, and this adapter does not modify them.
 */
package com.bravonia.bharadschools.Fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.EmployeeTimeSheetResponse;

import java.util.ArrayList;
import java.util.List;

public class NewCalendarAdapter extends RecyclerView.Adapter<NewCalendarAdapter.ViewHolder> {

    /**
     * Used only to resolve drawables and colours while binding cells.
     */
    Context mActivity;
    /**
     * blankSpace is the number of empty cells before day one and monthMaxDays is the number of day
     * cells; their sum is the item count.
     */
    int blankSpace = 0, monthMaxDays = 0;
    private ArrayList<String> noOfDays;
    /**
     * Per-day timesheet entries, indexed from zero for the first day; an empty list skips all time
     * and status styling.
     */
    List<EmployeeTimeSheetResponse.MyTimeSheetList> timesheetList = new ArrayList<>();

    /**
     * day is the number of blank leading cells, for example 3 when the month starts three columns
     * into the week; both lists are kept by reference.
     */
    public NewCalendarAdapter(Context mActivity, ArrayList<String> days, int day, int maxDays,  List<EmployeeTimeSheetResponse.MyTimeSheetList> timesheetList) {
        this.mActivity = mActivity;
        this.noOfDays = days;
        this.blankSpace = day;
        this.monthMaxDays = maxDays;
        this.timesheetList = timesheetList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while passing parent still
        // lets the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_calendar_for_timesheet, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // In a padding cell every visual property is reset, because the holder may be a recycled
        // day cell still showing a date, a coloured circle and times.
        if (position < blankSpace) {

            holder.actvDate.setText("");
            holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_transpernt));
            holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.black));
            // INVISIBLE rather than GONE keeps padding cells the same height as day cells, so the
            // grid rows stay aligned.
            holder.actvPunchOutTime.setVisibility(View.INVISIBLE);
            holder.actvPunchInTime.setVisibility(View.INVISIBLE);


        } else
            {
                // With blankSpace 3, position 3 maps to noOfDays index 0, the first day, and the
                // last position, monthMaxDays + blankSpace - 1, maps to index monthMaxDays - 1, so
                // noOfDays needs at least monthMaxDays entries.
                holder.actvDate.setText(noOfDays.get(position - blankSpace));

                holder.actvPunchInTime.setVisibility(View.VISIBLE);
                holder.actvPunchOutTime.setVisibility(View.VISIBLE);

                // When timesheet data is present it must also cover every day index, since it is
                // read with the same offset as noOfDays.
                if (timesheetList.size() > 0)
                            {
                                // An empty FirstIn is shown as 00:00 rather than as a blank field.
                                if (timesheetList.get(position - blankSpace).FirstIn.equalsIgnoreCase(""))
                                    {
                                    holder.actvPunchInTime.setText("00:00");
                                } else {
                                    holder.actvPunchInTime.setText(timesheetList.get(position - blankSpace).FirstIn);
                                }

                        if (timesheetList.get(position - blankSpace).LastOut.equalsIgnoreCase(""))
                        {
                            holder.actvPunchOutTime.setText("00:00");
                        } else {
                            holder.actvPunchOutTime.setText(timesheetList.get(position - blankSpace).LastOut);
                        }

                        // Status codes are matched ignoring case, and each picks a coloured circle
                        // with white text: A red, P green, HD half day, E error, H holiday, XX
                        // assignment, W week off, LH and PH their own drawables, and PW reuses the
                        // PH drawable.
                        if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("A")) {

                            holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_red));
                            holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));

                        } else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("P")) {

                            holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_green));
                            holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));

                        } else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("HD")) {

                            holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_half_day));
                            holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));

                        } else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("E")) {

                            holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_error_case));
                            holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));

                        } else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("H")) {

                            holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_holiday));
                            holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));

                        } else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("XX")) {

                            holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_assignment));
                            holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));

                        } else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("W")) {

                            holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_week_off));
                            holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));
                        } else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("LH")) {

                            holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_lh));
                            holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));

                        }
                        else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("PH")) {

                            holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_ph));
                            holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));

                        }else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("PW")) {

                            holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_ph));
                            holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));

                        }
                        else {

                            // Any other code, including an empty one, falls back to the
                            // transparent circle and black text, the same look as a padding cell.
                            holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_transpernt));
                            holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.black));
                        }
                    }
                }
    }

    @Override
    public int getItemCount() {
        // For example, a 30-day month that starts after 3 blank cells gives 33 items.
        return (monthMaxDays + blankSpace);
    }

    /**
     * Holds the cell views, looked up once per inflated row; the punch-out view is found under the
     * id actvPuchOutTime.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView actvDate;
        AppCompatTextView actvPunchInTime;
        AppCompatTextView actvPunchOutTime;
        LinearLayout llMain;
        View view_color;

        public ViewHolder(View itemView) {
            super(itemView);
            actvDate = itemView.findViewById(R.id.actvDate);
            actvPunchInTime = itemView.findViewById(R.id.actvPunchInTime);
            actvPunchOutTime = itemView.findViewById(R.id.actvPuchOutTime);
            llMain = itemView.findViewById(R.id.llMain);
            view_color = itemView.findViewById(R.id.view_color);
        }
    }
}
