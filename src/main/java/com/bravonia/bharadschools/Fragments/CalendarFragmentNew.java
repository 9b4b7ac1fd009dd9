/*
 * Keeps three pieces of state, the month shown, the selected day and one row per day, and redraws
 * the grid, totals and day details from them. loadMonth first clears the rows and draws everything
 * blank, then asks the web API for the month's time sheet. On success toDayRows places the
 * returned rows by day, and the same three draws run again. The outer arrows change the month and
 * reload, while the inner arrows only move the selected day within the loaded month, without a new
 * request.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EmployeeTimeSheetResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Calendar page of the time sheet: the employee's month as a grid coloured by status
 * (NewCalendarAdapter), the month's totals, a status legend, and the punch details of one day that
 * the second pair of arrows steps through.
 */
public class CalendarFragmentNew extends BaseFragment {

    RecyclerView rvCalendarMonthView;
    AppCompatImageView btnNext;
    AppCompatImageView btnPrevious;
    AppCompatImageView btnNext2;
    AppCompatImageView btnPrevious2;
    AppCompatTextView tvMonthAndYear;
    AppCompatTextView tvMonthAndYear2;

    AppCompatTextView actvFirstIn;
    AppCompatTextView actvLastOut;
    AppCompatTextView actvLateBy;
    AppCompatTextView actvEarlyBy;
    AppCompatTextView actvDuration;
    AppCompatTextView actvPresent;
    AppCompatTextView actvAbsent;
    AppCompatTextView actvHalfDay;
    AppCompatTextView actvErrorCase;
    AppCompatTextView actvNotApplicable;
    AppCompatTextView actvLessHours;
    AppCompatTextView actvPresentOnWeekoffHoliday;
    AppCompatTextView actvWeekOff;
    AppCompatTextView actvHoliday;
    AppCompatTextView actvLeave;
    RecyclerView rvStatusView;

    Methods methods;
    /** First day of the month shown. */
    private final Calendar month = Calendar.getInstance();
    /** Day of the month (1-based) whose punch details are shown. */
    private int selectedDay = 1;
    /** One row per day of the month shown; days the server sent nothing for have empty rows. */
    private List<EmployeeTimeSheetResponse.MyTimeSheetList> dayRows = new ArrayList<>();
    /**
     * Produces the label over the grid, for example "March 2024" in the default locale.
     */
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy");
    /**
     * Produces the label over the day details, for example "07 Mar 2024".
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd MMM yyyy");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calendar_new, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);

        // Seven columns, one per weekday, so the blank cells before day 1 line the days up under
        // their weekday.
        rvCalendarMonthView.setLayoutManager(new GridLayoutManager(mActivity, 7));
        rvStatusView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvStatusView.setAdapter(new StatusLegendAdapter());

        // Pinning the month to its first day makes DAY_OF_WEEK in showGrid the weekday of the 1st
        // and lets the date range be built from it.
        month.set(Calendar.DAY_OF_MONTH, 1);
        // Starts on today's day, which always fits the current month.
        selectedDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });
        btnPrevious2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at day 1; the day never rolls back into the previous month.
                if (selectedDay > 1) {
                    selectedDay--;
                    showDay();
                }
            }
        });
        btnNext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the month's last day, for example 29 in a leap-year February; no new
                // request is made.
                if (selectedDay < month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    selectedDay++;
                    showDay();
                }
            }
        });
        loadMonth();
    }

    /**
     * Moves by whole months and resets the day to 1 before reloading, so the details start at the
     * 1st.
     */
    private void changeMonth(int step) {
        month.add(Calendar.MONTH, step);
        selectedDay = 1;
        loadMonth();
    }

