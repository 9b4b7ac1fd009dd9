/*
 * Draws one month of an employee's attendance as a calendar grid. blankSpace empty cells come
 * first, then one cell per day labelled from noOfDays. A day cell turns on the present, absent,
 * early-departure or late-arrival background by matching DayNo in the attendance list. It also
 * shows the holiday background for days listed in the first record's comma-separated Holidays
 * string. holidayList is filled while position 0 is bound and read by the cells after it, so
 * holiday marks depend on position 0 having been bound first.
 */
package com.bravonia.bharadschools.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.EmployeeAttendanceSummaryListResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmployeeAttendanceSummaryAdapter extends RecyclerView.Adapter<EmployeeAttendanceSummaryAdapter.ViewHolder> {

    /**
     * Day labels, read at index position minus blankSpace.
     */
    private ArrayList<String> noOfDays;
    Context mActivity;
    /**
     * Number of empty leading cells. For a month that starts in the third column, this is 2.
     */
    int blankSpace;
    /**
     * Number of day cells. noOfDays must hold at least this many labels, or binding the last cells
     * goes out of range.
     */
    int monthMaxDays;
    List<EmployeeAttendanceSummaryListResponse.EmployeeAttendanceList> employeeAttendanceLists;
    private ArrayList<String> holidayList = new ArrayList<>();

    public EmployeeAttendanceSummaryAdapter(Context mActivity, ArrayList<String> noOfDays, int blankSpace, int monthMaxDays, List<EmployeeAttendanceSummaryListResponse.EmployeeAttendanceList> employeeAttendanceLists) {
        this.mActivity = mActivity;
        this.noOfDays = noOfDays;
        this.blankSpace = blankSpace;
        this.monthMaxDays = monthMaxDays;
        this.employeeAttendanceLists = employeeAttendanceLists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_attendance,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EmployeeAttendanceSummaryAdapter.ViewHolder holder, int position) {

        if (position==0){
            if (employeeAttendanceLists!=null && employeeAttendanceLists.size()>0){
                // Only the first record's Holidays is used, and a null value throws at contains.
                // "5,12" adds "5" and "12", "7" adds "7", and "" adds nothing. Each new bind of
                // position 0 adds the days again, but duplicates only set the same visibility a
                // second time.
                String holiday = employeeAttendanceLists.get(0).Holidays;
                if (holiday.contains(",")) {
                    String[] tempArray = holiday.split(",");
                    Collections.addAll(holidayList,tempArray);
                }
                else {
                    if (!holiday.equalsIgnoreCase("")) {
                        holidayList.add(holiday);
                    }
                }
            }
        }
        // Holders are recycled, so every background and the text colour are reset first. Without
        // this, a reused cell would keep the previous day's marks.
        holder.llBgAbsent.setVisibility(View.GONE);
        holder.llBgPresent.setVisibility(View.GONE);
        holder.llBgEarlyDeparture.setVisibility(View.GONE);
        holder.llBgLateArrival.setVisibility(View.GONE);
        holder.llBgHoliday.setVisibility(View.GONE);
        holder.actvDate.setTextColor(holder.defaultTextColors);
        if (position<blankSpace){
            holder.actvDate.setText("");
        }else {
            // With blankSpace 3, position 5 shows noOfDays.get(2).
            holder.actvDate.setText(noOfDays.get(position-blankSpace));
            if (employeeAttendanceLists!=null && employeeAttendanceLists.size()>0){
                for (int p=0; p < employeeAttendanceLists.size();p++){
                    // DayNo must match the label text exactly apart from case, so "05" does not
                    // match "5". A later matching record overrides an earlier one. An unknown code
                    // hides all four backgrounds, keeping their space, and ends the search.
                    if (employeeAttendanceLists.get(p).DayNo.equalsIgnoreCase(noOfDays.get(position-blankSpace))){
                        if (employeeAttendanceLists.get(p).Presence.equalsIgnoreCase("P")){
                            holder.llBgAbsent.setVisibility(View.GONE);
                            holder.llBgPresent.setVisibility(View.VISIBLE);
                            holder.llBgEarlyDeparture.setVisibility(View.GONE);
                            holder.llBgLateArrival.setVisibility(View.GONE);
                        }else if (employeeAttendanceLists.get(p).Presence.equalsIgnoreCase("A")){
                            holder.llBgPresent.setVisibility(View.GONE);
                            holder.llBgAbsent.setVisibility(View.VISIBLE);
                            holder.llBgEarlyDeparture.setVisibility(View.GONE);
                            holder.llBgLateArrival.setVisibility(View.GONE);
                        }else if (employeeAttendanceLists.get(p).Presence.equalsIgnoreCase("ED")){
                            holder.llBgAbsent.setVisibility(View.GONE);
                            holder.llBgPresent.setVisibility(View.GONE);
                            holder.llBgEarlyDeparture.setVisibility(View.VISIBLE);
                            holder.llBgLateArrival.setVisibility(View.GONE);
                        }else if (employeeAttendanceLists.get(p).Presence.equalsIgnoreCase("LA")){
                            holder.llBgAbsent.setVisibility(View.GONE);
                            holder.llBgPresent.setVisibility(View.GONE);
                            holder.llBgEarlyDeparture.setVisibility(View.GONE);
                            holder.llBgLateArrival.setVisibility(View.VISIBLE);
                        }else {
                            holder.llBgAbsent.setVisibility(View.INVISIBLE);
                            holder.llBgPresent.setVisibility(View.INVISIBLE);
                            holder.llBgEarlyDeparture.setVisibility(View.INVISIBLE);
                            holder.llBgLateArrival.setVisibility(View.INVISIBLE);
                            break;
                        }
                    }
                }

                // holidayList is never null. Day n maps to cell blankSpace + n - 1, so with
                // blankSpace 2, holiday "5" marks position 6. An entry that is not a plain
                // integer, such as " 5", makes parseInt throw.
                if (holidayList!=null && holidayList.size()>0){

                    for (int h=0; h < holidayList.size();h++){
                        if (position==blankSpace+Integer.parseInt(holidayList.get(h))-1){
                            holder.llBgHoliday.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // Positions 0, 7, 14 and so on form the first grid column, and their label is drawn
            // red. Blank cells never reach this check.
            if (position%7==0){
                holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.red));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Total cells: blank lead-in plus days. For example, 3 + 31 gives 34.
        return monthMaxDays+blankSpace;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        AppCompatTextView actvDate;
        LinearLayout llBgAbsent,llBgPresent,llBgHoliday,llBgLateArrival,llBgEarlyDeparture,llMain;
        ColorStateList defaultTextColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            actvDate=itemView.findViewById(R.id.actvDate);
            // The layout's own text colours are saved here so that each bind can restore them
            // after a red first-column label.
            defaultTextColors=actvDate.getTextColors();
            llMain=itemView.findViewById(R.id.llMain);
            llBgAbsent=itemView.findViewById(R.id.llBgAbsent);
            llBgPresent=itemView.findViewById(R.id.llBgPresent);
            llBgHoliday=itemView.findViewById(R.id.llBgHoliday);
            llBgLateArrival=itemView.findViewById(R.id.llBgLateArrival);
            // The field llBgEarlyDeparture is bound to the id llBgEarlyDepart.
            llBgEarlyDeparture=itemView.findViewById(R.id.llBgEarlyDepart);
        }
    }
}
