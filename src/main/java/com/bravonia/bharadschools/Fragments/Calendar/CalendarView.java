/*
 * Compound view that inflates the calendar control layout, hides its header, arrows, date label
 * and grid, and handles month paging through the previous and next buttons. One Calendar,
 * currentDate, holds the selected month and starts at the current time. Each press moves it by one
 * month and checks the new month against the date range of the logged-in user's active batch,
 * which is looked up once when the handlers are attached. An accepted month is announced through
 * LocalBroadcastManager under two actions, with the 1-based month and the year as strings; a
 * rejected month is undone.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarView extends LinearLayout {

    /**
     * Parses the yyyy-MM-dd part of the batch bounds in getValidMonthOfCurBatch; any time part is
     * cut off before parsing.
     */
    protected DateFormat df_yyyy_hyphen_MM_hyphen_dd = new SimpleDateFormat("yyyy-MM-dd");

    int i = 0;
    private static final String DATE_FORMAT = "MMM yyyy";

    /**
     * Selected month shared by both button listeners. Only its month and year matter, since each
     * press adds or removes whole months.
     */
    private Calendar currentDate = Calendar.getInstance();
    private String dateFormat;
    public CalendarView(Context context) {
        super(context);
        initControl(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initControl(context, attrs);
    }

    private LinearLayout header;
    private ImageView btnPrev;
    private ImageView btnNext;
    private AppCompatTextView txtDate;
    private GridView grid;

    private AppCompatTextView sun;
    private AppCompatTextView mon;
    private AppCompatTextView tue;
    private AppCompatTextView wed;
    private AppCompatTextView thu;
    private AppCompatTextView fri;
    private AppCompatTextView sat;

    /**
     * The order matters. The layout is inflated into this view first so assignUiElements can find
     * its children, and visibility and assignClickHandlers then use the fields that call fills.
     */
    private void initControl(Context context, AttributeSet attrs) {
        LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.control_calendar, this);

        currentDate = Calendar.getInstance();

        // load the dateFormat which has already been set.
        loadDateFormat(attrs);
        // Load the rest.
        assignUiElements();
        // hide the header of view.
        visibility(false);

        assignClickHandlers();
    }

    private void loadDateFormat(AttributeSet attrs) {
        // Index 0 is the first attribute of the CalendarView styleable, and getString gives null
        // when the view's XML does not set it.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarView);
        try {
            // try to load provided date format, and fallback to default otherwise.
            dateFormat = ta.getString(0);
            if (dateFormat == null)
                dateFormat = DATE_FORMAT;
        } finally {
            // Recycling in finally returns the TypedArray even if reading from it throws.
            ta.recycle();
        }
    }

    // method to visible date and week of view.
    private void visibility(boolean visible) {
        // Only the header, arrows, date label and grid are toggled; the seven day-name labels are
        // left as they are.
        header.setVisibility(visible?VISIBLE:GONE);
        btnPrev.setVisibility(visible?VISIBLE:GONE);
        btnNext.setVisibility(visible?VISIBLE:GONE);
        txtDate.setVisibility(visible?VISIBLE:GONE);
        grid.setVisibility(visible?VISIBLE:GONE);
    }

    private void assignUiElements() {
        header = (LinearLayout)findViewById(R.id.calendar_header);
        // layout is inflated, assign fields to components
        btnPrev   = (ImageView)findViewById(R.id.calendar_prev_button);
        btnNext   = (ImageView)findViewById(R.id.calendar_next_button);
        txtDate   = (AppCompatTextView) findViewById(R.id.calendar_date_display);

        sun  = (AppCompatTextView) findViewById(R.id.sun);
        mon  = (AppCompatTextView) findViewById(R.id.mon);
        tue  = (AppCompatTextView) findViewById(R.id.tue);
        wed  = (AppCompatTextView) findViewById(R.id.wed);
        thu  = (AppCompatTextView) findViewById(R.id.thu);
        fri  = (AppCompatTextView) findViewById(R.id.fri);
        sat  = (AppCompatTextView) findViewById(R.id.sat);

        grid = (GridView)findViewById(R.id.calendar_grid);
    }

    private void assignClickHandlers() {
        // add one month and refresh UI
        btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentDate.add(Calendar.MONTH, 1);
                int month = currentDate.get(Calendar.MONTH)+1;
                int mYear = currentDate.get(Calendar.YEAR);
                Intent intent = new Intent("Calender_fragment_updatingList");
                intent.putExtra("selected_month",""+month);
                intent.putExtra("selected_year",""+mYear);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }
        });

        // subtract one month and refresh UI
        btnPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentDate.add(Calendar.MONTH, -1);
                int month = currentDate.get(Calendar.MONTH)+1;
                int mYear = currentDate.get(Calendar.YEAR);
                Intent intent = new Intent("Calender_fragment_updatingList");
                intent.putExtra("selected_month",""+month);
                intent.putExtra("selected_year",""+mYear);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }
        });

        // Looked up once per view, when the handlers are attached. The listeners below keep using
        // this row, so a later change in the batch table is not seen until the view is rebuilt.
        // querySingle gives null when the user has no active batch, getValidMonthOfCurBatch then
        // returns -1, and every step is undone.
        Batch_List_Response batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(MainActivity.mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true))
                .querySingle();

        // add one month and refresh UI
        btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar.MONTH is 0-based, so 1 is added before broadcasting. Stepping from
                // month index 11 of year N gives index 0 of year N+1, which is sent as "1" and
                // "N+1".
                currentDate.add(Calendar.MONTH, 1);
                int month = currentDate.get(Calendar.MONTH)+1;
                int mYear = currentDate.get(Calendar.YEAR);
                // The list broadcast is sent only when the month passes the range check.
                Intent intent = new Intent("Calender_fragment_updatingList");
                intent.putExtra("selected_month",""+month);
                intent.putExtra("selected_year",""+mYear);

                // The check reads the date after the step, so it tests whether the month just
                // entered lies inside the batch.
                Date d = new Date (currentDate.getTimeInMillis());
                int validInx = getValidMonthOfCurBatch(d, batchBean);
                // Outside the batch range, the month step is undone and no broadcast is
                // sent.
                if(validInx != -1) {
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    // The attendance action receives the same month and year as the list action,
                    // sent right after it.
                    intent = new Intent("AttendanceFragment_BR");
                    intent.putExtra("selected_month",""+(month));
                    intent.putExtra("selected_year",""+mYear);
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                } else {
                    // Reverses the step above, so after a rejected press currentDate is back in
                    // the month it held before.
                    currentDate.add(Calendar.MONTH, -1);
                }

            }
        });

        // subtract one month and refresh UI
        btnPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the next button: it steps back one month, announces the new month on
                // both actions if it lies inside the batch, and otherwise moves forward again.
                currentDate.add(Calendar.MONTH, -1);
                int month = currentDate.get(Calendar.MONTH)+1;
                int mYear = currentDate.get(Calendar.YEAR);
                Intent intent = new Intent("Calender_fragment_updatingList");
                intent.putExtra("selected_month",""+month);
                intent.putExtra("selected_year",""+mYear);

                Date d = new Date (currentDate.getTimeInMillis());
                int validInx = getValidMonthOfCurBatch(d, batchBean);
                if(validInx != -1) {
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    intent = new Intent("AttendanceFragment_BR");
                    intent.putExtra("selected_month",""+(month));
                    intent.putExtra("selected_year",""+mYear);
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                } else {
                    currentDate.add(Calendar.MONTH, 1);
                }
            }
        });
    }

    /**
     * Returns the zero-based month of selDate when its month lies within the months of the batch
     * bounds, first and last month included, otherwise -1. The day and time of day are ignored.
     */
    int getValidMonthOfCurBatch(Date selDate, Batch_List_Response batchBean) {
        // A missing batch, a null bound or a bound that does not parse throws inside this try, and
        // the method then falls through to -1.
        try {
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            Calendar curDate = Calendar.getInstance();
            curDate.add(Calendar.MONTH, 1);

            String bFrom = batchBean.getFromDate();
            // Keeps the text before the first "T", so a value of the form yyyy-MM-ddThh:mm:ss is
            // parsed as its date only. A value without "T" is used whole.
            bFrom = bFrom.split("T")[0];

            String bTo = batchBean.getToDate();
            bTo = bTo.split("T")[0];

            Date date1 = df_yyyy_hyphen_MM_hyphen_dd.parse(bFrom);
            Date date2 = df_yyyy_hyphen_MM_hyphen_dd.parse(bTo);

            startDate.setTime(date1);
            endDate.setTime(date2);
            curDate.setTime(selDate);

            // Counting months as year * 12 + month lets the range test work across years. Index 11
            // of year 3 gives 47 and index 0 of year 4 gives 48, so comparing these numbers orders
            // the months correctly.
            int curMonth = curDate.get(Calendar.YEAR) * 12 + curDate.get(Calendar.MONTH);
            if(startDate.get(Calendar.YEAR) * 12 + startDate.get(Calendar.MONTH) <= curMonth
                    && endDate.get(Calendar.YEAR) * 12 + endDate.get(Calendar.MONTH) >= curMonth) {
                // January yields 0, and callers still tell it apart from a rejection because they
                // compare only against -1.
                return curDate.get(Calendar.MONTH);
            } 
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