    /** Shows the month's label and empty grid, then asks the server for its time sheet. */
    private void loadMonth() {
        // Cleared and drawn blank first, so the previous month's days and totals never show under
        // the new label; offline, the screen stays blank with dashes.
        tvMonthAndYear.setText(monthFormat.format(month.getTime()));
        dayRows = new ArrayList<>();
        showGrid();
        showTotals(null);
        showDay();

        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // Both values are captured for the callback, which needs them to place rows for the month
        // that was requested.
        final int maxDays = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The first eight characters of the formatted month, for example "2024-03-" for a
        // yyyy-MM-dd format, so the range sent is "2024-03-01" to "2024-03-31"; maxDays is at
        // least 28, so the end day always has two digits.
        final String yearMonth = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(month.getTime()).substring(0, 8);
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMyTimeSheet(
                userBean.getUserSourceId(),
                yearMonth + "01",
                userBean.getOrgGroupId(),
                "0",
                yearMonth + maxDays,
                "YOUR_API_KEY",
                userBean.getUserId(),
                new Callback<EmployeeTimeSheetResponse>() {
                    @Override
                    public void success(EmployeeTimeSheetResponse myTimeSheet, Response response) {
                        methods.isProgressHide();
                        // Progress is hidden first so it never stays up; the rest is skipped if
                        // the fragment was removed or its views are gone when the reply arrives.
                        if (!isAdded() || rvCalendarMonthView == null) {
                            return;
                        }
                        // dayRows must be replaced before showGrid and showDay, since both read
                        // it.
                        dayRows = toDayRows(myTimeSheet, yearMonth, maxDays);
                        showGrid();
                        showTotals(myTimeSheet);
                        showDay();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Puts each server row at its day of the month ("yyyy-MM-" prefix of the month shown) and
     * fills the other days with empty rows, as NewCalendarAdapter reads one row per day.
     */
    private List<EmployeeTimeSheetResponse.MyTimeSheetList> toDayRows(EmployeeTimeSheetResponse sheet, String yearMonth, int maxDays) {
        List<EmployeeTimeSheetResponse.MyTimeSheetList> rows = new ArrayList<>();
        // Starts with maxDays placeholder rows, so every day has a slot and indexes 0 to maxDays -
        // 1 are valid.
        for (int d = 0; d < maxDays; d++) {
            // MyTimeSheetList is an inner class, so each placeholder is created through the sheet
            // instance; its three text fields are set to empty strings rather than null.
            EmployeeTimeSheetResponse.MyTimeSheetList empty = sheet.new MyTimeSheetList();
            empty.FirstIn = "";
            empty.LastOut = "";
            empty.PresentStatus = "";
            rows.add(empty);
        }
        if (sheet.myTimeSheetLists != null) {
            for (EmployeeTimeSheetResponse.MyTimeSheetList row : sheet.myTimeSheetLists) {
                String date = methods.convertDateFormat(row.AttendanceDate);
                // Rows whose converted date is shorter than ten characters or belongs to another
                // month are skipped; for example "2024-03-07" gives day 7 and slot 6. A later row
                // for the same day replaces an earlier one.
                if (date.length() >= 10 && date.startsWith(yearMonth)) {
                    int day = Integer.parseInt(date.substring(8, 10));
                    // Null text fields become empty, so server rows look like placeholders.
                    if (row.FirstIn == null) row.FirstIn = "";
                    if (row.LastOut == null) row.LastOut = "";
                    if (row.PresentStatus == null) row.PresentStatus = "";
                    rows.set(day - 1, row);
                }
            }
        }
        return rows;
    }

    private void showGrid() {
        Calendar first = (Calendar) month.clone();
        // Blank cells before the 1st, counting from Sunday: DAY_OF_WEEK runs from SUNDAY = 1 to
        // SATURDAY = 7, so a month starting on Friday (6) gets 5 blanks.
        int blankSpace = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int maxDays = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        ArrayList<String> days = new ArrayList<>();
        for (int i = 1; i <= maxDays; i++) {
            days.add(String.valueOf(i));
        }
        // A new adapter is set on every redraw instead of updating the old one.
        rvCalendarMonthView.setAdapter(new NewCalendarAdapter(mActivity, days, blankSpace, maxDays, dayRows));
    }

    private void showTotals(EmployeeTimeSheetResponse sheet) {
        // With a null sheet every total shows a dash, as while a month is loading or offline.
        boolean has = sheet != null;
        actvPresent.setText("Present: " + value(has ? sheet.TotalPresent : null));
        actvAbsent.setText("Absent: " + value(has ? sheet.TotalAbsent : null));
        actvHalfDay.setText("Half Day: " + value(has ? sheet.TotalHalfDay : null));
        actvErrorCase.setText("Error Case: " + value(has ? sheet.TotalErroCase : null));
        actvNotApplicable.setText("Not Applicable: " + value(has ? sheet.TotalNotApplicable : null));
        actvLessHours.setText("Less Hours: " + value(has ? sheet.TotalLessHours : null));
        actvPresentOnWeekoffHoliday.setText("Present on Week Off/Holiday: " + value(has ? sheet.TotalPresentOnWeekOffHoliday : null));
        actvWeekOff.setText("Week Off: " + value(has ? sheet.TotalWeekOff : null));
        actvHoliday.setText("Holiday: " + value(has ? sheet.TotalHolidays : null));
        actvLeave.setText("Leave: " + value(has ? sheet.TotalLeaves : null));
    }

    /** Shows the selected day's date and punch details (dashes when the day has no row). */
    private void showDay() {
        int maxDays = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Keeps the day inside the month; for example, 31 becomes 30 in a 30-day month.
        if (selectedDay > maxDays) {
            selectedDay = maxDays;
        }
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, selectedDay);
        tvMonthAndYear2.setText(dayFormat.format(day.getTime()));
        // While dayRows is empty (loading, offline or after a failed request), there is no row and
        // each detail shows a dash.
        EmployeeTimeSheetResponse.MyTimeSheetList row = dayRows.size() >= selectedDay ? dayRows.get(selectedDay - 1) : null;
        actvFirstIn.setText("First In: " + value(row == null ? null : row.FirstIn));
        actvLastOut.setText("Last Out: " + value(row == null ? null : row.LastOut));
        actvLateBy.setText("Late By: " + value(row == null ? null : row.LateBy));
        actvEarlyBy.setText("Early By: " + value(row == null ? null : row.Earlyby));
        actvDuration.setText("Duration: " + value(row == null ? null : row.Duration));
    }

    private static String value(String text) {
        // Null, empty or blank text shows as "-"; any other text is returned untrimmed.
        return text == null || text.trim().length() == 0 ? "-" : text;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the title bar state each time the fragment is shown again.
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /** Legend of the status colours NewCalendarAdapter paints on the days. */
    class StatusLegendAdapter extends RecyclerView.Adapter<StatusLegendAdapter.ViewHolder> {
        /**
         * names and dots are parallel arrays: the same index pairs a label with its dot, so both
         * need a new entry together, and their lengths must stay equal because getItemCount uses
         * names.
         */
        final String[] names = {"Present", "Absent", "Half Day", "Error Case", "Holiday", "Not Applicable",
                "Week Off", "Less Hours", "Present on Week Off/Holiday"};
        final int[] dots = {R.drawable.circle_dot_green, R.drawable.circle_dot_red, R.drawable.circle_dot_half_day,
                R.drawable.circle_dot_error_case, R.drawable.circle_dot_holiday, R.drawable.circle_dot_assignment,
                R.drawable.circle_dot_week_off, R.drawable.circle_dot_lh, R.drawable.circle_dot_ph};

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are built in code with no layout; the padding values are in pixels.
            AppCompatTextView text = new AppCompatTextView(parent.getContext());
            text.setCompoundDrawablePadding(8);
            text.setPadding(4, 4, 4, 4);
            return new ViewHolder(text);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.text.setText(names[position]);
            // The dot is drawn at the left of the label at its own size.
            holder.text.setCompoundDrawablesWithIntrinsicBounds(dots[position], 0, 0, 0);
        }

        @Override
        public int getItemCount() {
            return names.length;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView text;

            ViewHolder(AppCompatTextView text) {
                super(text);
                this.text = text;
            }
        }
    }
}
