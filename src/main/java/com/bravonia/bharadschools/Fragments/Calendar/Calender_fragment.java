/*
 * Shows a month calendar grid with coloured event dots, and a list of events below it.
 * onViewCreated builds the day cells for the current month and asks the server for that month's
 * events. The Next and Previous buttons rebuild the cells and repeat the request. A successful
 * reply is cached per user and month in the local database. It is then spread into three shared
 * collections: the raw month list, one entry per covered day, and a date-to-events map. The grid
 * adapter reads the cells and the map, and the list adapter shows either the whole month or one
 * chosen day.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.MyEvents.MyEventDetailFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.CustomGridview;
import com.bravonia.bharadschools.Utils.HexValidator;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Calendar_Response_Table;
import com.bravonia.bharadschools.response.Calendar_Response_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MyEventList;
import com.bravonia.bharadschools.response.MyEventList_Table;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Calender_fragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.rvCalendarMonthView)
    RecyclerView rvCalendarMonthView;
    /**
     * Grid adapter for the shown month. A new one is created on each successful load, and it is
     * notified at the start of each request so the grid redraws from the shared noDaysInMonth
     * list.
     */
    private CalendarEventAdapter homeworkWeekAdapter;

    /**
     * Found with findViewById rather than bound, and static, so it points at the text view of the
     * most recently created view. It shows text such as "May, 2024".
     */
    public static AppCompatTextView tvMonthAndYear;
    @BindView(R.id.calendar_view)
    CalendarView calendar_view;


    @BindView(R.id.list_calender_items)
    RecyclerView rvEvents;
    @BindView(R.id.ibNext)
    AppCompatImageView ibNext;

    @BindView(R.id.ibPrevious)
    AppCompatImageView ibPrevious;
    @BindView(R.id.calendar_grid)
    CustomGridview calendar_grid;

    @BindView(R.id.actvUpcomingEvents)
    LinearLayout actvUpcomingEvents;
    @BindView(R.id.calendar_header)
    LinearLayout calendar_header;
    @BindView(R.id.today)
    AppCompatTextView today;

    @BindView(R.id.llEvents)
    LinearLayout llEvents;
    /**
     * Month range in unpadded year/month/day form, for example 2024/5/1 and 2024/5/31 for May
     * 2024. The range is rewritten whenever the shown month changes.
     */
    private String formDate = "";
    private String toDate = "";
    /**
     * Zero-padded MM/yyyy of the last loaded month, for example 05/2024. It must match the MM/yyyy
     * text the grid adapter makes from map keys, or no dots and no tapped-day matches appear.
     */
    private String monthYear = "";

    /**
     * Progress and snackbar helper, created in onViewCreated before any request can start.
     */
    Methods methods;
    CalenderFragmentAdapter calenderFragmentAdapter;
    /**
     * Logged-in user, read in onViewCreated before the first request. get_Calenderdata parses its
     * source ids, so it must be set before that call.
     */
    Login_Response_Table userBean;


    @BindView(R.id.rlNoData)
    RelativeLayout rlNoData;


    /**
     * Raw server items for the loaded month, cleared and refilled on each successful reply and
     * shown by listAllEventsOfMonth.
     */
    List<Calendar_Response_Table> allEventsOfMonth = new ArrayList<>();

    /**
     * One copy of an event per calendar day it covers. FromDate holds "day-originalStart", for
     * example "02/05/2024-01/05/2024", so setModelCalenderList can match on the part before the
     * dash.
     */
    List<Calendar_Response_Table> allEventsOfDaysInMonth = new ArrayList<>();


    /**
     * Maps a dd/MM/yyyy date to the events on that day. The same map object is handed to every new
     * grid adapter, so clearing it also empties what the shown grid reads.
     */
    private Map<String, List<Calendar_Response_Table>> stringListMap = new HashMap<>();

    /**
     * Grid cells in order: "0" for each leading blank, then "1" up to the month's last day. The
     * grid adapter holds this same list object, so any change here shows on the next redraw.
     */
    ArrayList<String> noDaysInMonth = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates without attaching; the fragment machinery adds the view to container itself.
        return inflater.inflate(R.layout.custom_calender, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initUi, which uses rvEvents and llEvents, and before the
        // listeners set on ibNext and ibPrevious below.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        tvMonthAndYear = view.findViewById(R.id.tvMonthAndYear);

        mActivity.drawerdisable(true);
        // Must be set before get_Calenderdata, which reads userBean's source ids.
        userBean = Common_Methods.getLoginUser(mActivity);
        initUi(view);

        // Both button listeners capture mCalendar and move it one month at a time, so it is the
        // single record of which month is shown.
        Calendar mCalendar = Calendar.getInstance();
        final SimpleDateFormat mSDF = new SimpleDateFormat("MMMM, yyyy");
        // The title is formatted from today, before the date moves to day 1; month and year are
        // unchanged by that move.
        tvMonthAndYear.setText(mSDF.format(mCalendar.getTime()));
        // Moving to day 1 lets the weekday lookup below find the month's first weekday. It also
        // keeps later add(MONTH, ±1) calls on day 1, since every month has a day 1 and nothing
        // gets clamped.
        mCalendar.set(Calendar.DATE, 1);


        Date firstDayOfMonth = mCalendar.getTime();
        // This is the short weekday name in English, as the switch below matches. Sunday, and any
        // name it does not list, adds no blank cell. Example:
        // May 2024 starts on a Wednesday, giving 3 blanks and then "1" to "31", 34 cells in a
        // 7-column grid.
        String weekDay = new SimpleDateFormat("EEE", Locale.ENGLISH).format(firstDayOfMonth);
        // Between 28 and 31, for example 29 for February 2024 and 31 for May 2024.
        int noOfDaysInMonth = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);


        // Blank cells before the first day so it falls under its weekday column (Sunday first)
        switch (weekDay) {
            case "Mon":
                noDaysInMonth.add("0");
                break;
            case "Tue":
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                break;
            case "Wed":
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                break;
            case "Thu":
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                break;
            case "Fri":
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                break;
            case "Sat":
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                break;

            default:
                break;
        }

        // Day numbers follow the blanks, so cell index equals blanks plus day minus one; 15 May
        // 2024 lands at index 17.
        for (int i = (1); i <= (noOfDaysInMonth); i++) {
            noDaysInMonth.add(String.valueOf(i));
        }


        // Calendar.MONTH is 0-based, for example 4 for May, which is why the request below sends
        // month + 1.
        int month = mCalendar.get(Calendar.MONTH);
        int year = mCalendar.get(Calendar.YEAR);

        // Builds the unpadded range text from the 1-based month and the month length, for example
        // February 2024 gives 2024/2/1 and 2024/2/29.
        switch (month) {
            case Calendar.JANUARY:
                formDate = year + "/1/1";
                toDate = year + "/1/" + noOfDaysInMonth;
                break;
            case Calendar.FEBRUARY:
                formDate = year + "/2/1";
                toDate = year + "/2/" + noOfDaysInMonth;
                break;
            case Calendar.MARCH:
                formDate = year + "/3/1";
                toDate = year + "/3/" + noOfDaysInMonth;
                break;
            case Calendar.APRIL:
                formDate = year + "/4/1";
                toDate = year + "/4/" + noOfDaysInMonth;
                break;
            case Calendar.MAY:
                formDate = year + "/5/1";
                toDate = year + "/5/" + noOfDaysInMonth;
                break;
            case Calendar.JUNE:
                formDate = year + "/6/1";
                toDate = year + "/6/" + noOfDaysInMonth;
                break;
            case Calendar.JULY:
                formDate = year + "/7/1";
                toDate = year + "/7/" + noOfDaysInMonth;
                break;
            case Calendar.AUGUST:
                formDate = year + "/8/1";
                toDate = year + "/8/" + noOfDaysInMonth;
                break;
            case Calendar.SEPTEMBER:
                formDate = year + "/9/1";
                toDate = year + "/9/" + noOfDaysInMonth;
                break;
            case Calendar.OCTOBER:
                formDate = year + "/10/1";
                toDate = year + "/10/" + noOfDaysInMonth;

                break;
            case Calendar.NOVEMBER:
                formDate = year + "/11/1";
                toDate = year + "/11/" + noOfDaysInMonth;
                break;
            case Calendar.DECEMBER:
                formDate = year + "/12/1";
                toDate = year + "/12/" + noOfDaysInMonth;
                break;
        }

        // The stored event list refresh runs on its own and does not feed the grid. The calendar
        // request then sends the 1-based month as text, for example May gives "5".
        loadEvents();
        get_Calenderdata(getActivity(), Common_Methods.getLoginUser(mActivity).getBatchId(), String.valueOf(month + 1), String.valueOf(year));


        // Moves to the next month and repeats the grid build and request for it.
        ibNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 1 Jan 2024 this gives 1 Feb 2024, and from 1 Dec 2024 it gives 1 Jan 2025;
                // the day stays 1.
                mCalendar.add(Calendar.MONTH, 1);
                tvMonthAndYear.setText(mSDF.format(mCalendar.getTime()));

                // The list must be emptied first because the current grid adapter holds this same
                // object; without this, the new month's cells would append to the old ones.
                noDaysInMonth.clear();
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and indexes
                // getShortWeekdays directly, whose slot 0 is an empty string.
                int dayOfWeek = mCalendar.get(Calendar.DAY_OF_WEEK);

                // The English names match the switch labels in any device locale. Example: June
                // 2024 starts on a Saturday, giving "Sat", 6 blanks and then "1" to "30", which is
                // 36 cells.
                String dayString = new DateFormatSymbols(Locale.ENGLISH).getShortWeekdays()[dayOfWeek];

                // Length of the month just moved to, for example 30 for June.
                int noOfDayInMonth = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

                // Blank cells before the first day so it falls under its weekday column (Sunday first)
                switch (dayString) {
                    case "Mon":
                        noDaysInMonth.add("0");
                        break;
                    case "Tue":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    case "Wed":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    case "Thu":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    case "Fri":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    case "Sat":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    default:
                        break;
                }

                for (int i = (1); i <= (noOfDayInMonth); i++) {
                    noDaysInMonth.add(String.valueOf(i));
                }


                // Read after the move, so these are the new month and year; the year rolls over
                // with December to January.
                int month = mCalendar.get(Calendar.MONTH);
                int year = mCalendar.get(Calendar.YEAR);
                switch (month) {
                    case Calendar.JANUARY:
                        formDate = year + "/1/1";
                        toDate = year + "/1/" + noOfDayInMonth;
                        break;
                    case Calendar.FEBRUARY:
                        formDate = year + "/2/1";
                        toDate = year + "/2/" + noOfDayInMonth;
                        break;
                    case Calendar.MARCH:
                        formDate = year + "/3/1";
                        toDate = year + "/3/" + noOfDayInMonth;
                        break;
                    case Calendar.APRIL:
                        formDate = year + "/4/1";
                        toDate = year + "/4/" + noOfDayInMonth;
                        break;
                    case Calendar.MAY:
                        formDate = year + "/5/1";
                        toDate = year + "/5/" + noOfDayInMonth;
                        break;
                    case Calendar.JUNE:
                        formDate = year + "/6/1";
                        toDate = year + "/6/" + noOfDayInMonth;
                        break;
                    case Calendar.JULY:
                        formDate = year + "/7/1";
                        toDate = year + "/7/" + noOfDayInMonth;
                        break;
                    case Calendar.AUGUST:
                        formDate = year + "/8/1";
                        toDate = year + "/8/" + noOfDayInMonth;
                        break;
                    case Calendar.SEPTEMBER:
                        formDate = year + "/9/1";
                        toDate = year + "/9/" + noOfDayInMonth;
                        break;
                    case Calendar.OCTOBER:
                        formDate = year + "/10/1";
                        toDate = year + "/10/" + noOfDayInMonth;

                        break;
                    case Calendar.NOVEMBER:
                        formDate = year + "/11/1";
                        toDate = year + "/11/" + noOfDayInMonth;
                        break;
                    case Calendar.DECEMBER:
                        formDate = year + "/12/1";
                        toDate = year + "/12/" + noOfDayInMonth;
                        break;
                }
                // Fetches the new month. The existing grid is notified first inside
                // get_Calenderdata, so it redraws the rebuilt cells while the reply is pending.
                get_Calenderdata(getActivity(), Common_Methods.getLoginUser(mActivity).getBatchId(), String.valueOf(month + 1), String.valueOf(year));
            }
        });


        // Moves to the previous month and repeats the grid build and request for it.
        ibPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 1 Jan 2024 this gives 1 Dec 2023, so the year read below drops with it.
                mCalendar.add(Calendar.MONTH, -1);
                tvMonthAndYear.setText(mSDF.format(mCalendar.getTime()));


                int dayOfWeek = mCalendar.get(Calendar.DAY_OF_WEEK);

                String dayString = new DateFormatSymbols(Locale.ENGLISH).getShortWeekdays()[dayOfWeek];
                // Clearing after the weekday lookup is fine, since that lookup reads only
                // mCalendar and not this list.
                noDaysInMonth.clear();

                // Length of the month just moved to, for example 31 for December.
                int noOfDayInMonth = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

                // Blank cells before the first day so it falls under its weekday column (Sunday first)
                switch (dayString) {
                    case "Mon":
                        noDaysInMonth.add("0");
                        break;
                    case "Tue":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    case "Wed":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    case "Thu":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    case "Fri":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    case "Sat":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;
                    default:
                        break;
                }
                for (int i = (1); i <= (noOfDayInMonth); i++) {
                    noDaysInMonth.add(String.valueOf(i));
                }

                // Read after the move, so for 1 Dec 2023 this gives month 11 and year 2023.
                int month = mCalendar.get(Calendar.MONTH);
                int year = mCalendar.get(Calendar.YEAR);


                switch (month) {
                    case Calendar.JANUARY:
                        formDate = year + "/1/1";
                        toDate = year + "/1/" + noOfDayInMonth;
                        break;
                    case Calendar.FEBRUARY:
                        formDate = year + "/2/1";
                        toDate = year + "/2/" + noOfDayInMonth;
                        break;
                    case Calendar.MARCH:
                        formDate = year + "/3/1";
                        toDate = year + "/3/" + noOfDayInMonth;
                        break;
                    case Calendar.APRIL:
                        formDate = year + "/4/1";
                        toDate = year + "/4/" + noOfDayInMonth;
                        break;
                    case Calendar.MAY:
                        formDate = year + "/5/1";
                        toDate = year + "/5/" + noOfDayInMonth;
                        break;
                    case Calendar.JUNE:
                        formDate = year + "/6/1";
                        toDate = year + "/6/" + noOfDayInMonth;
                        break;
                    case Calendar.JULY:
                        formDate = year + "/7/1";
                        toDate = year + "/7/" + noOfDayInMonth;
                        break;
                    case Calendar.AUGUST:
                        formDate = year + "/8/1";
                        toDate = year + "/8/" + noOfDayInMonth;
                        break;
                    case Calendar.SEPTEMBER:
                        formDate = year + "/9/1";
                        toDate = year + "/9/" + noOfDayInMonth;
                        break;
                    case Calendar.OCTOBER:
                        formDate = year + "/10/1";
                        toDate = year + "/10/" + noOfDayInMonth;

                        break;
                    case Calendar.NOVEMBER:
                        formDate = year + "/11/1";
                        toDate = year + "/11/" + noOfDayInMonth;
                        break;
                    case Calendar.DECEMBER:
                        formDate = year + "/12/1";
                        toDate = year + "/12/" + noOfDayInMonth;
                        break;
                }
                // Fetches the previous month with the same 1-based month text as the Next button,
                // for example December gives "12".
                get_Calenderdata(getActivity(), Common_Methods.getLoginUser(mActivity).getBatchId(), String.valueOf(month + 1), String.valueOf(year));
            }
        });


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setHeader() {
        // Shows the title bar with the "Calendar" title. setHeader runs again from onHiddenChanged
        // whenever the fragment is shown.
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Calendar", 2);
    }

    /**
     * Sets rvEvents to a vertical list and hides llEvents, which stays hidden everywhere in this
     * class. It also makes the fragment the click listener for llEvents.
     */
    public void initUi(final View view) {
        setHeader();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEvents.setLayoutManager(linearLayoutManager);
        llEvents.setVisibility(View.GONE);

        llEvents.setOnClickListener(this);

    }

    /**
     * Loads one month of events. month is the 1-based number as unpadded text, for example "5",
     * and year is for example "2024". Online, it shows progress, sends the request and rebuilds
     * the lists, map and grid in the callback. Offline, it shows a snackbar and filters the day
     * entries kept from the last successful load. Exceptions thrown while preparing or sending are
     * printed and swallowed.
     */
    public void get_Calenderdata(final Context context, final String BatchId, final String month, final String year) {
        try {
            final String UserId = Common_Methods.getLoginUser(mActivity).getUserId();
            // The existing grid shares noDaysInMonth, which the button handlers have already
            // rebuilt, so it redraws the new month's cells with the previous adapter's map and
            // monthYear until the reply arrives.
            if (homeworkWeekAdapter != null) {
                homeworkWeekAdapter.notifyDataSetChanged();
            }
            if (ConnectionUtil.isInternetAvailable(context)) {
                // Progress stays shown until success or failure hides it.
                methods.isProgressShow(mActivity);


                // The source ids are parsed as long values, so they must be numeric text. The
                // callback runs after the reply, outside the surrounding try.
                WebApiClient.getInstance(context).getWebApi_gson().getCalendarList(BatchId, month, year, Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()), new Callback<List<Calendar_Response_Table>>() {
                    @Override
                    public void success(List<Calendar_Response_Table> calendarResponseTables, Response response) {

                        // Drops this user's cached rows for the requested month before the new
                        // ones are saved, so reloading a month does not duplicate rows. The key is
                        // the 1-based month string as passed in, e.g. "5", limited to rows whose
                        // start or end date falls in the requested year.
                        new Delete().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.UserId.eq(UserId)).and(Calendar_Response_Table_Table.Month.eq(month)).and(Calendar_Response_Table_Table.FromDate.like("%/" + year)).query();
                        new Delete().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.UserId.eq(UserId)).and(Calendar_Response_Table_Table.Month.eq(month)).and(Calendar_Response_Table_Table.ToDate.like("%/" + year)).query();


                        // Both lists are emptied on every reply, so a month with no events leaves
                        // nothing from the previous month.
                        allEventsOfMonth.clear();
                        allEventsOfDaysInMonth.clear();
                        // After the loop this holds the WeekOffs of the last item in the reply, or
                        // "" when the reply is empty.
                        String weekOff = "";

                        // A null or empty reply skips this block. The grid then gets no dots and
                        // listAllEventsOfMonth shows the no-data view.
                        if (calendarResponseTables != null && calendarResponseTables.size() > 0) {
                            allEventsOfMonth.addAll(calendarResponseTables);
                            for (int i = 0; i < calendarResponseTables.size(); i++) {
                                weekOff = calendarResponseTables.get(i).getWeekOffs();
                                // The stored copy gets the requested month text and UserId, which
                                // are the columns the delete above filters on when this month is
                                // reloaded. The objects in the reply are not saved themselves.
                                Calendar_Response_Table resonsedetail = new Calendar_Response_Table();
                                resonsedetail.setTitle(calendarResponseTables.get(i).getTitle());
                                resonsedetail.setToDate(calendarResponseTables.get(i).getToDate());
                                resonsedetail.setWeekOffs(calendarResponseTables.get(i).getWeekOffs());
                                resonsedetail.setFromDate(calendarResponseTables.get(i).getFromDate());
                                resonsedetail.setIsEnrollment(calendarResponseTables.get(i).getIsEnrollment());
                                resonsedetail.setIsHoliday(calendarResponseTables.get(i).getIsHoliday());
                                resonsedetail.setIsCommonForAll(calendarResponseTables.get(i).getIsCommonForAll());
                                resonsedetail.setRemark(calendarResponseTables.get(i).getRemark());
                                resonsedetail.setEventScheduleId(calendarResponseTables.get(i).getEventScheduleId());
                                resonsedetail.setMonth(month);
                                resonsedetail.setHighlightColor(calendarResponseTables.get(i).getHighlightColor());
                                resonsedetail.setUserId(UserId);


                                resonsedetail.save();
                                // Same-day events yield one day entry, with FromDate written as
                                // "date-date", for example "15/05/2024-15/05/2024".
                                if (calendarResponseTables.get(i).getFromDate().equalsIgnoreCase(calendarResponseTables.get(i).getToDate())) {

                                    Calendar_Response_Table dayEntry = new Calendar_Response_Table();
                                    dayEntry.setTitle(calendarResponseTables.get(i).getTitle());
                                    dayEntry.setToDate(calendarResponseTables.get(i).getToDate());
                                    dayEntry.setWeekOffs(calendarResponseTables.get(i).getWeekOffs());
                                    dayEntry.setFromDate(calendarResponseTables.get(i).getFromDate() + "-" + calendarResponseTables.get(i).getFromDate());
                                    dayEntry.setIsEnrollment(calendarResponseTables.get(i).getIsEnrollment());
                                    dayEntry.setIsHoliday(calendarResponseTables.get(i).getIsHoliday());
                                    dayEntry.setIsCommonForAll(calendarResponseTables.get(i).getIsCommonForAll());
                                    dayEntry.setRemark(calendarResponseTables.get(i).getRemark());
                                    dayEntry.setEventScheduleId(calendarResponseTables.get(i).getEventScheduleId());
                                    dayEntry.setMonth(month);
                                    dayEntry.setHighlightColor(calendarResponseTables.get(i).getHighlightColor());
                                    dayEntry.setUserId(UserId);

                                    allEventsOfDaysInMonth.add(dayEntry);
                                } else {

                                    // Multi-day events yield one entry per covered day. Example:
                                    // 30/04/2024 to 02/05/2024 yields "30/04/2024-30/04/2024",
                                    // "01/05/2024-30/04/2024" and "02/05/2024-30/04/2024". Days
                                    // outside the requested month are kept but only match when
                                    // that date is asked for.
                                    List<String> dates = getDates(calendarResponseTables.get(i).getFromDate(), calendarResponseTables.get(i).getToDate());
                                    for (int k = 0; k < dates.size(); k++) {
                                        Calendar_Response_Table dayEntry = new Calendar_Response_Table();
                                        dayEntry.setTitle(calendarResponseTables.get(i).getTitle());
                                        dayEntry.setToDate(calendarResponseTables.get(i).getToDate());
                                        dayEntry.setWeekOffs(calendarResponseTables.get(i).getWeekOffs());

                                        // The date before the dash is the covered day and the one
                                        // after it is the event's real start. The list adapter
                                        // reads the second part to show the full range.
                                        dayEntry.setFromDate(dates.get(k) + "-" + calendarResponseTables.get(i).getFromDate());
                                        dayEntry.setIsEnrollment(calendarResponseTables.get(i).getIsEnrollment());
                                        dayEntry.setIsHoliday(calendarResponseTables.get(i).getIsHoliday());
                                        dayEntry.setIsCommonForAll(calendarResponseTables.get(i).getIsCommonForAll());

                                        dayEntry.setRemark(calendarResponseTables.get(i).getRemark());
                                        dayEntry.setEventScheduleId(calendarResponseTables.get(i).getEventScheduleId());
                                        dayEntry.setMonth(month);
                                        dayEntry.setHighlightColor(calendarResponseTables.get(i).getHighlightColor());
                                        dayEntry.setUserId(UserId);

                                        allEventsOfDaysInMonth.add(dayEntry);


                                    }
                                }
                            }

                        }


                        // List the events of the month's current day, then of today if this is the current month
                        String currentDayDate = String.format("%02d", Common_Methods.getCurrentDay(Integer.parseInt(month) - 1, Integer.parseInt(year))) + "/" + (Integer.parseInt(month) < 10 ? "0" + month : month) + "/" + year;
                        setModelCalenderList(currentDayDate, 1, weekOff);
                        Calendar cal = Calendar.getInstance();

                        // cal's month is 0-based, hence the + 1 before comparing with the 1-based
                        // month text. The second call replaces the list from the first when the
                        // loaded month is the current one.
                        if (Integer.parseInt(month) == cal.get(Calendar.MONTH) + 1 && Integer.parseInt(year) == cal.get(Calendar.YEAR)) {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                            String currentDate = sdf.format(cal.getTime());
                            setModelCalenderList(currentDate, 0, "");
                        }

                        // Emptying this shared map also empties what the current grid adapter
                        // reads, until the new adapter is installed below.
                        stringListMap.clear();

                        // Pads to two digits so monthYear has the MM/yyyy form, for example "5"
                        // gives "05/2024" and "11" gives "11/2024".
                        if (Integer.parseInt(month) < 10) {
                            monthYear = "0" + month + "/" + year;
                        } else {
                            monthYear = month + "/" + year;
                        }

                        if (calendarResponseTables != null && calendarResponseTables.size() > 0) {

                            for (int i = 0; i < calendarResponseTables.size(); i++) {
                                // Same-day events are keyed by their raw FromDate text. Multi-day
                                // events are keyed by each date getDates formats, so one event
                                // appears under every day it spans.
                                if (calendarResponseTables.get(i).getFromDate().equalsIgnoreCase(calendarResponseTables.get(i).getToDate())) {
                                    if (stringListMap.containsKey(calendarResponseTables.get(i).getFromDate())) {
                                        (stringListMap.get(calendarResponseTables.get(i).getFromDate())).add(calendarResponseTables.get(i));
                                    } else {
                                        List<Calendar_Response_Table> list = new ArrayList<>();
                                        list.add(calendarResponseTables.get(i));
                                        stringListMap.put(calendarResponseTables.get(i).getFromDate(), list);
                                    }
                                } else {
                                    List<String> dates = getDates(calendarResponseTables.get(i).getFromDate(), calendarResponseTables.get(i).getToDate());
                                    for (int k = 0; k < dates.size(); k++) {
                                        if (stringListMap.containsKey(dates.get(k))) {
                                            (stringListMap.get(dates.get(k))).add(calendarResponseTables.get(i));
                                        } else {
                                            List<Calendar_Response_Table> list = new ArrayList<>();
                                            list.add(calendarResponseTables.get(i));
                                            stringListMap.put(dates.get(k), list);
                                        }
                                    }
                                }
                            }
                            // Seven columns, one per weekday, matching the blanks added before day
                            // 1. Each reply builds a new adapter carrying the monthYear just
                            // computed.
                            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 7);
                            homeworkWeekAdapter = new CalendarEventAdapter(mActivity, getActivity(), noDaysInMonth, stringListMap, monthYear);
                            rvCalendarMonthView.setLayoutManager(layoutManager);
                            rvCalendarMonthView.setAdapter(homeworkWeekAdapter);
                        } else {
                            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 7);
                            homeworkWeekAdapter = new CalendarEventAdapter(mActivity, getActivity(), noDaysInMonth, stringListMap, monthYear);
                            rvCalendarMonthView.setLayoutManager(layoutManager);
                            rvCalendarMonthView.setAdapter(homeworkWeekAdapter);
                        }

                        // This runs last, so after each load the event list shows the whole month,
                        // replacing the day lists set by setModelCalenderList above.
                        listAllEventsOfMonth();
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the lists, map and grid keep whatever the previous load left.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                // Looks up one cached row for this user whose FromDate equals a date built from
                // Common_Methods.getCurrentDay() and the requested month and year. Only its
                // WeekOffs is read, and "0" is used when no row is found.
                Calendar_Response_Table responseMyEvents = new Select().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.FromDate.eq(Common_Methods.getCurrentDay() + "/" + (Integer.parseInt(month) < 10 ? "0" + month : month) + "/" + year)).and(Calendar_Response_Table_Table.UserId.eq(UserId)).querySingle();


                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

                // The day lists still hold the last month loaded online, so a date in any other
                // month finds no entries and the no-data view appears.
                String currentDate = String.format("%02d", Common_Methods.getCurrentDay(Integer.parseInt(month) - 1, Integer.parseInt(year))) + "/" + (Integer.parseInt(month) < 10 ? "0" + month : month) + "/" + year;
                setModelCalenderList(currentDate, 1, (responseMyEvents != null) ? responseMyEvents.getWeekOffs() : "0");
                Calendar cal = Calendar.getInstance();
                if (Integer.parseInt(month) == cal.get(Calendar.MONTH) + 1 && Integer.parseInt(year) == cal.get(Calendar.YEAR)) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    String toDay = sdf.format(cal.getTime());
                    setModelCalenderList(toDay, 0, "");
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every day from dateString1 to dateString2 inclusive, as dd/MM/yyyy text. Example:
     * 30/12/2023 to 01/01/2024 gives three dates across the year change. A start after the end
     * gives an empty list. Both strings must parse as dd/MM/yyyy.
     */
    private static List<String> getDates(String dateString1, String dateString2) {
        ArrayList<String> dates = new ArrayList<String>();
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");

        Date date1 = null;
        Date date2 = null;

        try {
            date1 = df.parse(dateString1);
            date2 = df.parse(dateString2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        // after() is false on the end date itself, so the end date is included before the loop
        // stops.
        while (!cal1.after(cal2)) {
            dates.add(df.format(cal1.getTime()));
            cal1.add(Calendar.DATE, 1);


        }
        return dates;
    }

    /**
     * Parses both dates with pattern and divides the millisecond gap by 86,400,000, with integer
     * division. Example: "01/05/2024" and "11/05/2024" with "dd/MM/yyyy" give 10, and a date2
     * before date1 gives a negative count.
     */
    public long Daybetween(String date1, String date2, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = sdf.parse(date1);
            d2 = sdf.parse(date2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Whole days from date1 to date2
        return (d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24);
    }

    /**
     * Shows the day entries whose covered day equals toDay, given as dd/MM/yyyy such as
     * "05/05/2024". A new list adapter is set on each call. The no-data view appears when nothing
     * matches, and any exception is printed and leaves the list as it was.
     */
    public void setModelCalenderList(String toDay, int from, String weekend) {
        try {
            List<Calendar_Response_Table> myEventsList = new ArrayList<>();

                for (int i = 0; i < allEventsOfDaysInMonth.size(); i++) {
                    // Dates use "/" and not "-", so index 0 of the split is always the covered
                    // day. A raw date without a dash splits to itself.
                    if (allEventsOfDaysInMonth.get(i).getFromDate().split("-")[0].equalsIgnoreCase(toDay)) {
                        myEventsList.add(allEventsOfDaysInMonth.get(i));
                    }
                }


            calenderFragmentAdapter = new CalenderFragmentAdapter(myEventsList);
            rvEvents.setAdapter(calenderFragmentAdapter);


            // Both branches hide actvUpcomingEvents; only rlNoData changes with the result, and
            // rvEvents visibility is left as it is.
            if (myEventsList.size() == 0) {
                rlNoData.setVisibility(View.VISIBLE);
                actvUpcomingEvents.setVisibility(View.GONE);
            } else {
                actvUpcomingEvents.setVisibility(View.GONE);
                rlNoData.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Rows for the event list. It is fed either raw month items from listAllEventsOfMonth or day
     * entries from setModelCalenderList. onBindViewHolder handles both FromDate forms, with and
     * without the dash.
     */
    public class CalenderFragmentAdapter extends RecyclerSwipeAdapter<CalenderFragmentViewHolder> {
        public List<Calendar_Response_Table> list;
        public Activity activity;
        MainActivity context;

        public CalenderFragmentAdapter(List<Calendar_Response_Table> list) {
            this.list = list;
        }

        public void setContext(MainActivity context) {
            this.context = context;
        }


        @Override
        public int getSwipeLayoutResourceId(int i) {
            return 0;
        }

        @Override
        public CalenderFragmentViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
            // Inflates one event row without attaching it; the RecyclerView adds it.
            final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_calendar_event, viewGroup, false);
            return new CalenderFragmentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final CalenderFragmentViewHolder calenderFragmentViewHolder, final int i) {
            try {
                final String tdate;
                final String month;
                final String startMonth;
                final String endMonth;

                calenderFragmentViewHolder.actvName.setText("" + list.get(i).getTitle());
                // The "to" label and end part start hidden, and only the range branches below show
                // them again. This order also resets recycled rows.
                calenderFragmentViewHolder.actvTo.setVisibility(View.GONE);
                calenderFragmentViewHolder.llEnd.setVisibility(View.GONE);


                // Day entries carry the real start after the dash. Example:
                // "01/05/2024-30/04/2024" with ToDate "02/05/2024" shows 30 Apr to 02 May.
                // "15/05/2024-15/05/2024" matches its ToDate and shows only 15 May.
                if (list.get(i).getFromDate().contains("-")) {
                    String tdate2 = list.get(i).getFromDate().split("-")[1];
                    if (!tdate2.trim().equalsIgnoreCase(list.get(i).getToDate())) {
                        calenderFragmentViewHolder.actvTo.setVisibility(View.VISIBLE);
                        calenderFragmentViewHolder.llEnd.setVisibility(View.VISIBLE);
                        String inputString2 = list.get(i).getToDate();
                        Date convertFrom = SDF_DD_SLASH_MM_SLASH_YYYY.parse(tdate2.trim());
                        Date convertTo = SDF_DD_SLASH_MM_SLASH_YYYY.parse(inputString2.trim());
                        // month holds the end date's day of month from the "dd" pattern, for
                        // example "02". startMonth and endMonth hold short month names in the
                        // device's default locale, for example "Apr".
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
                        tdate = simpleDateFormat.format(convertFrom);
                        month = simpleDateFormat.format(convertTo);
                        SimpleDateFormat simpleDateFormatfrom = new SimpleDateFormat("MMM");
                        startMonth = simpleDateFormatfrom.format(convertFrom);
                        endMonth = simpleDateFormatfrom.format(convertTo);
                    } else {
                        Date convertFrom = SDF_DD_SLASH_MM_SLASH_YYYY.parse(tdate2.trim());
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
                        tdate = simpleDateFormat.format(convertFrom);
                        month = "";
                        SimpleDateFormat simpleDateFormatfrom = new SimpleDateFormat("MMM");
                        startMonth = simpleDateFormatfrom.format(convertFrom);
                        endMonth = "";
                    }
                } else {
                    // Raw items have no dash, so FromDate is compared with ToDate directly,
                    // ignoring case and after trimming FromDate.
                    if (!list.get(i).getFromDate().trim().equalsIgnoreCase(list.get(i).getToDate())) {
                        calenderFragmentViewHolder.actvTo.setVisibility(View.VISIBLE);
                        calenderFragmentViewHolder.llEnd.setVisibility(View.VISIBLE);
                        String inputString1 = list.get(i).getFromDate();
                        String inputString2 = list.get(i).getToDate();
                        Date convertFrom = SDF_DD_SLASH_MM_SLASH_YYYY.parse(inputString1.trim());
                        Date convertTo = SDF_DD_SLASH_MM_SLASH_YYYY.parse(inputString2.trim());
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
                        tdate = simpleDateFormat.format(convertFrom);
                        month = simpleDateFormat.format(convertTo);
                        SimpleDateFormat simpleDateFormatfrom = new SimpleDateFormat("MMM");
                        startMonth = simpleDateFormatfrom.format(convertFrom);
                        endMonth = simpleDateFormatfrom.format(convertTo);
                    } else {
                        String inputString1 = list.get(i).getFromDate();
                        Date convertFrom = SDF_DD_SLASH_MM_SLASH_YYYY.parse(inputString1.trim());
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
                        tdate = simpleDateFormat.format(convertFrom);
                        month = "";
                        SimpleDateFormat simpleDateFormatfrom = new SimpleDateFormat("MMM");
                        startMonth = simpleDateFormatfrom.format(convertFrom);
                        endMonth = "";
                    }
                }


                calenderFragmentViewHolder.actvStartDate.setText(tdate);
                calenderFragmentViewHolder.actvStartMonth.setText(startMonth);

                // For a single day, month and endMonth are empty, so the hidden end fields also
                // hold no text.
                calenderFragmentViewHolder.actvEndDate.setText(month);
                calenderFragmentViewHolder.actvEndMonth.setText(endMonth);


                // An empty remark hides its view; a non-empty one is shown, which also resets
                // recycled rows.
                if (list.get(i).getRemark().equalsIgnoreCase("")) {
                    calenderFragmentViewHolder.actvRemarks.setVisibility(View.GONE);
                } else {
                    calenderFragmentViewHolder.actvRemarks.setVisibility(View.VISIBLE);
                    calenderFragmentViewHolder.actvRemarks.setText(list.get(i).getRemark());
                }

                // Tapping a row logs the action through setActivityLog, then opens
                // MyEventDetailFragment for that row's event schedule id.
                calenderFragmentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        setActivityLog("Update_EventAttendance", "20054");
                        mActivity.pushFragmentDontIgnoreCurrent(MyEventDetailFragment.newInstance(list.get(i).getEventScheduleId()), 3);
                    }
                });

                try {
                    // The colour text is trimmed and given a leading "#" if it lacks one, for
                    // example "1E88E5" becomes "#1E88E5". It is applied only if HexValidator
                    // accepts it. Null, blank or rejected values and any exception fall back to
                    // colorPrimary. Every path sets the card and all four date texts, so recycled
                    // rows never keep an earlier colour.
                    String highlightColor = list.get(i).getHighlightColor();

                    if (highlightColor != null) {
                        if (highlightColor.trim().length() > 0) {
                            highlightColor = highlightColor.trim();
                            if (!highlightColor.startsWith("#")) {
                                highlightColor = "#" + highlightColor;
                            }
                            HexValidator mValidator = new HexValidator();
                            if (mValidator.validate(highlightColor)) {
                                calenderFragmentViewHolder.cvMain.setCardBackgroundColor(Color.parseColor(highlightColor));
                                calenderFragmentViewHolder.actvStartDate.setTextColor(Color.parseColor(highlightColor));
                                calenderFragmentViewHolder.actvStartMonth.setTextColor(Color.parseColor(highlightColor));
                                calenderFragmentViewHolder.actvEndDate.setTextColor(Color.parseColor(highlightColor));
                                calenderFragmentViewHolder.actvEndMonth.setTextColor(Color.parseColor(highlightColor));

                            } else {
                                calenderFragmentViewHolder.cvMain.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                calenderFragmentViewHolder.actvStartDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                                calenderFragmentViewHolder.actvStartMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                                calenderFragmentViewHolder.actvEndDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                                calenderFragmentViewHolder.actvEndMonth.setTextColor(getResources().getColor(R.color.colorPrimary));

                            }

                        } else {
                            calenderFragmentViewHolder.cvMain.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                            calenderFragmentViewHolder.actvStartDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                            calenderFragmentViewHolder.actvStartMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                            calenderFragmentViewHolder.actvEndDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                            calenderFragmentViewHolder.actvEndMonth.setTextColor(getResources().getColor(R.color.colorPrimary));

                        }
                    } else {
                        calenderFragmentViewHolder.cvMain.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        calenderFragmentViewHolder.actvStartDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                        calenderFragmentViewHolder.actvStartMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                        calenderFragmentViewHolder.actvEndDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                        calenderFragmentViewHolder.actvEndMonth.setTextColor(getResources().getColor(R.color.colorPrimary));

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    calenderFragmentViewHolder.cvMain.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    calenderFragmentViewHolder.actvStartDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                    calenderFragmentViewHolder.actvStartMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                    calenderFragmentViewHolder.actvEndDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                    calenderFragmentViewHolder.actvEndMonth.setTextColor(getResources().getColor(R.color.colorPrimary));

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            // Size of the list passed in; the adapter keeps that list object itself.
            return list.size();
        }


    }

    /**
     * Its fields are filled by ButterKnife in the constructor through the generated binding class,
     * which throws if the row layout lacks any of them.
     */
    public class CalenderFragmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.actvStartDate)
        AppCompatTextView actvStartDate;

        @BindView(R.id.actvStartMonth)
        AppCompatTextView actvStartMonth;

        @BindView(R.id.actvTo)
        AppCompatTextView actvTo;

        @BindView(R.id.llEnd)
        LinearLayout llEnd;

        @BindView(R.id.actvEndDate)
        AppCompatTextView actvEndDate;

        @BindView(R.id.actvEndMonth)
        AppCompatTextView actvEndMonth;


        @BindView(R.id.actvName)
        AppCompatTextView actvName;
        @BindView(R.id.actvRemarks)
        AppCompatTextView actvRemarks;


        @BindView(R.id.cvMain)
        CardView cvMain;

        public CalenderFragmentViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * One grid cell per entry of noOfDays, blanks included. It reads the fragment's shared
     * noDaysInMonth list and stringListMap map, so changes to them show on the next bind.
     */
    public class CalendarEventAdapter extends RecyclerView.Adapter<CalendarEventAdapter.ViewHolder> {
        MainActivity mActivity;
        private ArrayList<String> noOfDays;
        private Context mContex;
        private Map<String, List<Calendar_Response_Table>> myDateListMap;

        private String monthYear;


        /**
         * monthYear must be MM/yyyy, for example "05/2024". It is compared with each map key's
         * month and year and appended to a tapped day number.
         */
        public CalendarEventAdapter(MainActivity activity, Context context, ArrayList<String> noOfDaysInMonth, Map<String, List<Calendar_Response_Table>> myDateListMap, String monthYear) {
            this.mActivity = activity;
            this.noOfDays = noOfDaysInMonth;
            this.mContex = context;

            this.myDateListMap = myDateListMap;
            this.monthYear = monthYear;
        }

        @Override
        public CalendarEventAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_calendar_view, viewGroup, false);
            return new CalendarEventAdapter.ViewHolder(view);

        }

        @Override
        public void onBindViewHolder(CalendarEventAdapter.ViewHolder holder, int position) {


            // Only the dots are removed: llDynamicView also holds the date and the other rows.
            for (LinearLayout row : new LinearLayout[]{holder.llDynamicView, holder.llDynamicView1, holder.llDynamicView2, holder.llDynamicView3}) {
                // Walking from the last child to the first keeps the indexes of the children not
                // yet checked valid while views are removed.
                for (int c = row.getChildCount() - 1; c >= 0; c--) {
                    if (row.getChildAt(c) instanceof CardView) {
                        row.removeViewAt(c);
                    }
                }
            }
            // Guards the list read for a cell whose list was emptied before the grid redrew.
            if (noOfDays.size() > 0) {
                String cStrDate = noOfDays.get(position);
                final String finalStrDate = cStrDate;
                // A tap lists the events of that day, for example cell "7" gives "07/05/2024". A
                // blank cell "0" gives "00/05/2024", which matches no entry, so the no-data view
                // shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String currentDate;
                        if (Integer.parseInt(finalStrDate) < 10) {
                            currentDate = "0" + finalStrDate + "/" + monthYear;
                        } else {
                            currentDate = finalStrDate + "/" + monthYear;
                        }

                        setModelCalenderList(currentDate, 0, "");
                    }
                });

                // Blank cells show no number and get no dots.
                if (cStrDate.equalsIgnoreCase("0")) {
                    holder.txtDate.setText("");

                } else {
                    holder.txtDate.setText(cStrDate);

                    // Position % 7 == 0 is the grid's first column, for example positions 0, 7 and
                    // 14.
                    if (position % 7 == 0) {
                        holder.txtDate.setTextColor(mActivity.getResources().getColor(R.color.red));
                    }

                    // Add a coloured dot for every event falling on this day
                    if (myDateListMap != null && myDateListMap.size() > 0) {


                        // Every map entry is checked for every cell. An entry adds dots only when
                        // its date lies in monthYear and its day equals this cell's number, and
                        // then it adds one dot per event under that date.
                        for (Map.Entry<String, List<Calendar_Response_Table>> entry : myDateListMap.entrySet()) {

                            // Convert string to Date object
                            SimpleDateFormat desiredFormat = new SimpleDateFormat("dd/MM/yyyy");
                            Date date = null;
                            try {
                                date = desiredFormat.parse(entry.getKey());

                                // Padding "5" to "05" leaves the numeric comparison below
                                // unchanged, since both sides go through parseInt.
                                if (Integer.parseInt(cStrDate) < 10) {
                                    cStrDate = "0" + cStrDate;

                                }

                                desiredFormat = new SimpleDateFormat("dd");
                                SimpleDateFormat yearFromat = new SimpleDateFormat("MM/yyyy");
                                String formatedDate = desiredFormat.format(date);
                                String monthYear1 = yearFromat.format(date);

                                // Keys from multi-day events that spill into a neighbouring month
                                // are skipped here. For example, key "01/06/2024" with monthYear
                                // "05/2024" adds no dot.
                                if (monthYear1.equalsIgnoreCase(monthYear)) {
                                    if (Integer.parseInt(cStrDate) == Integer.parseInt(formatedDate)) {
                                        for (int k = 0; k < (entry.getValue().size()); k++) {

                                            // Each dot is a 10 by 10 pixel CardView with 2 pixel
                                            // margins and corner radius 10. Its colour follows the
                                            // same trimming, "#" prefix and HexValidator rule as
                                            // the list. A rejected colour keeps the CardView's
                                            // default background.
                                            CardView cv = new CardView(mContex);
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
                                            params.setMargins(2, 2, 2, 2);
                                            cv.setLayoutParams(params);
                                            cv.setRadius(10);
                                            String dotColor = entry.getValue().get(k).getHighlightColor();
                                            if (dotColor != null && !dotColor.trim().equalsIgnoreCase("")) {
                                                dotColor = dotColor.trim();
                                                if (!dotColor.startsWith("#")) {
                                                    dotColor = "#" + dotColor;
                                                }
                                                if (new HexValidator().validate(dotColor)) {
                                                    cv.setCardBackgroundColor(Color.parseColor(dotColor));
                                                }
                                            }
                                            // Dots go to the first row holding fewer than 6
                                            // children, then the next, with any overflow in
                                            // llDynamicView3. getChildCount counts every child of
                                            // a row, not only dots.
                                            if (holder.llDynamicView.getChildCount() < 6) {
                                                holder.llDynamicView.addView(cv);

                                            } else if (holder.llDynamicView1.getChildCount() < 6) {
                                                holder.llDynamicView1.addView(cv);

                                            } else if (holder.llDynamicView2.getChildCount() < 6) {
                                                holder.llDynamicView2.addView(cv);

                                            } else {
                                                holder.llDynamicView3.addView(cv);

                                            }
                                        }
                                    }
                                }

                            } catch (ParseException e) {
                                // A map key that does not parse as dd/MM/yyyy adds no dots; the
                                // other keys are still checked.
                                e.printStackTrace();
                            }

                        }
                    }


                }
            }

        }

        @Override
        public int getItemCount() {
            // Counts blanks too, for example May 2024 has 3 blanks plus 31 days, which gives 34
            // cells.
            return noOfDays.size();
        }


        /**
         * Looks up its views by id in the constructor, so each cell needs the four dot rows and
         * the date text in row_calendar_view.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView txtDate;
            public LinearLayout llDynamicView;
            public LinearLayout llDynamicView1;
            public LinearLayout llDynamicView2;
            public LinearLayout llDynamicView3;
            public View viewRight;


            public ViewHolder(View itemView) {
                super(itemView);
                llDynamicView = (LinearLayout) itemView.findViewById(R.id.llDynamicView);
                llDynamicView1 = (LinearLayout) itemView.findViewById(R.id.llDynamicView1);
                llDynamicView2 = (LinearLayout) itemView.findViewById(R.id.llDynamicView2);
                llDynamicView3 = (LinearLayout) itemView.findViewById(R.id.llDynamicView3);
                txtDate = (AppCompatTextView) itemView.findViewById(R.id.txtdate);
                viewRight = itemView.findViewById(R.id.viewRight);


            }

        }
    }


    /**
     * Shows the raw month items. This is the only place in the class that changes rvEvents
     * visibility: it is hidden with the no-data view shown when the month is empty, and shown
     * again otherwise.
     */
    void listAllEventsOfMonth() {


        calenderFragmentAdapter = new CalenderFragmentAdapter(allEventsOfMonth);
        rvEvents.setAdapter(calenderFragmentAdapter);


        if (allEventsOfMonth.size() == 0) {
            actvUpcomingEvents.setVisibility(View.GONE);
            rvEvents.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
        } else {
            actvUpcomingEvents.setVisibility(View.GONE);
            rlNoData.setVisibility(View.GONE);
            rvEvents.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Fetches the user's event list, passing "0" as the last argument, and stores it in the local
     * database. It does nothing offline.
     */
    public void loadEvents() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {
                    final Login_Response_Table beanReponse = Common_Methods.getLoginUser(mActivity);


                    WebApiClient.getInstance(getActivity()).getWebApi_gson().myEventsListV2(beanReponse.getUserSourceTypeId(), beanReponse.getUserSourceId(), beanReponse.getOrgId(), beanReponse.getBatchId(), "0", new Callback<List<MyEventList>>() {
                        @Override
                        public void success(List<MyEventList> responseMyEvents, Response response) {
                            // Stored rows are replaced only when the reply has items, so an empty
                            // reply keeps the earlier rows.
                            if (responseMyEvents.size() > 0) {
                                // Replace the stored events of this user with the fresh list
                                new Delete().from(MyEventList.class).where(MyEventList_Table.BatchId.eq(beanReponse.getBatchId())).and(MyEventList_Table.OrgId.eq(beanReponse.getOrgId())).and(MyEventList_Table.UserSourceId.eq(beanReponse.getUserSourceId())).and(MyEventList_Table.UserId.eq(beanReponse.getUserId())).and(MyEventList_Table.UserSourceTypeId.eq(beanReponse.getUserSourceTypeId())).query();

                                // Each item is tagged with the user's ids, the same columns the
                                // delete above filters on, so the next refresh removes exactly
                                // these rows.
                                for (int i = 0; i < responseMyEvents.size(); i++) {
                                    responseMyEvents.get(i).setUserSourceId(beanReponse.getUserSourceId());
                                    responseMyEvents.get(i).setUserSourceTypeId(beanReponse.getUserSourceTypeId());
                                    responseMyEvents.get(i).setUserId(beanReponse.getUserId());
                                    responseMyEvents.get(i).setBatchId(beanReponse.getBatchId());
                                    responseMyEvents.get(i).setOrgId(beanReponse.getOrgId());

                                    responseMyEvents.get(i).save();
                                }
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failure only hides the progress indicator; no error message is
                            // shown.
                            methods.isProgressHide();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        // Runs on every resume and shows the title bar again, then calls
        // mActivity.getClick().onClick with false, as onHiddenChanged does.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }
}
