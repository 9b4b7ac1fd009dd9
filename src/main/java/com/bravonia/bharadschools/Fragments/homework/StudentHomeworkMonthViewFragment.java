/*
 * Shows one month of a student's homework as a seven-column calendar grid, with Next and Previous
 * arrows that step through months. For each month it refills a shared list of cell labels (leading
 * "0" cells for the days before the 1st in a Sunday-first week, then "1" through the last day) and
 * builds a first and last date in year/month/day form. Those dates go to loadWeekHomework, which
 * requests the logged-in user's homework for that range and groups the results by work end date
 * into a shared map. Both the list and the map are then handed to a HomeworkMonthAdapter. A
 * counter tags each request so that only the response for the latest month is applied.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Adapter.HomeworkMonthAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Homework_Final_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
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

public class StudentHomeworkMonthViewFragment extends BaseFragment {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.btnNext)
    AppCompatImageView btnNext;
    @BindView(R.id.btnPrevious)
    AppCompatImageView btnPrevious;
    @BindView(R.id.rvCalendarMonthView)
    RecyclerView rvCalendarMonthView;
    @BindView(R.id.tvMonthAndYear)
    AppCompatTextView tvMonthAndYear;
    /**
     * Cell labels for the grid, one per cell: "0" for a blank leading cell, otherwise the day
     * number as text. Every adapter is given this same list object, so it is cleared and refilled
     * in place rather than replaced.
     */
    ArrayList<String> noDaysInMonth = new ArrayList<String>();
    Methods methods;
    /**
     * Null until the first successful response; after that, every successful load replaces it with
     * a new adapter.
     */
    private HomeworkMonthAdapter homeworkWeekAdapter;
    private String mParam1;
    private String mParam2;
    /**
     * Homework keyed by the work end date string from the response, each key holding every item
     * with that date in response order. It is cleared at the start of every load and passed to the
     * adapter by reference.
     */
    private Map<String, List<Homework_Final_Table>> stringListMap = new HashMap<String, List<Homework_Final_Table>>();
    /**
     * Range sent to the server as year/month/day with no zero padding, such as "2024/2/1" to
     * "2024/2/29".
     */
    private String formDate = "", toDate = "";
    /**
     * Counts loads; a success response is applied only while the id it captured still equals this
     * value.
     */
    private int loadRequestId = 0;

    /**
     * Packs the two strings into the arguments bundle so they are restored when the system
     * recreates the fragment.
     */
    public static StudentHomeworkMonthViewFragment newInstance(String param1, String param2) {
        StudentHomeworkMonthViewFragment fragment = new StudentHomeworkMonthViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was created without newInstance, which leaves
        // both fields null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_homework_monthview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before any use of the arrows, the month label or the grid below.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        setTitle("Homework");

        // Month name and year follow the device's default locale, for example "March, 2024" in
        // English.
        final DateFormat monthFormat = new SimpleDateFormat("MMMM, yyyy");
        final Calendar calendar = Calendar.getInstance();
        tvMonthAndYear.setText(monthFormat.format(calendar.getTime()));

        // Day of the week for the 1st day in the specified month
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // From here on the calendar stays on day 1, and adding or subtracting whole months keeps
        // it on the 1st, which the weekday lookups in both listeners rely on.
        Date date = calendar.getTime();
        // "EEE" uses English so it matches the English abbreviations in the switch below.
        String per = new SimpleDateFormat("EEE", Locale.ENGLISH).format(date);

        // Get No of days in a month
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Leading blanks for a Sunday-first week: Monday gets one "0", each later weekday one
        // more, up to six for Saturday. Sunday matches no case, so day 1 takes the first column. A
        // 31-day month whose 1st is a Friday gets five blanks, for 36 cells in all.
        switch (per) {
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
        }

        // Day labels follow the blanks and end at the month's real length, so February gives 28 or
        // 29 as getActualMaximum reports for that year.
        for (int i = 1; i <= maxDays; i++) {
            noDaysInMonth.add(String.valueOf(i));
        }

        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        // Calendar months are zero-based, so each case writes the one-based month number; a 30-day
        // April of 2025 yields "2025/4/1" and "2025/4/30".
        switch (month) {
            case Calendar.JANUARY:
                formDate = year + "/1/" + "1";
                toDate = year + "/1/" + maxDays;
                break;
            case Calendar.FEBRUARY:
                formDate = year + "/2/" + "1";
                toDate = year + "/2/" + maxDays;
                break;
            case Calendar.MARCH:

                formDate = year + "/3/" + "1";
                toDate = year + "/3/" + maxDays;
                break;
            case Calendar.APRIL:
                formDate = year + "/4/" + "1";
                toDate = year + "/4/" + maxDays;
                break;
            case Calendar.MAY:
                formDate = year + "/5/" + "1";
                toDate = year + "/5/" + maxDays;
                break;
            case Calendar.JUNE:
                formDate = year + "/6/" + "1";
                toDate = year + "/6/" + maxDays;
                break;
            case Calendar.JULY:
                formDate = year + "/7/" + "1";
                toDate = year + "/7/" + maxDays;
                break;
            case Calendar.AUGUST:
                formDate = year + "/8/" + "1";
                toDate = year + "/8/" + maxDays;
                break;
            case Calendar.SEPTEMBER:
                formDate = year + "/9/" + "1";
                toDate = year + "/9/" + maxDays;
                break;
            case Calendar.OCTOBER:
                formDate = year + "/10/" + "1";
                toDate = year + "/10/" + maxDays;
                break;
            case Calendar.NOVEMBER:
                formDate = year + "/11/" + "1";
                toDate = year + "/11/" + maxDays;
                break;
            case Calendar.DECEMBER:
                formDate = year + "/12/" + "1";
                toDate = year + "/12/" + maxDays;
                break;
        }
        // The first load covers the current month; both listeners below keep working on the same
        // calendar and formatter.
        loadWeekHomework(formDate, toDate);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calendar still sits on day 1, so this moves to the 1st of the next month and
                // rolls December into January of the following year.
                calendar.add(Calendar.MONTH, 1);
                tvMonthAndYear.setText(monthFormat.format(calendar.getTime()));
                // Cleared in place because the adapter currently on screen holds this same list.
                noDaysInMonth.clear();

                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, matching the indexes of
                // getShortWeekdays, whose slot 0 is unused. The English symbols give the same
                // "Sun" to "Sat" strings as the "EEE" pattern used for the first month.
                int d = calendar.get(Calendar.DAY_OF_WEEK);
                DateFormatSymbols dfs = new DateFormatSymbols(Locale.ENGLISH);
                String[] days = dfs.getShortWeekdays();
                String string = days[d];

                // Recomputed for the month just reached; it also sets the last day of toDate
                // below.
                int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                switch (string) {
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
                }
                for (int i = 1; i <= maxDays; i++) {
                    noDaysInMonth.add(String.valueOf(i));

                }

                int month = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);

                switch (month) {
                    case Calendar.JANUARY:
                        formDate = year + "/1/" + "1";
                        toDate = year + "/1/" + maxDays;
                        break;
                    case Calendar.FEBRUARY:
                        formDate = year + "/2/" + "1";
                        toDate = year + "/2/" + maxDays;
                        break;
                    case Calendar.MARCH:

                        formDate = year + "/3/" + "1";
                        toDate = year + "/3/" + maxDays;
                        break;
                    case Calendar.APRIL:
                        formDate = year + "/4/" + "1";
                        toDate = year + "/4/" + maxDays;
                        break;
                    case Calendar.MAY:
                        formDate = year + "/5/" + "1";
                        toDate = year + "/5/" + maxDays;
                        break;
                    case Calendar.JUNE:
                        formDate = year + "/6/" + "1";
                        toDate = year + "/6/" + maxDays;
                        break;
                    case Calendar.JULY:
                        formDate = year + "/7/" + "1";
                        toDate = year + "/7/" + maxDays;
                        break;
                    case Calendar.AUGUST:
                        formDate = year + "/8/" + "1";
                        toDate = year + "/8/" + maxDays;
                        break;
                    case Calendar.SEPTEMBER:
                        formDate = year + "/9/" + "1";
                        toDate = year + "/9/" + maxDays;
                        break;
                    case Calendar.OCTOBER:
                        formDate = year + "/10/" + "1";
                        toDate = year + "/10/" + maxDays;
                        break;
                    case Calendar.NOVEMBER:
                        formDate = year + "/11/" + "1";
                        toDate = year + "/11/" + maxDays;
                        break;
                    case Calendar.DECEMBER:
                        formDate = year + "/12/" + "1";
                        toDate = year + "/12/" + maxDays;
                        break;
                }
                // Starts a new load; a success still pending for the month just left no longer
                // matches the request id and is dropped.
                loadWeekHomework(formDate, toDate);
            }
        });


        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same steps as Next, moving one month back; January rolls back to December of the
                // previous year.
                calendar.add(Calendar.MONTH, -1);
                tvMonthAndYear.setText(monthFormat.format(calendar.getTime()));
                int d = calendar.get(Calendar.DAY_OF_WEEK);
                DateFormatSymbols dfs = new DateFormatSymbols(Locale.ENGLISH);
                String[] days = dfs.getShortWeekdays();
                String string = days[d];
                // Clearing after the weekday lookup changes nothing, since the lookup reads only
                // the calendar.
                noDaysInMonth.clear();
                int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                switch (string) {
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
                }


                for (int i = 1; i <= maxDays; i++) {
                    noDaysInMonth.add(String.valueOf(i));
                }

                int month = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);

                switch (month) {
                    case Calendar.JANUARY:
                        formDate = year + "/1/" + "1";
                        toDate = year + "/1/" + maxDays;
                        break;
                    case Calendar.FEBRUARY:
                        formDate = year + "/2/" + "1";
                        toDate = year + "/2/" + maxDays;
                        break;
                    case Calendar.MARCH:

                        formDate = year + "/3/" + "1";
                        toDate = year + "/3/" + maxDays;
                        break;
                    case Calendar.APRIL:
                        formDate = year + "/4/" + "1";
                        toDate = year + "/4/" + maxDays;
                        break;
                    case Calendar.MAY:
                        formDate = year + "/5/" + "1";
                        toDate = year + "/5/" + maxDays;
                        break;
                    case Calendar.JUNE:
                        formDate = year + "/6/" + "1";
                        toDate = year + "/6/" + maxDays;
                        break;
                    case Calendar.JULY:
                        formDate = year + "/7/" + "1";
                        toDate = year + "/7/" + maxDays;
                        break;
                    case Calendar.AUGUST:
                        formDate = year + "/8/" + "1";
                        toDate = year + "/8/" + maxDays;
                        break;
                    case Calendar.SEPTEMBER:
                        formDate = year + "/9/" + "1";
                        toDate = year + "/9/" + maxDays;
                        break;
                    case Calendar.OCTOBER:
                        formDate = year + "/10/" + "1";
                        toDate = year + "/10/" + maxDays;
                        break;
                    case Calendar.NOVEMBER:
                        formDate = year + "/11/" + "1";
                        toDate = year + "/11/" + maxDays;
                        break;
                    case Calendar.DECEMBER:
                        formDate = year + "/12/" + "1";
                        toDate = year + "/12/" + maxDays;
                        break;
                }
                loadWeekHomework(formDate, toDate);
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Fetches homework between the two dates and rebuilds the grid from noDaysInMonth, which the
     * caller must already have refilled for the same month. Exceptions are caught and printed
     * rather than passed to the caller.
     */
    public void loadWeekHomework(String formDate, String toDate) {
        // Clearing and notifying first takes the previous month's homework off the grid while the
        // request is pending, so old entries are not drawn over the new month's day cells.
        stringListMap.clear();
        if (homeworkWeekAdapter != null) {
            homeworkWeekAdapter.notifyDataSetChanged();
        }
        // Example: tapping Next twice quickly issues ids 2 and 3; if the success for id 2 arrives
        // after id 3 was issued, it no longer matches and is dropped.
        final int requestId = ++loadRequestId;
        try {
            // The id was advanced before this check, so even an offline attempt makes any success
            // still pending for an earlier month stale.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    // The stored login supplies the batch, user source and organisation group ids
                    // sent along with the date range; an exception while reading it or building
                    // the call reaches the catch below, which hides the progress indicator.
                    Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                    // With a Retrofit Callback the call is asynchronous: this method returns at
                    // once and success or failure runs later.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getHomeworkListV6(login_response_table.getBatchId(), formDate, toDate, login_response_table.getUserSourceId(), login_response_table.getOrgGroupId(), login_response_table.getOrgGroupBatchId(), new Callback<List<Homework_Final_Table>>() {
                        @Override
                        public void success(List<Homework_Final_Table> homework_final_tables, Response response) {
                            // The indicator is hidden before the id check, so a stale response
                            // hides it too.
                            methods.isProgressHide();
                            if (requestId != loadRequestId) {
                                return;
                            }
                            // A null or empty list still reaches the grid-building branch below,
                            // so a month with no homework shows its days with no entries.
                            if (homework_final_tables != null && homework_final_tables.size() > 0) {
                                for (int i = 0; i < homework_final_tables.size(); i++) {
                                    // Each item goes under its exact end date string, either
                                    // joining the list of earlier items with that date or starting
                                    // a new list.
                                    if (stringListMap.containsKey(homework_final_tables.get(i).getWorkEndDate())) {
                                        stringListMap.get(homework_final_tables.get(i).getWorkEndDate()).add(homework_final_tables.get(i));
                                    } else {
                                        List<Homework_Final_Table> tables = new ArrayList<Homework_Final_Table>();
                                        tables.add(homework_final_tables.get(i));
                                        stringListMap.put(homework_final_tables.get(i).getWorkEndDate(), tables);
                                    }
                                }
                                // A fresh seven-column layout and adapter are built on every
                                // successful response, using the current cell list and the grouped
                                // map.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 7);
                                homeworkWeekAdapter = new HomeworkMonthAdapter(mActivity, getActivity(), noDaysInMonth, stringListMap);
                                rvCalendarMonthView.setLayoutManager(gridLayoutManager);
                                rvCalendarMonthView.setAdapter(homeworkWeekAdapter);
                            } else {
                                // Same grid as above, with the map still empty from the clear at
                                // the start of the load.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 7);
                                homeworkWeekAdapter = new HomeworkMonthAdapter(mActivity, getActivity(), noDaysInMonth, stringListMap);
                                rvCalendarMonthView.setLayoutManager(gridLayoutManager);
                                rvCalendarMonthView.setAdapter(homeworkWeekAdapter);

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Hides the indicator and passes the error to the hosting activity.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    // Hides the progress indicator shown above so that a failure while setting up
                    // the call does not leave it on screen.
                    e.printStackTrace();
                    methods.isProgressHide();
                }
            } else {
                // No request is made offline, so the grid shows the new day list without homework.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception from the connectivity check or the offline snackbar ends here and is
            // only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when a fragment transaction shows this fragment again: it restores the activity's
        // "Homework" title, shows the title bar and calls the activity's click handler with false.
        if (!hidden) {
            mActivity.setTitle("Homework", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        // Repeats the title-bar and click-handler calls from onHiddenChanged on every resume,
        // without setting the title again.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
