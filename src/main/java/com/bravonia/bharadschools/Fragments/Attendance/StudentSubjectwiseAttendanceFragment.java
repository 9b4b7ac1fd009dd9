/*
 * Shows a student's attendance by subject as a month calendar: a seven-column grid of days,
 * coloured dots on days that have records, and a list of subjects with presence text for a tapped
 * day. onViewCreated loads the logged-in user and the active batch, moves the shared calendar to
 * the first day of the current month and calls loadCalendar. The previous and next buttons call
 * loadCalendar again after stepping one month. loadCalendar works out the leading blank cells and
 * the day labels, then get_Attendance_of_Student requests that month from the web API and, on a
 * success status, builds a CalendarAdapter from the returned day list. Each CalendarAdapter cell
 * nests a SubjectIndicatorAdapter, and a tap fills rvPresentAbsent with a PresentAbsentAdapter;
 * both pick the same colour for the same subject position, so dots and rows line up.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentSubjectWiseAttendanceResponse;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Month navigation uses its own anonymous listeners; the onClick below reacts only to the
 * calendar_date_display id.
 */
public class StudentSubjectwiseAttendanceFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tvMonthAndYear)
    AppCompatTextView tvMonthAndYear;

    @BindView(R.id.btnPrevious)
    AppCompatImageView btnPrevious;

    @BindView(R.id.btnNext)
    AppCompatImageView btnNext;

    /**
     * Seven-column day grid; it gets its layout manager and adapter only when a response comes
     * back with status 1.
     */
    @BindView(R.id.rvCalendarMonthView)
    RecyclerView rvCalendarMonthView;

    /**
     * Subject list for the tapped day. Each successful load hides it until a cell is tapped in the
     * new grid.
     */
    @BindView(R.id.rvPresentAbsent)
    RecyclerView rvPresentAbsent;

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    /**
     * llShowData and llNoDataFound are switched as a pair: getValidYear and the response handler
     * always show one and hide the other.
     */
    @BindView(R.id.llShowData)
    LinearLayout llShowData;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Active batch of the logged-in user from the local DBFlow table. Its from and to dates decide
     * which months getValidYear treats as inside the batch. It is null when no active row exists
     * for the user.
     */
    Batch_List_Response batchBean;
    /**
     * Progress-dialog and snackbar helper, created in onViewCreated before any request can start.
     */
    Methods methods;
    /**
     * Host activity from MainActivity.getInstance, used as the context for the grid and list
     * layout managers and for CalendarAdapter.
     */
    private MainActivity mainActivity;
    /**
     * Month label pattern: full month name, a comma, then the four-digit year, in the device's
     * default locale.
     */
    final DateFormat format = new SimpleDateFormat("MMMM, yyyy");
    /**
     * Cursor for the month on screen. After onViewCreated it sits on day 1, and the buttons only
     * add or subtract whole months, so it stays on day 1 and a month step never spills into the
     * following month.
     */
    final Calendar calendar = Calendar.getInstance();
    /**
     * Day labels "1" up to the month length. Each CalendarAdapter gets its own copy, so
     * refilling it does not change what an existing adapter reads.
     */
    ArrayList<String> noDaysInMonth = new ArrayList<>();
    /**
     * Length of the month last loaded (28 to 31). It is handed to CalendarAdapter as monthMaxDays,
     * so the grid has blankSpace plus this many cells.
     */
    int maxMonthDayForRview = 0;
    /**
     * Empty cells before day 1, from 0 for Sunday to 6 for Saturday. If loadCalendar gets a name
     * it does not list, the previous value is kept.
     */
    private int blankSpace;
    /**
     * Cleared by the first bind of the first CalendarAdapter. Adapters built later, after a month
     * change, start with selected_position -1 and highlight nothing until a cell is tapped.
     */
    boolean isCurrentDateSelected=true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_student_subject_wise_attendance, container, false);


        return rootView;
    }

/**
 * Logged-in user, read in onViewCreated. Its batch, org group, user and academic ids and its
 * source type go into every attendance request.
 */
