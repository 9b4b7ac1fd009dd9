/*
 * A month calendar widget: a header with a title and arrow buttons above a grid of 42 day cells,
 * six weeks starting on the Sunday on or before the first of the displayed month. It stays hidden
 * after construction until updateCalendar_new1 runs. That method builds the cells from currentDate
 * and hands them, with a list of per-day attendance entries, to an inner adapter that draws
 * attendance, holiday and week-off markers on each cell. The next button moves currentDate forward
 * one month and sends a local broadcast with the new month and year, but only another call to
 * updateCalendar_new1 redraws the grid. Tapping a day moves the highlight there and broadcasts
 * that day's counts.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.datewisestrength.DatewiseResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarView extends LinearLayout {
    // how many days to show, defaults to six weeks, 42 days
    private static final int DAYS_COUNT = 42;

    // default date format
    private static final String DATE_FORMAT = "MMM yyyy";

    // date format
    private String dateFormat;

    // current displayed date
    private Calendar currentDate = Calendar.getInstance();

    // internal components
    private LinearLayout header;
    /**
     * Public, so code holding the widget can reach the arrow buttons directly; they are assigned
     * in assignUiElements.
     */
    public ImageView btnPrev;
    public ImageView btnNext;
    private AppCompatTextView txtDate;
    private GridView grid;

    // week day
    private AppCompatTextView sun, mon, tue, wed, thu, fri, sat;

    public CalendarView(Context context) {
        super(context);

        // Every constructor ends in initControl; this one passes null attributes, so the date
        // format falls back to the default.
        initControl(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initControl(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initControl(context, attrs);
    }

    /**
     * Load control xml layout
     */
    private void initControl(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the layout's children here, which the
        // findViewById calls in assignUiElements need.
        inflater.inflate(R.layout.control_calendar, this);
        currentDate = Calendar.getInstance();
        loadDateFormat(attrs);
        // Order matters: the fields must be assigned before visibility and assignClickHandlers use
        // them, or those calls throw NullPointerException.
        assignUiElements();
        // Starts hidden; updateCalendar_new1 makes the parts visible again.
        visibility(false);
        assignClickHandlers();
    }

    private void loadDateFormat(AttributeSet attrs) {
        // Index 0 below is the first attribute of the CalendarView styleable.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarView);
        try {
            // try to load provided date format, and fallback to default otherwise
            dateFormat = ta.getString(0);
            // No format attribute, including when attrs is null, gives null here, so "MMM yyyy" is
            // used.
            if (dateFormat == null)
                dateFormat = DATE_FORMAT;
        } finally {
            // Recycled in finally so the TypedArray is released even if reading it throws.
            ta.recycle();
        }
    }

    /**
     * Shows or hides the header, both arrows, the title and the grid together; the weekday labels
     * are not touched.
     */
    private void visibility(boolean bool) {
        header.setVisibility((bool ? View.VISIBLE : View.GONE));
        btnPrev.setVisibility((bool ? View.VISIBLE : View.GONE));
        btnNext.setVisibility((bool ? View.VISIBLE : View.GONE));
        txtDate.setVisibility((bool ? View.VISIBLE : View.GONE));
        grid.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    private void assignUiElements() {
        // layout
        header = (LinearLayout) findViewById(R.id.calendar_header);
        // Each cast throws ClassCastException if the layout holds a different view type under that
        // id.
        btnPrev = (ImageView) findViewById(R.id.calendar_prev_button);
        btnNext = (ImageView) findViewById(R.id.calendar_next_button);
        txtDate = (AppCompatTextView) findViewById(R.id.calendar_date_display);

        // week day
        sun = (AppCompatTextView) findViewById(R.id.sun);
        mon = (AppCompatTextView) findViewById(R.id.mon);
        tue = (AppCompatTextView) findViewById(R.id.tue);
        wed = (AppCompatTextView) findViewById(R.id.wed);
        thu = (AppCompatTextView) findViewById(R.id.thu);
        fri = (AppCompatTextView) findViewById(R.id.fri);
        sat = (AppCompatTextView) findViewById(R.id.sat);

        grid = (GridView) findViewById(R.id.calendar_grid);
    }

    private void assignClickHandlers() {
        // add one month and broadcast the newly selected month and year
        btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar.add carries into the year, so moving forward from December gives
                // January of the next year.
                currentDate.add(Calendar.MONTH, 1);
                // Calendar.MONTH is zero-based, so adding 1 sends January as "1" and December as
                // "12".
                int selected_month = currentDate.get(Calendar.MONTH) + 1;
                int selected_year = currentDate.get(Calendar.YEAR);
                // Receivers must register for exactly this action string to get the new month and
                // year.
                Intent intent = new Intent("Calender_fragment_updatingList");
                // Both values travel as strings, built by concatenating with an empty string.
                intent.putExtra("selected_month", selected_month + "");
                intent.putExtra("selected_year", selected_year + "");
                // A local broadcast reaches only receivers registered with LocalBroadcastManager
                // in this process.
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }
        });
    }

    /**
     * Display dates correctly in grid
     */
    public void updateCalendar_new1(Calendar tempDate, String departmentName,
            List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList) {
        try {
            // Made visible before the cells are built, so the view stays shown even if a later
            // step throws.
            visibility(true);
            ArrayList<Calendar> cells = new ArrayList<>();

            // A null tempDate keeps currentDate, so a month chosen with the next button survives a
            // redraw; otherwise its time is copied into a fresh Calendar rather than keeping the
            // caller's object.
            if(tempDate != null) {
                currentDate = Calendar.getInstance();
                currentDate.setTime(tempDate.getTime());
            }
            Calendar calendar = Calendar.getInstance();
            // A working copy, so stepping through the grid leaves currentDate and the title
            // untouched.
            calendar.setTime(currentDate.getTime());

            // determine the cell for current month's beginning
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // DAY_OF_WEEK runs from Sunday 1 to Saturday 7; if the first falls on a Wednesday (4)
            // this steps back 3 days to Sunday, and a first on Sunday is not moved.
            calendar.add(Calendar.DATE, -(calendar.get(Calendar.DAY_OF_WEEK) - 1));


            // fill cells
            while (cells.size() < DAYS_COUNT) {
                Calendar calendar_new = Calendar.getInstance();
                calendar_new.setTime(calendar.getTime());
                cells.add(calendar_new);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            calendar.add(Calendar.DAY_OF_MONTH, -1);

            // A new adapter on each call, so its highlight starts over from the rule in its
            // constructor.
            grid.setAdapter(new MyCalenderAdaptor(MainActivity.mActivity, cells, catList));
            // update title
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            txtDate.setText(sdf.format(currentDate.getTime()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one view per grid cell and matches catList entries to a cell by the day and month
     * parsed from attendanceDate.
     */
    private class MyCalenderAdaptor extends ArrayAdapter<Calendar> {
        private LayoutInflater inflater;
        /**
         * One selection flag per cell, in the same order as the cells; at most one is true after
         * the constructor and after each tap.
         */
        boolean[] isClicked;
        /**
         * Today's date, set in the constructor; it shadows the outer field and does not follow the
         * displayed month.
         */
        Calendar currentDate;
        /**
         * Scratch strings that getView and the click handler overwrite on every pass.
         */
        String attendanceDate, attendanceMonth;
        boolean isFirstDate = true;
        List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;

        public MyCalenderAdaptor(Context context, ArrayList<Calendar> cells,
                List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList) {
            super(context, R.layout.control_calendar_day, cells);
            this.catList = catList;
            currentDate = Calendar.getInstance();
            inflater = LayoutInflater.from(context);
            // Flags default to false, and the loop stops at the first cell it marks. A cell that
            // is today is marked. Otherwise the first day-1 cell outside today's month is marked.
            // If the displayed month is the current one and today is the 14th, the 14th gets the
            // highlight. For any other month, the first of that month does, unless a leading cell
            // is today, which comes first.
            isClicked = new boolean[cells.size()];
            for (int i = 0; i < cells.size(); i++) {
                Calendar temp = getItem(i);
                int day = temp.get(Calendar.DAY_OF_MONTH);
                int month = temp.get(Calendar.MONTH) + 1;
                int year = temp.get(Calendar.YEAR);
                if (month == (currentDate.get(Calendar.MONTH) + 1) && year == currentDate.get(Calendar.YEAR)) {
                    if (day == currentDate.get(Calendar.DAY_OF_MONTH)) {
                        isClicked[i] = true;
                        break;
                    } else {
                        isClicked[i] = false;
                    }
                } else {
                    if (day == 1 && isFirstDate) {
                        isClicked[i] = true;
                        isFirstDate = false;
                        break;
                    } else {
                        isClicked[i] = false;
                    }
                }
            }
        }

        @Override
        public View getView(final int position, View view, final ViewGroup parent) {
            // Day and month of this cell, the month made one-based to match attendanceDate.
            final Calendar temp = getItem(position);
            final int day = temp.get(Calendar.DAY_OF_MONTH);
            final int month = temp.get(Calendar.MONTH) + 1;
            // Views are reused, so each marker below is set in both branches to clear what an
            // earlier cell left behind.
            if (view == null) {
                view = inflater.inflate(R.layout.control_calendar_day, parent, false);
            }
            final AppCompatTextView dot = (AppCompatTextView) view.findViewById(R.id.dot);
            AppCompatTextView dotWeekOff = (AppCompatTextView) view.findViewById(R.id.dotweekoff);
            AppCompatTextView dotHoliday = (AppCompatTextView) view.findViewById(R.id.dotholiday);
            AppCompatTextView tvDate = (AppCompatTextView) view.findViewById(R.id.tvDate);

            boolean isDateMatch = false;
            boolean getGreenCircle = false;
            // Stops at the first entry with this day and month, so getGreenCircle then holds that
            // entry's value. Green needs absent 0 and a non-zero total: absent 0 of total 30 is
            // green, while 2 absent or a total of 0 is red.
            for (int i = 0; i < catList.size(); i++) {
                if ((catList.get(i).absent == 0) && (catList.get(i).total != 0)) {
                    getGreenCircle = true;
                } else {
                    getGreenCircle = false;
                }
                // The first slash-separated field is the day and the second the month; the year is
                // not compared. A field without digits makes parseInt throw NumberFormatException.
                attendanceDate = catList.get(i).attendanceDate.split("/")[0];
                attendanceMonth = catList.get(i).attendanceDate.split("/")[1];
                if (day == Integer.parseInt(attendanceDate) && month == Integer.parseInt(attendanceMonth)) {
                    isDateMatch = true;
                    break;
                }
            }

            if (isDateMatch) {
                if (getGreenCircle) {
                    dot.setVisibility(View.VISIBLE);
                    dot.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_dot_green));
                } else {
                    dot.setVisibility(View.VISIBLE);
                    dot.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_red));
                }
            } else {
                // INVISIBLE keeps the dot's space, so cells with and without a dot line up.
                dot.setVisibility(View.INVISIBLE);
            }


            boolean isHolidayMatch = false;
            // A second pass that looks only for an entry on this day whose status is "H", in any
            // case.
            for (int i = 0; i < catList.size(); i++) {
                attendanceDate = catList.get(i).attendanceDate.split("/")[0];
                attendanceMonth = catList.get(i).attendanceDate.split("/")[1];
                if (day == Integer.parseInt(attendanceDate) && month == Integer.parseInt(attendanceMonth)) {
                    if (catList.get(i).status.equalsIgnoreCase("H")) {
                        isHolidayMatch = true;
                        break;
                    }
                }
            }

            if (isHolidayMatch) {
                dotHoliday.setVisibility(View.VISIBLE);
                // A holiday replaces the attendance dot; GONE frees its space.
                dot.setVisibility(View.GONE);
            } else {
                dotHoliday.setVisibility(View.INVISIBLE);
            }


            boolean getGreen = false;
            boolean getDate = false;
            boolean isWeekOffMatch = false;
            // A third pass for status "W". At the break, getGreen and getDate hold the matched
            // week-off entry's values.
            for (int i = 0; i < catList.size(); i++) {
                if ((catList.get(i).absent == 0) && (catList.get(i).total != 0)) {
                    getGreen = true;
                } else {
                    getGreen = false;
                }
                // Both counts zero means no attendance was recorded for that entry.
                if ((catList.get(i).present == 0) && (catList.get(i).absent == 0)) {
                    getDate = true;
                } else {
                    getDate = false;
                }
                attendanceDate = catList.get(i).attendanceDate.split("/")[0];
                attendanceMonth = catList.get(i).attendanceDate.split("/")[1];
                if (day == Integer.parseInt(attendanceDate) && month == Integer.parseInt(attendanceMonth)) {
                    if (catList.get(i).status.equalsIgnoreCase("W")) {
                        isWeekOffMatch = true;
                        break;
                    }
                }
            }

            // Only the dot's background changes, not its visibility, so a day marked both "H" and
            // "W" keeps the dot hidden. Green wins over no background, which wins over red.
            if (isWeekOffMatch) {
                dotWeekOff.setVisibility(View.VISIBLE);
                if (getGreen) {
                    dot.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_dot_green));
                } else if (getDate) {
                    dot.setBackgroundDrawable(null);
                } else {
                    dot.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_red));
                }

            } else {
                dotWeekOff.setVisibility(View.INVISIBLE);
            }

            // The selected cell gets the round primary background; the rest are reset to
            // transparent.
            if (isClicked[position]) {
                tvDate.setBackgroundResource(R.drawable.primary_round);
                dot.setTextColor(getResources().getColor(R.color.red));
                tvDate.setTextColor(getResources().getColor(R.color.bg_gray));
            } else {
                tvDate.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                tvDate.setTextColor(getResources().getColor(R.color.black));
            }
            tvDate.setText(String.valueOf(temp.get(Calendar.DATE)));
            // A new listener on every bind, capturing this cell's position, day and month.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // handle clicking a date
                    boolean isDatePresent = false;
                    // Exactly one flag ends up true: the tapped cell's.
                    for (int i = 0; i < isClicked.length; i++) {
                        if (i == position) {
                            isClicked[i] = true;
                        } else {
                            isClicked[i] = false;
                        }
                    }
                    // With an empty list nothing is broadcast, but the highlight still moves.
                    if (catList.size() > 0) {
                        // The month of the first entry is taken as the list's month. If the
                        // entries are for month 6, tapping a leading cell from month 5 sends
                        // nothing.
                        attendanceMonth = catList.get(0).attendanceDate.split("/")[1];
                        if (month == Integer.parseInt(attendanceMonth)) {
                            for (int i = 0; i < catList.size(); i++) {
                                attendanceDate = catList.get(i).attendanceDate.split("/")[0];
                                if (day == Integer.parseInt(attendanceDate) && month == Integer.parseInt(attendanceMonth)) {
                                    // Sends "For" = "Visible" with the matched entry's present,
                                    // absent and total counts.
                                    Intent goingData = new Intent("DateWiseStrength_BR");
                                    goingData.putExtra("For", "Visible");
                                    goingData.putExtra("Present", catList.get(i).present);
                                    goingData.putExtra("Absent", catList.get(i).absent);
                                    goingData.putExtra("Total", catList.get(i).total);
                                    LocalBroadcastManager.getInstance(MainActivity.mActivity).sendBroadcast(goingData);
                                    isDatePresent = true;
                                    break;
                                }
                            }
                            // Same month but no entry for this day sends "For" = "Invisible" with
                            // no counts.
                            if (!isDatePresent) {
                                Intent goingData = new Intent("DateWiseStrength_BR");
                                goingData.putExtra("For", "Invisible");
                                LocalBroadcastManager.getInstance(MainActivity.mActivity).sendBroadcast(goingData);
                            }
                        }
                    }
                    // Redraws every cell so the old highlight clears and the new one shows.
                    notifyDataSetChanged();
                }
            });

            return view;
        }
    }
}
