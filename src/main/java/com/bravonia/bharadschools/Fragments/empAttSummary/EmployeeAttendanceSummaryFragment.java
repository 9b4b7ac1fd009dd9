/*
 * Shows one month of the logged-in employee's attendance. onViewCreated binds the views, moves
 * month to its first day, wires the arrows and calls loadMonth. Each arrow shifts month and calls
 * loadMonth again. The response is handed to showMonth, which builds the grid and the counts. A
 * subclass can change getLayout and showMonth, and it has to keep the views bound by ButterKnife
 * present in its layout.
 */
package com.bravonia.bharadschools.Fragments.empAttSummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bravonia.bharadschools.Adapter.EmployeeAttendanceSummaryAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EmployeeAttendanceSummaryListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The logged-in employee's attendance for one month (employee/employeeattendance): a calendar
 * grid marked by EmployeeAttendanceSummaryAdapter, month arrows, and present/absent counts with
 * percentages. Present counts P, ED (early departure) and LA (late arrival) days.
 */
public class EmployeeAttendanceSummaryFragment extends BaseFragment {

    AppCompatTextView actvPresent;
    AppCompatTextView actvAbsent;
    AppCompatTextView actvPresentPercentage;
    AppCompatTextView actvAbsentPercentage;
    AppCompatTextView actvPresentCount;
    AppCompatTextView actvTotalCount;
    CardView cvPresent;
    CardView cvAbsent;
    CardView cvPresentPercentage;
    RecyclerView rvCalendarMonthView;
    AppCompatImageView btnNext;
    AppCompatImageView btnPrevious;
    AppCompatTextView tvMonthAndYear;
    LinearLayout llShowData;
    LinearLayout llNoDataFound;

    Methods methods;
    /** True when the screen stands alone and sets its own title; false inside a tab host. */
    private boolean showTitle;
    /** First day of the month shown. */
    final Calendar month = Calendar.getInstance();
    /**
     * This uses the device's default locale, so the label shows the month name in that language
     * followed by a four-digit year.
     */
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy");

    /**
     * The framework re-creates fragments through this public no-argument constructor. A re-created
     * instance therefore has showTitle set to false.
     */
    public EmployeeAttendanceSummaryFragment() {
        this(false);
    }

    public EmployeeAttendanceSummaryFragment(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * This is overridden by subclasses that inflate a different layout. That layout must still
     * contain every view bound in onViewCreated.
     */
    int getLayout() {
        return R.layout.fragment_employee_attendance_summary;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before any view field is used below.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        setHeader();
        // The grid has seven columns, one per weekday, so each row of cells is one week.
        rvCalendarMonthView.setLayoutManager(new GridLayoutManager(mActivity, 7));
        // Day 1 is needed for two reasons. It makes DAY_OF_WEEK in showMonth give the weekday of
        // the month's first day. It also keeps the arrows from drifting, because adding one month
        // to the 31st would clamp to a shorter month's last day.
        month.set(Calendar.DAY_OF_MONTH, 1);

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month.add(Calendar.MONTH, -1);
                loadMonth();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month.add(Calendar.MONTH, 1);
                loadMonth();
            }
        });
        loadMonth();
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        if (showTitle) {
            mActivity.setTitle("Attendance Summary", 2);
        }
    }

    /** Asks for the month shown; the grid and counts are replaced when the answer comes. */
    void loadMonth() {
        // The label is updated before the connection check, so it follows the arrows even when
        // offline.
        tvMonthAndYear.setText(monthFormat.format(month.getTime()));
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            showNoData();
            return;
        }
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeAttendance(
                userBean.getBatchId(),
                String.valueOf(month.get(Calendar.MONTH) + 1),
                String.valueOf(month.get(Calendar.YEAR)),
                userBean.getUserSourceId(),
                new Callback<EmployeeAttendanceSummaryListResponse>() {
                    @Override
                    public void success(EmployeeAttendanceSummaryListResponse r, Response response) {
                        methods.isProgressHide();
                        // The answer may arrive after the fragment was removed or its views were
                        // cleared. In that case nothing is touched.
                        if (!isAdded() || llShowData == null) {
                            return;
                        }
                        // Only status 1 with at least one row shows the data. Every other answer
                        // shows the no-data panel.
                        if (r.StatusCode == 1 && r.employeeAttendanceList != null && r.employeeAttendanceList.size() > 0) {
                            llShowData.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            showMonth(r.employeeAttendanceList);
                        } else {
                            showNoData();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // On failure the no-data panel is shown only while the views still exist.
                        if (llShowData != null) {
                            showNoData();
                        }
                    }
                });
    }

    void showNoData() {
        llShowData.setVisibility(View.GONE);
        llNoDataFound.setVisibility(View.VISIBLE);
    }

    void showMonth(List<EmployeeAttendanceSummaryListResponse.EmployeeAttendanceList> list) {
        int maxDays = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Calendar.SUNDAY is 1, so a month starting on Wednesday (4) gets 3 leading blank cells,
        // and one starting on Sunday gets 0.
        int blankSpace = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        ArrayList<String> days = new ArrayList<>();
        // The day labels run from "1" to the month's length, for example 30 labels for a 30-day
        // month.
        for (int i = 1; i <= maxDays; i++) {
            days.add(String.valueOf(i));
        }
        rvCalendarMonthView.setAdapter(new EmployeeAttendanceSummaryAdapter(mActivity, days, blankSpace, maxDays, list));

        // With 18 P, 2 ED, 1 LA and 3 A rows, present is 21, total is 24, and the percentages are
        // 87.5% and 12.5%. Rows with any other code count toward neither number.
        int present = count(list, "P") + count(list, "ED") + count(list, "LA");
        int absent = count(list, "A");
        int total = present + absent;
        actvPresent.setText("Present: " + present);
        actvAbsent.setText("Absent: " + absent);
        actvPresentPercentage.setText("Present: " + percent(present, total));
        actvAbsentPercentage.setText("Absent: " + percent(absent, total));
        actvPresentCount.setText(String.valueOf(present));
        actvTotalCount.setText("of " + total + " days");
    }

    static int count(List<EmployeeAttendanceSummaryListResponse.EmployeeAttendanceList> list, String presence) {
        int n = 0;
        for (EmployeeAttendanceSummaryListResponse.EmployeeAttendanceList row : list) {
            // Calling equalsIgnoreCase on the constant means a null Presence never matches and
            // never throws, and lowercase codes still count.
            if (presence.equalsIgnoreCase(row.Presence)) {
                n++;
            }
        }
        return n;
    }

    static String percent(int part, int total) {
        // A total of 0 shows 0.0% instead of the NaN that 0f / 0 would give. Locale.US keeps the
        // decimal point as a dot.
        return String.format(Locale.US, "%.1f%%", total == 0 ? 0f : part * 100f / total);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