Login_Response_Table userBean;
    @Override
    public void onViewCreated(View v, Bundle save) {
        super.onViewCreated(v, save);
        // Binding has to come first: every @BindView field used below is null until this call.
        ButterKnife.bind(this, v);

        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);

        // Picks the logged-in user's row whose active flag is true. querySingle gives a single
        // row, or null when none matches, and that null later makes getValidYear return -1.
        batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true))
                .querySingle();


        mainActivity = MainActivity.getInstance();

        // Pins today's date for the first highlighted cell. calendar moves with the buttons;
        // calForAdapter does not.
        calForAdapter.setTime(today);


        // The label is formatted before the cursor moves to day 1; month and year are the same
        // either way.
        tvMonthAndYear.setText(format.format(calendar.getTime()));
        // Moving to the first day gives the weekday that sets the grid offset, and keeps later
        // month steps on day 1.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDateOfMonth = calendar.getTime();
        // Short weekday name in English. loadCalendar only recognises the forms "Sun"
        // to "Sat".
        SimpleDateFormat sdfOutput = new SimpleDateFormat("EEE", Locale.ENGLISH);
        String day = sdfOutput.format(firstDateOfMonth);
        // Date.getMonth is zero-based, for example 2 for March; loadCalendar adds one before the
        // request.
        int month = firstDateOfMonth.getMonth();
        // getActualMaximum gives the real length of the cursor's month, so February in a leap year
        // gives 29.
        int maxday = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        loadCalendar(day, maxday, month, firstDateOfMonth);


        // Moves one month forward and repeats the steps of the first load, so day, maxday, month
        // and the date passed on all describe the new month.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding past December rolls into January of the next year, and getTime then
                // carries that year to getValidYear.
                calendar.add(Calendar.MONTH, 1);

                tvMonthAndYear.setText(format.format(calendar.getTime()));
                Date firstDateOfMonth = calendar.getTime();
                int month = firstDateOfMonth.getMonth();
                SimpleDateFormat sdfOutput = new SimpleDateFormat("EEE", Locale.ENGLISH);
                String day = sdfOutput.format(firstDateOfMonth);
                int maxday = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                loadCalendar(day, maxday, month, firstDateOfMonth);

            }
        });
        // Moves one month back; the result is the same as the Next button's, but the weekday name
        // comes from DateFormatSymbols instead of a formatter.
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subtracting from January rolls back to December of the year before.
                calendar.add(Calendar.MONTH, -1);
                Date firstOfMonth = calendar.getTime();
                int month = firstOfMonth.getMonth();

                tvMonthAndYear.setText(format.format(calendar.getTime()));
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), which is how getShortWeekdays
                // is indexed, with index 0 unused. Both buttons therefore pass the same kind of
                // English short name.
                int cDow = calendar.get(Calendar.DAY_OF_WEEK);

                // Example: a month whose first day is a Wednesday gives DAY_OF_WEEK 4 and the name
                // "Wed", which loadCalendar maps to 3 blank cells.
                String day = new DateFormatSymbols(Locale.ENGLISH).getShortWeekdays()[cDow];

                noDaysInMonth.clear();
                int maxday = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                loadCalendar(day, maxday, month, firstOfMonth);

            }
        });
        // Sets the title bar once the views and listeners are ready.
        setHeader();
    }
    /**
     * Captured when the fragment object is created, not when the view is built.
     */
    Date today=new Date();
    /**
     * Set from today in onViewCreated and read only for the first highlighted cell.
     */
    Calendar calForAdapter=Calendar.getInstance();
    /**
     * Prepares the grid state for one month and starts the request for it. day must be an English
     * short weekday name, maxday the month length, month zero-based, and date the first of the
     * month, which only getValidYear reads. Example: a 30-day month starting on a Wednesday gives
     * blankSpace 3, labels "1" to "30" and 33 grid cells.
     */
    void loadCalendar(String day, int maxday, int month, Date date) {
        // Number of empty grid cells before the first day of the month
        switch (day) {
            case "Sun":
                blankSpace = 0;
                break;
            case "Mon":
                blankSpace = 1;
                break;
            case "Tue":
                blankSpace = 2;
                break;
            case "Wed":
                blankSpace = 3;
                break;
            case "Thu":
                blankSpace = 4;
                break;
            case "Fri":
                blankSpace = 5;
                break;
            case "Sat":
                blankSpace = 6;
                break;
        }
        // Refilled from scratch so the labels always run from "1" to maxday for this month. An
        // adapter that already exists reads its own copy, so it is not changed.
        noDaysInMonth.clear();
        for (int i = 1; i <= maxday; i++) {
            noDaysInMonth.add("" + i);
        }
        // Stored so the adapter built from the response gets this month's length as its item
        // count.
        this.maxMonthDayForRview = maxday;
        // month + 1 turns the zero-based month into the 1-based number sent to the API, for
        // example 2 becomes "3". getValidYear runs before the request, so it also switches between
        // the data and empty views first.
        get_Attendance_of_Student("" + (month + 1), "" + getValidYear(date, batchBean));


    }

    /**
     * Sets up the host activity's title bar and drawer state for this screen. It runs when the
     * view is first created and every time the fragment is shown again.
     */
    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Subjectwise Attendance", 2);
        mActivity.drawerdisable(true);
    }

    /**
     * Builds a day/month/year string for a 1-based month and passes it on with operation 1.
     * Common_Methods.getCurrentDay gets the month zero-based, so "3" is passed as 2, together with
     * the parsed year.
     */
    public void setCalendarData(String month, String year) {
        int curDay=  Common_Methods.getCurrentDay(Integer.parseInt(month)-1,Integer.parseInt(year) );
        setModelCalenderList( curDay+ "/" + month + "/" + year, 1);
    }

    /**
     * Acts only when opration is 1; any other value returns at once.
     */
    public void setModelCalenderList(String currdate, int opration) {
        if (opration == 1) {
            // Non-numeric month or year parts, or text the date pattern cannot parse, throw here
            // and are only printed.
            try {
                // currdate must have three "/"-separated parts, since parts 1 and 2 are read as
                // month and year.
                String month = currdate.split("/")[1];
                String year = currdate.split("/")[2];
                SimpleDateFormat sdf_date = new SimpleDateFormat("dd/MM/yyyy");
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                cal.set(Calendar.YEAR, Integer.parseInt(year));
                // Day 1 is set last so the walk below starts at the first day of the requested
                // month and year.
                cal.set(Calendar.DAY_OF_MONTH, 1);
                List<String> dateList_NewDate = new ArrayList<>();

                // Walks one day at a time while the calendar's 1-based month still equals the
                // requested one, so the list gets one dd/MM/yyyy string per day, for example 30
                // entries for a 30-day month.
                while ((cal.get(Calendar.MONTH) + 1) == (Integer.parseInt(month))) {

                    dateList_NewDate.add(sdf_date.format(cal.getTime()));
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                }

                Calendar calCurDate = Calendar.getInstance();
                Date d1 = sdf_date.parse(currdate);
                calCurDate.setTime(d1);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests one month of subject attendance and rebuilds the grid from it. forMonth is 1-based
     * text, and forYear is the year from getValidYear. Without a connection it shows a snackbar
     * and sends nothing. Every outcome except a response with a status other than 1 ends in
     * setCalendarData.
     */
    public void get_Attendance_of_Student(String forMonth, String forYear) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                String AcademicId;
                // Users whose source type id is "95" send an empty academic id; every other user
                // sends their own academic id.
                if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {
                    AcademicId = "";
                } else {
                    AcademicId = userBean.getAcademicId();

                }
                // The progress indicator shown here is hidden first thing in both callbacks.
                methods.isProgressShow(mActivity);

                // Arguments go in this order: batch, month, year, org group, key, user, academic
                // id. Retrofit 1 runs success or failure on the Android main thread, so the
                // callbacks change views directly.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSubjectwiseAttendancev2

                        (userBean.getBatchId(), forMonth, forYear, userBean.getOrgGroupId(), "YOUR_API_KEY", userBean.getUserId(), AcademicId, new Callback<StudentSubjectWiseAttendanceResponse>() {
                            @Override
                            public void success(StudentSubjectWiseAttendanceResponse r, Response response) {
                                methods.isProgressHide();

                                // Only status 1 counts as data. Any other status shows the empty
                                // view and the server's Message in a snackbar, and builds no grid.
                                if (r.StatusCode == 1) {

                                    llShowData.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    // The detail list of the previous selection is hidden until a
                                    // day in the new grid is tapped.
                                    rvPresentAbsent.setVisibility(View.GONE);
                                    // Seven columns, one per weekday starting with Sunday, so day
                                    // d lands at index blankSpace + d - 1, for example day 1 at
                                    // index 3 after three blank cells.
                                    GridLayoutManager mLayoutManager = new GridLayoutManager(mainActivity, 7);
                                    rvCalendarMonthView.setLayoutManager(mLayoutManager);
                                    // A new adapter is built for each response from the
                                    // blankSpace, labels and month length that loadCalendar set
                                    // for this month. A null or empty DayList only means no day
                                    // shows dots.
                                    CalendarAdapter adapter = new CalendarAdapter(mainActivity, new ArrayList<>(noDaysInMonth), blankSpace, maxMonthDayForRview, r.DayList);

                                    rvCalendarMonthView.setAdapter(adapter);
                                    setCalendarData(forMonth, forYear);
                                } else {
                                    llShowData.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    methods.showSnackbar(mActivity.rl_main, r.Message);

                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // Hands the Retrofit error to the host activity. The grid keeps
                                // whatever adapter it had before.
                                mActivity.errorType(error);
                                setCalendarData(forMonth, forYear);

                            }
                        });
            } else {
                // With no connection, nothing is requested and the grid is left as it was.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCalendarData(forMonth, forYear);

            }
        } catch (Exception e) {
            // Exceptions thrown while preparing or queuing the request are only printed.
            e.printStackTrace();
        }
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
        // Runs on every resume, including the first, after the base class has resumed.
        mActivity.getClick().onClick(false);
    }

    /**
     * Reacts only to the calendar_date_display id and pushes AttendanceListFragment, keeping this
     * fragment on the stack.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.calendar_date_display) {
            mActivity.pushFragmentDontIgnoreCurrent(new AttendanceListFragment(), 3);
        }
    }


    /**
     * Month grid with blankSpace empty cells followed by one cell per day. A day cell shows one
     * dot per subject when list has an entry whose DayNo equals its label. Tapping a cell
     * highlights it and fills rvPresentAbsent with that day's subjects.
     */
    public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> {

        /**
         * This Context shadows the fragment's mActivity inside the adapter; it supplies the
         * colours and the indicator layout managers.
         */
        Context mActivity;
        /**
         * Day labels "1" up to the month length; index position - blankSpace gives a cell's label.
         */
        private final ArrayList<String> noOfDays;
        int blankSpace, monthMaxDays;
        /**
         * -1 means no highlighted cell. It is set from today on the first bind ever made, or from
         * a tap.
         */
        int selected_position = -1;
        /**
         * Days that have records, as returned by the API; may be null or empty.
         */
        List<StudentSubjectWiseAttendanceResponse.DayList> list;

        public CalendarAdapter(Context mActivity, ArrayList<String> noOfDays, int blankSpace, int monthMaxDays, List<StudentSubjectWiseAttendanceResponse.DayList> list) {
            this.mActivity = mActivity;
            this.noOfDays = noOfDays;
            this.blankSpace = blankSpace;
            this.monthMaxDays = monthMaxDays;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_new_attendance_stu_sub_cal, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Cells before day 1 get no label, no dots and the transparent layer.
            if (position < blankSpace) {
                holder.actvDate.setText("");
                holder.rvIndicator.setVisibility(View.GONE);
                holder.llTransparent.setVisibility(View.VISIBLE);
            } else {
                // Example: with blankSpace 3, position 5 shows "3".
                holder.actvDate.setText(noOfDays.get(position - blankSpace));

                if (list != null && list.size() > 0) {

                    // Every non-matching entry hides the dots, and a match shows them and stops
                    // the loop, so the cell only depends on whether some entry matches. DayNo must
                    // be written exactly like the label, for example "5" and not "05".
                    for (int i = 0; i < list.size(); i++) {

                        if (list.get(i).DayNo.equalsIgnoreCase(noOfDays.get(position - blankSpace))) {
                            holder.rvIndicator.setVisibility(View.VISIBLE);
                            holder.llTransparent.setVisibility(View.GONE);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
                            holder.rvIndicator.setLayoutManager(linearLayoutManager);
                            // One dot per subject record of that day.
                            SubjectIndicatorAdapter adapter = new SubjectIndicatorAdapter(list.get(i).SubjectWiseStudentAttendanceList.size());
                            holder.rvIndicator.setAdapter(adapter);
                            break;

                        } else {
                            holder.rvIndicator.setVisibility(View.GONE);
                            holder.llTransparent.setVisibility(View.VISIBLE);

                        }
                    }
                } else {
                    holder.rvIndicator.setVisibility(View.GONE);
                    holder.llTransparent.setVisibility(View.VISIBLE);

                }
            }
            // position is the value captured at bind time. notifyDataSetChanged rebinds every
            // cell, so only the tapped cell keeps the highlight colour.
            holder.llMain.setOnClickListener(v -> {

                selected_position=position;
                notifyDataSetChanged();

                // A blank cell, or a month with no records, hides the subject list entirely. A day
                // cell with no matching entry ends with the list invisible, so its space stays
                // reserved.
                if (list != null && list.size() > 0 && position >= blankSpace) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).DayNo.equalsIgnoreCase(noOfDays.get(position - blankSpace))) {
                            rvPresentAbsent.setVisibility(View.VISIBLE);
                            // A new vertical layout manager and adapter are set on each tap of a
                            // day that has records.
                            rvPresentAbsent.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false));
                            PresentAbsentAdapter presentAbsentAdapter = new PresentAbsentAdapter(list.get(i).SubjectWiseStudentAttendanceList);
                            rvPresentAbsent.setAdapter(presentAbsentAdapter);
                            break;

                        } else {
                            rvPresentAbsent.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    rvPresentAbsent.setVisibility(View.GONE);
                }
            });
            // Runs once per fragment, on the first bind of any cell. The position is today's day
            // of month minus one, after the leading blank cells.
            if(isCurrentDateSelected){
                // Example: today is the 15th and blankSpace is 3, so 15 - 1 + 3 = 17 is
                // highlighted. This uses today's day even when the month being bound is a
                // different one.
                selected_position=calForAdapter.get(Calendar.DATE)-1+blankSpace;
                isCurrentDateSelected=false;
            }
            // Highlight colour for the selected cell, white for all others. Rebinding always
            // resets both colours, so recycled cells do not keep an old highlight.
            if (position == selected_position) {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorDashboardBG));
            } else {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
            }

        }

        @Override
        public int getItemCount() {
            // blankSpace plus the month length, for example 3 + 30 = 33 cells; the last grid row
            // may be only partly filled.
            return monthMaxDays + blankSpace;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvDate;
            LinearLayout llMain, llBgAbsent, llBgPresent, llBgLateArrival,
                    llBgEarlyDeparture, llIndicator,llTransparent;
            View llBgHoliday;
            RecyclerView rvIndicator;

            /**
             * Views are found by id in row_new_attendance_stu_sub_cal each time a holder is
             * created.
             */
            public ViewHolder(View v) {
                super(v);
                actvDate = v.findViewById(R.id.actvDate);
                llMain = v.findViewById(R.id.llMain);
                llBgAbsent = v.findViewById(R.id.llBgAbsent);
                llBgPresent = v.findViewById(R.id.llBgPresent);
                llBgHoliday = v.findViewById(R.id.llBgHoliday);
                llBgLateArrival = v.findViewById(R.id.llBgLateArrival);
                llBgEarlyDeparture = v.findViewById(R.id.llBgEarlyDepart);
                llIndicator = v.findViewById(R.id.llIndicator);
                llTransparent = v.findViewById(R.id.llTransparent);
                rvIndicator = v.findViewById(R.id.rvIndicator);



            }
        }
    }

    /**
     * Draws listSize dots inside one day cell and colours each by position with the same palette
     * PresentAbsentAdapter uses, so the nth dot matches the nth subject row.
     */
    class SubjectIndicatorAdapter extends RecyclerView.Adapter<SubjectIndicatorAdapter.ViewHolder> {

        /**
         * Number of subject records for the day, which is also the item count.
         */
        int listSize;

        public SubjectIndicatorAdapter(int listSize) {
            this.listSize = listSize;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflated with the fragment's mActivity, not the parent's context.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_sub_attendance_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // For four or more entries the colours by position are payRandom1, results_text,
            // color_ol_completed_new, skyBlue, payRandom4, paymentgreen, lost, blue_color. With
            // exactly three entries, position 2 uses skyBlue instead. Above eight entries no
            // branch matches and this method sets no filter. MULTIPLY tints the background
            // drawable with the chosen colour.
            if (listSize == 1) {
                if (position == 0) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom1), PorterDuff.Mode.MULTIPLY);
                } else {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                }
            } else if (listSize == 2) {
                if (position == 0) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom1), PorterDuff.Mode.MULTIPLY);
                } else if (position == 1) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.results_text), PorterDuff.Mode.MULTIPLY);
                } else {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                }

            } else if (listSize == 3) {
                // With three dots the third is skyBlue; from four dots on, skyBlue moves to the
                // fourth and the third becomes color_ol_completed_new.
                if (position == 0) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom1), PorterDuff.Mode.MULTIPLY);
                } else if (position == 1) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.results_text), PorterDuff.Mode.MULTIPLY);
                } else if (position == 2) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.skyBlue), PorterDuff.Mode.MULTIPLY);

                } else {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                }
            } else if (listSize == 4) {
                if (position == 0) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom1), PorterDuff.Mode.MULTIPLY);
                } else if (position == 1) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.results_text), PorterDuff.Mode.MULTIPLY);
                } else if (position == 2) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                } else if (position == 3) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.skyBlue), PorterDuff.Mode.MULTIPLY);

                } else {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                }
            } else if (listSize == 5) {
                if (position == 0) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom1), PorterDuff.Mode.MULTIPLY);
                } else if (position == 1) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.results_text), PorterDuff.Mode.MULTIPLY);
                } else if (position == 2) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                } else if (position == 3) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.skyBlue), PorterDuff.Mode.MULTIPLY);

                } else if (position==4){
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom4), PorterDuff.Mode.MULTIPLY);
                } else {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                }
            } else if (listSize == 6) {
                if (position == 0) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom1), PorterDuff.Mode.MULTIPLY);
                } else if (position == 1) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.results_text), PorterDuff.Mode.MULTIPLY);
                } else if (position == 2) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                } else if (position == 3) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.skyBlue), PorterDuff.Mode.MULTIPLY);

                } else if (position==4){
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom4), PorterDuff.Mode.MULTIPLY);

                }else if (position==5){
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_paymentgreen), PorterDuff.Mode.MULTIPLY);

                } else {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                }
            } else if (listSize == 7) {
                if (position == 0) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom1), PorterDuff.Mode.MULTIPLY);
                } else if (position == 1) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.results_text), PorterDuff.Mode.MULTIPLY);
                } else if (position == 2) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                } else if (position == 3) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.skyBlue), PorterDuff.Mode.MULTIPLY);

                } else if (position==4){
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom4), PorterDuff.Mode.MULTIPLY);

                }else if (position==5){
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_paymentgreen), PorterDuff.Mode.MULTIPLY);

                }else if (position==6){
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.lost), PorterDuff.Mode.MULTIPLY);
                } else {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                }
            }else if (listSize == 8) {
                if (position == 0) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom1), PorterDuff.Mode.MULTIPLY);
                } else if (position == 1) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.results_text), PorterDuff.Mode.MULTIPLY);
                } else if (position == 2) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                } else if (position == 3) {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.skyBlue), PorterDuff.Mode.MULTIPLY);

                } else if (position==4){
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom4), PorterDuff.Mode.MULTIPLY);

                }else if (position==5){
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_paymentgreen), PorterDuff.Mode.MULTIPLY);

                }else if (position==6){
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.lost), PorterDuff.Mode.MULTIPLY);
                }else if (position==7){
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.blue_color), PorterDuff.Mode.MULTIPLY);
                } else {
                    holder.llSubjectIndicator.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                }
            }
        }

        @Override
        public int getItemCount() {
            // One dot for each subject record of the day.
            return listSize;

        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llSubjectIndicator)
            LinearLayout llSubjectIndicator;

            public ViewHolder(View view) {
                super(view);
                // ButterKnife fills llSubjectIndicator here; the findViewById below finds the same
                // view by the same id.
                ButterKnife.bind(this, view);
                llSubjectIndicator = view.findViewById(R.id.llSubjectIndicator);
            }
        }
    }

    /**
     * Lists the subject records of the tapped day, one row each, with subject name, presence text
     * and a colour bar that matches the day cell's dots.
     */
    class PresentAbsentAdapter extends RecyclerView.Adapter<PresentAbsentAdapter.ViewHolder> {

        /**
         * The tapped day's SubjectWiseStudentAttendanceList, given once at construction.
         */
        List<StudentSubjectWiseAttendanceResponse.DayList.SubjectWiseStudentAttendanceList> list;

        public PresentAbsentAdapter(List<StudentSubjectWiseAttendanceResponse.DayList.SubjectWiseStudentAttendanceList> list) {
            this.list = list;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.vAttendanceType)
            View vAttendanceType;
            @BindView(R.id.txtLearningType)
            AppCompatTextView txtLearningType;
            @BindView(R.id.txtAttendCount)
            AppCompatTextView txtAttendCount;

            public ViewHolder(View view) {
                super(view);
                // Fills the three @BindView fields, and throws if the row layout lacks one of
                // their ids.
                ButterKnife.bind(this, view);


            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_subjectwise_student_attendance_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Name and presence text are set before the colour, for every row.
            holder.txtLearningType.setText(list.get(position).SubjectName);
            holder.txtAttendCount.setText(list.get(position).Presence);
            // Same colour per list size and position as SubjectIndicatorAdapter: with exactly
            // three rows the third is skyBlue, with four or more the order is payRandom1,
            // results_text, color_ol_completed_new, skyBlue, payRandom4, paymentgreen, lost,
            // blue_color. Above eight rows no colour is set.
            if (list != null && list.size() > 0) {
                if (list.size() == 1) {
                    if (position == 0) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom1), PorterDuff.Mode.MULTIPLY);
                    } else {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                    }
                } else if (list.size() == 2) {
                    if (position == 0) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom1), PorterDuff.Mode.MULTIPLY);
                    } else if (position == 1) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.results_text), PorterDuff.Mode.MULTIPLY);
                    } else {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                    }

                } else if (list.size() == 3) {
                    if (position == 0) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom1), PorterDuff.Mode.MULTIPLY);
                    } else if (position == 1) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.results_text), PorterDuff.Mode.MULTIPLY);
                    } else if (position == 2) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.skyBlue), PorterDuff.Mode.MULTIPLY);

                    } else {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                    }
                } else if (list.size() == 4) {
                    if (position == 0) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom1), PorterDuff.Mode.MULTIPLY);
                    } else if (position == 1) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.results_text), PorterDuff.Mode.MULTIPLY);
                    } else if (position == 2) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                    } else if (position == 3) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.skyBlue), PorterDuff.Mode.MULTIPLY);

                    } else {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                    }
                } else if (list.size() == 5) {
                    if (position == 0) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom1), PorterDuff.Mode.MULTIPLY);
                    } else if (position == 1) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.results_text), PorterDuff.Mode.MULTIPLY);
                    } else if (position == 2) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                    } else if (position == 3) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.skyBlue), PorterDuff.Mode.MULTIPLY);

                    } else if (position==4){
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom4), PorterDuff.Mode.MULTIPLY);
                    } else {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                    }
                } else if (list.size() == 6) {
                    if (position == 0) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom1), PorterDuff.Mode.MULTIPLY);
                    } else if (position == 1) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.results_text), PorterDuff.Mode.MULTIPLY);
                    } else if (position == 2) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                    } else if (position == 3) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.skyBlue), PorterDuff.Mode.MULTIPLY);

                    } else if (position==4){
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom4), PorterDuff.Mode.MULTIPLY);

                    }else if (position==5){
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_paymentgreen), PorterDuff.Mode.MULTIPLY);

                    } else {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                    }
                } else if (list.size() == 7) {
                    if (position == 0) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom1), PorterDuff.Mode.MULTIPLY);
                    } else if (position == 1) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.results_text), PorterDuff.Mode.MULTIPLY);
                    } else if (position == 2) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                    } else if (position == 3) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.skyBlue), PorterDuff.Mode.MULTIPLY);

                    } else if (position==4){
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom4), PorterDuff.Mode.MULTIPLY);

                    }else if (position==5){
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_paymentgreen), PorterDuff.Mode.MULTIPLY);

                    }else if (position==6){
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.lost), PorterDuff.Mode.MULTIPLY);
                    } else {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                    }
                }else if (list.size() == 8) {
                    if (position == 0) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom1), PorterDuff.Mode.MULTIPLY);
                    } else if (position == 1) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.results_text), PorterDuff.Mode.MULTIPLY);
                    } else if (position == 2) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                    } else if (position == 3) {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.skyBlue), PorterDuff.Mode.MULTIPLY);

                    } else if (position==4){
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_payRandom4), PorterDuff.Mode.MULTIPLY);

                    }else if (position==5){
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_paymentgreen), PorterDuff.Mode.MULTIPLY);

                    }else if (position==6){
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.lost), PorterDuff.Mode.MULTIPLY);
                    }else if (position==7){
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.blue_color), PorterDuff.Mode.MULTIPLY);
                    } else {
                        holder.vAttendanceType.getBackground().setColorFilter(ContextCompat.getColor(mActivity, R.color.color_ol_completed_new), PorterDuff.Mode.MULTIPLY);

                    }
                }
            }


        }

        @Override
        public int getItemCount() {
            // One row per subject record of the tapped day.
            return list.size();
        }
    }

    /**
     * Returns the year to request for the month starting at currentMounth, and shows either the
     * data or the empty view. It returns that month's year whether or not the month is inside
     * the batch period. It returns -1 if the batch is null or its dates cannot be
     * parsed.
     */
    public int getValidYear(Date currentMounth, Batch_List_Response batchBean) {
        try {
            Calendar from_cal = Calendar.getInstance();
            Calendar to_cal = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.add(Calendar.MONTH, 1);


            // Keeps only the text before "T", dropping any time part, before parsing with
            // SDF_YYYY_HYPHEN_MM_HYPHEN_DD. A null batch or date throws here, and the catch
            // returns -1.
            String batchFromDate = batchBean.getFromDate().split("T")[0];
            String batchToDate = batchBean.getToDate().split("T")[0];
            Date fromDate = null;


            Date toDate = null;
            fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(batchFromDate);
            toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(batchToDate);

            from_cal.setTime(fromDate);
            to_cal.setTime(toDate);
            // From here selectedDate holds the first day of the requested month, at the time of
            // day the cursor carries.
            selectedDate.setTime(currentMounth);

            // Both tests are strict and include the time of day: the month's first day must fall
            // after the batch start and before the batch end. Only then is the data view shown.
            if ((from_cal.before(selectedDate) && to_cal.after(selectedDate))) {
                llShowData.setVisibility(View.VISIBLE);
                llNoDataFound.setVisibility(View.GONE);

                // The year comes from currentMounth, so stepping back from January gives the year
                // before.
                return selectedDate.get(Calendar.YEAR);
            }
            // Outside the batch period: show the empty state
            llShowData.setVisibility(View.INVISIBLE);
            llNoDataFound.setVisibility(View.VISIBLE);

            // Same year as inside the batch period; only the two views differ.
            return selectedDate.get(Calendar.YEAR);
        } catch (Exception e) {

            e.printStackTrace();
            return -1;
        }
    }


}
