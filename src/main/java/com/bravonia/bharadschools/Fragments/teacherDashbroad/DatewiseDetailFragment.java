/*
 * Shows one class division's monthly attendance: onViewCreated reads the user's active batch from
 * the local DBFlow database, and initDateCal then requests this month's datewise strength through
 * Retrofit. On success the callback picks the division whose classDivision equals title and sums
 * present and absent into the donut percentage. It then shows today's row in the three count
 * boxes, or zeros if there is none, and hands the list to the calendar view through
 * setCalendarData and setModelCalenderList. The prev and next buttons move the shared calendar
 * field one month before requesting; the move is undone at once if the batch check fails, or in
 * the failure callback using detetor. A local broadcast with action "DateWiseStrength_BR"
 * overwrites the count boxes, and tapping the date display opens DateMonthList.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.datewisestrength.DatewiseResponse;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements OnClickListener only for the date display tap; the month buttons get their own
 * anonymous listeners in onViewCreated.
 */
public class DatewiseDetailFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.calendar_view1)
    CalendarView calendar_view1;
    @BindView(R.id.tv_present_count)
    AppCompatTextView actvPresent;
    @BindView(R.id.tv_absent_count)
    AppCompatTextView actvAbsent;
    @BindView(R.id.tv_total_count)
    AppCompatTextView actvTotal;
    @BindView(R.id.tv_holidaytotal_count)
    AppCompatTextView actvHoliday;
    @BindView(R.id.tv_weekofftotal_count)
    AppCompatTextView actvWeekoff;
    @BindView(R.id.calendar_date_display)
    AppCompatTextView calendar_date_display;
    @BindView(R.id.tv_bottom_strip)
    TextView tv_bottom_strip;


    @BindView(R.id.rl_total)
    RelativeLayout rl_total;
    @BindView(R.id.rl_absent)
    RelativeLayout rl_absent;
    @BindView(R.id.rl_present)
    RelativeLayout rl_present;


    @BindView(R.id.donut_progress)
    DonutProgress donut_progress;


    /**
     * Month sums over catList, reset and recomputed on each successful response; their ratio
     * drives donut_progress.
     */
    int totAbsent, totPresent;


    /**
     * Filled by setModelCalenderList from getDaysWhichIwant; their sizes become absent_days,
     * present_days, la_days and ed_days.
     */
    HashSet<Calendar> hashDate_absent = new HashSet<>();
    HashSet<Calendar> hashDate_present = new HashSet<>();
    HashSet<Calendar> hash_total = new HashSet<>();
    HashSet<Calendar> hashDate_LA = new HashSet<>();
    HashSet<Calendar> hashDate_ED = new HashSet<>();
    // detetor records the last navigation direction (1 = next, 2 = previous) so a failed request can undo the month shift
    int absent_days = 0, present_days = 0, la_days = 0, ed_days = 0, currentMonthCounter = 0, detetor = 0;
    /**
     * Shared month cursor that starts at now: prev and next shift it, the batch checks and the
     * request read its month and year, setCalendarData may move it to the batch start, and a
     * failed request rolls it back.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Pads counts to at least two digits, so 7 prints as "07" while 120 prints in full.
     */
    NumberFormat f = new DecimalFormat("00");

    /**
     * Per-day rows for this division: first from setArguments, then replaced by the matching entry
     * of each response.
     */
    List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;

    String title, holidayTotal, weekoffTotal;
    Login_Response_Table userBean;
    /**
     * The dd/MM/yyyy format drops the time of day in getSelectedMonthDate; yyyy-MM-dd parses the
     * date part of the batch start.
     */
    DateFormat df_dd_slash_mm_slash_yyyy = new SimpleDateFormat("dd/MM/yyyy");
    DateFormat df_yyyy_hyphen_MM_hyphen_dd = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Active batch of the logged-in user, read once in onViewCreated; when null no first request
     * is made, and its id is sent with every request.
     */
    Batch_List_Response batchBean;

    Methods methods;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Holds the org group, org and user ids that getdatewisedetail sends.
        userBean = Common_Methods.getLoginUser(mActivity);
        View view = inflater.inflate(R.layout.fragment_datewise_detail, container, false);
        // Paired with the unregister in onDestroy; each broadcast with this action rewrites the
        // three count boxes.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(
                receiver, new IntentFilter("DateWiseStrength_BR"));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(receiver);
    }

    /**
     * Overloads by parameter types rather than the Bundle form; title later selects the matching
     * division in every response, and the list is what the date display hands to DateMonthList
     * until a response replaces it.
     */
    public void setArguments(String title, List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList>
            datewiseAttendanceStrengthList) {
        this.title = title;
        this.catList = datewiseAttendanceStrengthList;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initComponent and the button listeners, which all use bound views.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        // Takes a single row matching the logged-in user with active set to true; the result may
        // be null.
        batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true)).querySingle();
        setHeader();
        initComponent();
        calendar_view1.btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the count boxes again before the month changes.
                getCircleInVisible();
                detetor = 2;
                // getSelectedMonthDate moves calendar back one month as a side effect; if
                // getValidMonth gives -1 while the batch check passes, no request is sent and the
                // move stays.
                int dynamic_month = getValidMonth(getSelectedMonthDate(true), batchBean);
                // Taken after getSelectedMonthDate has moved calendar back, so the batch check
                // uses the new month.
                Date currentOffsetMonthDateObject = new Date(calendar.getTimeInMillis());
                if (getValidMonthOfCurBatch(currentOffsetMonthDateObject, batchBean) != -1) {
                    if (dynamic_month != -1) {
                        getdatewisedetail(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), false);
                    }
                } else {
                    // Batch check failed, so the shift is undone and calendar stays on the month
                    // shown.
                    calendar.add(Calendar.MONTH, 1);
                }
            }
        });
        calendar_view1.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCircleInVisible();
                detetor = 1;
                currentMonthCounter++;
                // Same flow as the prev button, moving forward one month.
                int dynamic_month = getValidMonth(getSelectedMonthDate(false), batchBean);
                Date currentOffsetMonthDateObject = new Date(calendar.getTimeInMillis());
                if (getValidMonthOfCurBatch(currentOffsetMonthDateObject, batchBean) != -1) {
                    if (dynamic_month != -1) {
                        getdatewisedetail(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), false);
                    }
                } else {
                    // Batch check failed, so the forward shift is undone.
                    calendar.add(Calendar.MONTH, -1);
                }
            }
        });
    }

    /**
     * Moves calendar one month, then formats and reparses it as dd/MM/yyyy so the time of day
     * becomes midnight; returns null if parsing throws. Calendar.add clamps the day, so the 31st
     * moved to a 30-day month lands on the 30th.
     */
    Date getSelectedMonthDate(boolean isPrevious) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        if (isPrevious) {
            calendar.add(Calendar.MONTH, -1);
        } else {
            calendar.add(Calendar.MONTH, 1);
        }
        String finalMyMonthFormatedDate = df_dd_slash_mm_slash_yyyy.format(new Date(calendar.getTimeInMillis()));
        Date finalDateObj = null;
        try {
            finalDateObj = df_dd_slash_mm_slash_yyyy.parse(finalMyMonthFormatedDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalDateObj;
    }

    public void setHeader() {
        setTitle(R.string.header_classList);
        mActivity.drawerdisable(true);
    }

    public void initComponent() {
        // Without an active batch, neither the counts nor the calendar are filled on open.
        if (batchBean != null) {
            initDateCal();
        }
        calendar_date_display.setOnClickListener(this);
    }

    /**
     * Uses today's date for the batch check and the current year; the result of getValidMonth goes
     * where getdatewisedetail expects a zero-based month. currentMonthCounter starts at today's
     * month.
     */
    void initDateCal() {
        Date dateToCheck = new Date(System.currentTimeMillis());
        currentMonthCounter = Calendar.getInstance().get(Calendar.MONTH);
        int dynamic_month = getValidMonth(dateToCheck, batchBean);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        if (dynamic_month != -1) {
            getdatewisedetail(dynamic_month, year, true);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title and toolbar state each time the fragment is shown again.
        if (!hidden) {
            setTitle(R.string.header_classList);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.calendar_date_display:
                DateMonthList dml = new DateMonthList();
                try {
                    // setArg may throw ParseException on the displayed text; the push is then
                    // skipped and only the trace is printed.
                    dml.setArg(title, calendar_date_display.getText().toString(), catList);
                    mActivity.pushFragmentDontIgnoreCurrent(dml, 3);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void getCircleInVisible() {
        rl_total.setVisibility(View.VISIBLE);
        rl_absent.setVisibility(View.VISIBLE);
        rl_present.setVisibility(View.VISIBLE);
    }

    /**
     * date must be dd/MM/yyyy; month and year come from fields 1 and 2 of its slash split. The
     * loop collects each day from the 1st until the month changes, 30 strings for a 30-day month.
     * Any exception prints its trace and skips the remaining steps, including the calendar update.
     */
    public void setModelCalenderList(String date, int month) {
        try {
            final String Emp_id = Common_Methods.getLoginUser(mActivity).getUserId();
            String monthstr = date.split("/")[1];
            String yearstr = date.split("/")[2];

            SimpleDateFormat month_date = new SimpleDateFormat("dd/MM/yyyy");
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.MONTH, Integer.parseInt(monthstr) - 1);
            cal.set(Calendar.YEAR, Integer.parseInt(yearstr));
            // Set before any get, so the lazy field resolution gives the 1st of that month even
            // when today is the 31st.
            cal.set(Calendar.DAY_OF_MONTH, 1);

            List<String> dates = new ArrayList<>();
            // Ends when cal.add rolls into the next month.
            while (cal.get(Calendar.MONTH) + 1 == Integer.parseInt(monthstr)) {
                dates.add(month_date.format(cal.getTime()));
                cal.add(Calendar.DATE, 1);
            }

            // Counters reset so a failure below does not leave the previous month's sizes.
            absent_days = 0;
            present_days = 0;
            la_days = 0;
            ed_days = 0;


            hashDate_absent.clear();
            hashDate_absent = getDaysWhichIwant(month_date, Emp_id, monthstr, yearstr);
            absent_days = hashDate_absent.size();


            hashDate_present.clear();
            hashDate_present = getDaysWhichIwant(month_date, Emp_id, monthstr, yearstr);
            present_days = hashDate_present.size();

            hashDate_LA.clear();
            // hash_total is also refilled here from the same source.
            hash_total = getDaysWhichIwant(month_date, Emp_id, monthstr, yearstr);
            hashDate_LA = getDaysWhichIwant(month_date, Emp_id, monthstr, yearstr);
            la_days = hashDate_LA.size();


            hashDate_ED.clear();
            hashDate_ED = getDaysWhichIwant(month_date, Emp_id, monthstr, yearstr);
            ed_days = hashDate_ED.size();


            // Parses the full date passed in, so the calendar view receives the shown month with
            // catList.
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(month_date.parse(date));
            calendar_view1.updateCalendar_new1(cal1, "", catList);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    // Returns a set holding only the currently selected month's calendar
    public HashSet<Calendar> getDaysWhichIwant(SimpleDateFormat dateFormat, String empId, String month, String year) throws ParseException {
        HashSet<Calendar> absent_days = new HashSet<>();
        absent_days.add(calendar);
        return absent_days;
    }

    /**
     * When today's month is outside the current batch, the first load jumps calendar to the batch
     * start date. Later calls keep the month the user navigated to.
     */
    public void setCalendarData(boolean isFirstTime) {
        // Tests today against the batch, not the navigated month; -1 means today lies outside it.
        int curBatchmonth = getValidMonthOfCurBatch(new Date(System.currentTimeMillis()), batchBean);
        if (curBatchmonth == -1) {
            try {
                // Keeps the text before the first "T" of the batch start, which must be yyyy-MM-dd
                // to parse.
                String BatchStartDate = batchBean.getFromDate().split("T")[0];
                Date dateCreated = df_yyyy_hyphen_MM_hyphen_dd.parse(BatchStartDate);
                if (isFirstTime) {
                    calendar.setTime(dateCreated);
                }
                // Uses calendar as it now stands, whether it was just moved or not; a parse
                // failure skips the calendar update.
                setModelCalenderList(new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTimeInMillis()), currentMonthCounter + 1);
            } catch (Exception Ex) {
                Ex.printStackTrace();
            }
        } else {
            setModelCalenderList(new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTimeInMillis()), currentMonthCounter + 1);
        }
    }

    /**
     * startMonth is zero-based and sent plus one, so 0 requests month 1. Offline only a snackbar
     * is shown and no callback runs.
     */
    public void getdatewisedetail(int startMonth, int Year, boolean isFirstTime) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Employee id, batch id and the user's ids are parsed as longs for the request.
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .datewiseattendancestrengthListV3(startMonth + 1, Year, Long.parseLong(teacherProfile.getEmployeeId()),
                            Long.parseLong(batchBean.getId()), Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getUserId()), "YOUR_API_PASSWORD", new Callback<DatewiseResponse>() {
                        @Override
                        public void success(DatewiseResponse datewiseResponse, Response response) {
                            methods.isProgressHide();
                            try {
                                // Linear search for the division named title; with no match,
                                // catList, holidayTotal and weekoffTotal keep their earlier
                                // values.
                                for (int i = 0; i < datewiseResponse.attendanceClassDivisionList.size(); i++) {
                                    if (title.equals(datewiseResponse.attendanceClassDivisionList.get(i).classDivision)) {
                                        catList = datewiseResponse.attendanceClassDivisionList.get(i).datewiseAttendanceStrengthList;
                                        holidayTotal = datewiseResponse.attendanceClassDivisionList.get(i).HolidayTotal;
                                        weekoffTotal = datewiseResponse.attendanceClassDivisionList.get(i).WeekOffTotal;

                                        break;
                                    }
                                }
                                actvHoliday.setText(holidayTotal);
                                actvWeekoff.setText(weekoffTotal);

                                totAbsent = 0;
                                totPresent = 0;

                                for (int i = 0; i < catList.size(); i++) {
                                    totPresent = totPresent + catList.get(i).present;
                                    totAbsent = totAbsent + catList.get(i).absent;
                                }

                                // Guards the division by zero: 18 present and 2 absent give 90.0.
                                // Formatting with Locale.US to two decimals keeps a decimal point
                                // that Float.parseFloat accepts.
                                if (totPresent + totAbsent > 0) {
                                    double totattpers = ((double) totPresent / ((double) totPresent + (double) totAbsent)) * 100;
                                    donut_progress.setProgress(Float.parseFloat(String.format(Locale.US, "%.2f", totattpers)));
                                } else {
                                    donut_progress.setProgress(Float.parseFloat(String.format(Locale.US, "%.2f", (double) 0)));
                                }


                                boolean isFound = false;
                                // Matches today's day and month against the dd and MM fields of
                                // attendanceDate; the year is not compared, and the first match
                                // wins.
                                for (int i = 0; i < catList.size(); i++) {
                                    String fullDate = catList.get(i).attendanceDate;
                                    String dateString = fullDate.split("/")[0];
                                    String PATTERN_DATE_ONLY = "dd";
                                    SimpleDateFormat simpleDate = new SimpleDateFormat(PATTERN_DATE_ONLY, Locale.getDefault());
                                    String PATTERN_MONTH_ONLY = "MM";
                                    SimpleDateFormat simpleMonth = new SimpleDateFormat(PATTERN_MONTH_ONLY, Locale.getDefault());
                                    Calendar cal = Calendar.getInstance();
                                    int todayDate = Integer.parseInt(simpleDate.format(cal.getTime()));
                                    int todayMonth = Integer.parseInt(simpleMonth.format(cal.getTime()));
                                    String monthString = catList.get(i).attendanceDate.split("/")[1];
                                    if (todayDate == Integer.parseInt(dateString) && todayMonth == Integer.parseInt(monthString)) {
                                        rl_absent.setVisibility(View.VISIBLE);
                                        rl_total.setVisibility(View.VISIBLE);
                                        rl_present.setVisibility(View.VISIBLE);
                                        actvPresent.setText(f.format(catList.get(i).present) + "");
                                        actvAbsent.setText(f.format(catList.get(i).absent) + "");
                                        actvTotal.setText(f.format(catList.get(i).total) + "");
                                        isFound = true;
                                        break;
                                    }
                                }

                                // With no row for today, each box shows "0".
                                if (!isFound) {
                                    rl_absent.setVisibility(View.VISIBLE);
                                    rl_total.setVisibility(View.VISIBLE);
                                    rl_present.setVisibility(View.VISIBLE);
                                    actvPresent.setText("0");
                                    actvAbsent.setText("0");
                                    actvTotal.setText("0");
                                }
                                // The calendar refresh runs last and only after a response parsed
                                // without exception.
                                setCalendarData(isFirstTime);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Before any tap detetor is 0, so a failed first load moves nothing.
                            if (detetor == 1) {
                                calendar.add(Calendar.MONTH, -1);
                            } else if (detetor == 2) {
                                calendar.add(Calendar.MONTH, 1);
                            }
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Both branches show the boxes and format the Present, Absent and Total extras, each
     * defaulting to 0 when absent.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getStringExtra("For").equals("Visible")) {

                rl_absent.setVisibility(View.VISIBLE);
                rl_total.setVisibility(View.VISIBLE);
                rl_present.setVisibility(View.VISIBLE);
                actvPresent.setText(f.format(intent.getIntExtra("Present", 0)) + "");
                actvAbsent.setText(f.format(intent.getIntExtra("Absent", 0)) + "");
                actvTotal.setText(f.format(intent.getIntExtra("Total", 0)) + "");
            } else {
                rl_absent.setVisibility(View.VISIBLE);
                rl_total.setVisibility(View.VISIBLE);
                rl_present.setVisibility(View.VISIBLE);
                actvPresent.setText(f.format(intent.getIntExtra("Present", 0)) + "");
                actvAbsent.setText(f.format(intent.getIntExtra("Absent", 0)) + "");
                actvTotal.setText(f.format(intent.getIntExtra("Total", 0)) + "");
            }


        }
    };
}
