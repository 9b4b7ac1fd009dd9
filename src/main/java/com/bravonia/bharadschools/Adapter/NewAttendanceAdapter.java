/*
 * Lays out a month as a grid: getItemCount is blankSpace leading empty cells plus monthMaxDays day
 * cells, and each day cell takes its label from noOfDays. The holiday set is built once in the
 * constructor from the first row's holidays and week-offs. Presence markers are found on each bind
 * by scanning every attendance row for a matching day number. noOfDays must hold at least
 * monthMaxDays entries, or binding a later cell goes out of range.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.StudentAttendance_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * The student's month attendance grid. The first blankSpace cells are empty, then day n sits at
 * position blankSpace + n - 1 with one marker for its presence code (P, A, LA or ED). Holidays and
 * week-offs, comma-separated day numbers carried by the rows, get the holiday marker.
 */
public class NewAttendanceAdapter extends RecyclerView.Adapter<NewAttendanceAdapter.ViewHolder> {

    private final ArrayList<String> noOfDays;
    private final int blankSpace;
    private final int monthMaxDays;
    private final List<StudentAttendance_Table> list;
    /**
     * Day labels as strings, filled only by addDays in the constructor and never changed
     * afterwards.
     */
    private final List<String> holidays = new ArrayList<>();

    public NewAttendanceAdapter(MainActivity mActivity, ArrayList<String> noOfDays, int blankSpace, int monthMaxDays, List<StudentAttendance_Table> list) {
        this.noOfDays = noOfDays;
        this.blankSpace = blankSpace;
        this.monthMaxDays = monthMaxDays;
        // A null list becomes empty, so the isEmpty check and the bind loop still work; the grid
        // then shows dates with no markers.
        this.list = list != null ? list : new ArrayList<>();
        // Only the first row's holiday and week-off strings are read; other rows' values are not
        // consulted.
        if (!this.list.isEmpty()) {
            addDays(this.list.get(0).getHolidays());
            addDays(this.list.get(0).getWeekOffs());
        }
    }

    private void addDays(String days) {
        // Null, blank or "0" adds nothing; "5, 12,19" adds "5", "12" and "19" after trimming.
        // Matching later is by exact string, so "05" would not match a label "5".
        if (days != null && !days.trim().isEmpty() && !days.trim().equals("0")) {
            for (String day : days.split(",")) {
                holidays.add(day.trim());
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_attendance, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All five markers are hidden first because holders are recycled; without this a cell
        // would keep the previous day's markers.
        holder.llBgPresent.setVisibility(View.GONE);
        holder.llBgAbsent.setVisibility(View.GONE);
        holder.llBgLateArrival.setVisibility(View.GONE);
        holder.llBgEarlyDeparture.setVisibility(View.GONE);
        holder.llBgHoliday.setVisibility(View.GONE);
        // Leading cells for weekdays before the 1st: with blankSpace 3, positions 0 to 2 stay
        // empty.
        if (position < blankSpace) {
            holder.actvDate.setText("");
            return;
        }
        // With blankSpace 3, position 3 reads noOfDays index 0, so day 1 lands in the fourth cell.
        String day = noOfDays.get(position - blankSpace);
        holder.actvDate.setText(day);
        if (holidays.contains(day)) {
            holder.llBgHoliday.setVisibility(View.VISIBLE);
        }
        // Every row with this day number is checked and the loop does not stop early, so two rows
        // for one day can show two markers; codes match ignoring case, and any other code shows
        // nothing.
        for (StudentAttendance_Table row : list) {
            if (day.equals(row.getDayNo()) && row.getPresence() != null) {
                String presence = row.getPresence();
                if (presence.equalsIgnoreCase("P")) {
                    holder.llBgPresent.setVisibility(View.VISIBLE);
                } else if (presence.equalsIgnoreCase("A")) {
                    holder.llBgAbsent.setVisibility(View.VISIBLE);
                } else if (presence.equalsIgnoreCase("LA")) {
                    holder.llBgLateArrival.setVisibility(View.VISIBLE);
                } else if (presence.equalsIgnoreCase("ED")) {
                    holder.llBgEarlyDeparture.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A 30-day month starting after 2 blank cells gives 32 cells.
        return monthMaxDays + blankSpace;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView actvDate;
        LinearLayout llBgAbsent, llBgPresent, llBgHoliday, llBgLateArrival, llBgEarlyDeparture;

        public ViewHolder(View itemView) {
            super(itemView);
            actvDate = (AppCompatTextView) itemView.findViewById(R.id.actvDate);
            llBgAbsent = (LinearLayout) itemView.findViewById(R.id.llBgAbsent);
            llBgPresent = (LinearLayout) itemView.findViewById(R.id.llBgPresent);
            llBgHoliday = (LinearLayout) itemView.findViewById(R.id.llBgHoliday);
            llBgLateArrival = (LinearLayout) itemView.findViewById(R.id.llBgLateArrival);
            llBgEarlyDeparture = (LinearLayout) itemView.findViewById(R.id.llBgEarlyDepart);
        }
    }
}
