/*
 * Shows a student's homework for a chosen date range as a list, and lets the user move the range
 * by week, single day, month or a custom span picked in a dialog. Every navigator writes the
 * shared `fromDate` and `toDate` strings in `dd/MM/yyyy` and then calls `loadHomework`.
 * `loadHomework` fetches from the web API, replaces this user's cached rows in the local table,
 * and passes the server list to `loadData` to sort and show through `HomeworkAdapter`.
 * `onViewCreated` must run before any load, because it binds the views, creates `methods` and sets
 * the initial one-week range; the first load comes from `onActivityCreated`. Tapping a row opens a
 * detail fragment, while the floating button menu and the toolbar popup open the week and month
 * view fragments.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Homework_Final_Table;
import com.bravonia.bharadschools.response.Homework_Final_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as the click listener for `tvDate`, `ibNext` and `ibPrevious`, and `onClick` dispatches on
 * their view ids.
 */
public class StudentHomeworkFragment extends BaseFragment implements View.OnClickListener  {
    /**
     * Keys for the argument bundle written by `newInstance` and read back in `onCreate`.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.fabView)
    FloatingActionButton fabView;
    @BindView(R.id.bntMonth)
    AppCompatTextView bntMonth;
    @BindView(R.id.txtDates)
    AppCompatTextView txtDates;
    @BindView(R.id.btnPreviousDays)
    AppCompatImageView btnPreviousDays;
    @BindView(R.id.btnNextDays)
    AppCompatImageView btnNextDays;
    @BindView(R.id.txtMonth)
    AppCompatTextView txtMonth;
    @BindView(R.id.btnPreviousMonth)
    AppCompatImageView btnPreviousMonth;
    @BindView(R.id.btnNextMonth)
    AppCompatImageView btnNextMonth;
    @BindView(R.id.btnOther)
    RelativeLayout btnOther;
    @BindView(R.id.btnDay)
    AppCompatTextView btnDay;
    @BindView(R.id.btnWeek)
    AppCompatTextView btnWeek;
    @BindView(R.id.bntOther)
    AppCompatImageView bntOther;
    @BindView(R.id.btnNextDaysOthers)
    AppCompatImageView btnNextDaysOthers;
    @BindView(R.id.txtDatesOthers)
    AppCompatTextView txtDatesOthers;
    @BindView(R.id.btnPreviousOthers)
    AppCompatImageView btnPreviousOthers;
    /**
     * `llDays`, `llMonth`, `llOthers` and `llSingleDays` are the four navigator rows; each mode
     * switch makes one of them visible and hides the rest.
     */
    @BindView(R.id.llDays)
    LinearLayout llDays;
    @BindView(R.id.llMonth)
    LinearLayout llMonth;
    @BindView(R.id.llOthers)
    LinearLayout llOthers;
    @BindView(R.id.txtSingle)
    AppCompatTextView txtSingle;
    @BindView(R.id.btnPreviousSingle)
    AppCompatImageView btnPreviousSingle;
    @BindView(R.id.btnNextSingle)
    AppCompatImageView btnNextSingle;
    @BindView(R.id.llSingleDays)
    LinearLayout llSingleDays;

    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.tvDate)
    AppCompatTextView tvDate;
    @BindView(R.id.llDayView)
    LinearLayout llDayView;
    @BindView(R.id.llWeekView)
    LinearLayout llWeekView;
    @BindView(R.id.llMonthView)
    LinearLayout llMonthView;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llMainDayView)
    LinearLayout llMainDayView;
    /**
     * Shown in place of the list whenever `loadData` receives a null or empty result.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout NoData;

    /**
     * Created in `onViewCreated` and used for the progress indicator, the snackbar and date
     * conversion in `loadHomework`, so a load before that point fails inside the outer catch.
     */
    Methods methods;

    /**
     * Slide-in animation played when the floating menu opens; it is loaded near the end of
     * `onViewCreated`.
     */
    Animation fab_open;
    /**
     * Bounds of the current range in `dd/MM/yyyy`, shared by every navigator, the search dialog
     * and `loadHomework`. Month mode writes the day without padding, for example "1/" then the
     * month, and `FILTER_SDF` still parses that because the day is followed by a slash.
     */
    String fromDate = "";
    String toDate = "";
    /**
     * Tracks whether the floating menu is shown, so each `animateFAB` call flips between the two
     * states.
     */
    boolean isFabOpen = false;

    /**
     * Empty list handed to the adapter at creation. Later loads swap the adapter's list for the
     * server list instead of filling this one.
     */
    List<Homework_Final_Table> hwDataTable = new ArrayList<>();
    HomeworkAdapter homeworkAdapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * `sdf` has the same pattern as `FILTER_SDF`. `sdf0` formats the visible single-day labels,
     * and `sdf1` is only used in the parse check at the top of `loadHomework`.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

    public StudentHomeworkFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with the two strings stored in its arguments, so they survive the
     * fragment being recreated.
     */
    public static StudentHomeworkFragment newInstance(String param1, String param2) {
        StudentHomeworkFragment fragment = new StudentHomeworkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private String mParam1;
    private String mParam2;

    /**
     * Filled in `onViewCreated`; `loadHomework` reads the login user again on its own rather than
     * using this field.
     */
    private Login_Response_Table userBean;
    private String configrationCheck="false";
    /**
     * `calDates` is reused by the week and the custom navigators, and each handler seeds it from
     * the current bounds first. `calMonth` persists across mode switches, so month mode reopens on
     * the last month viewed. `calSingle` backs the single-day row.
     */
    Calendar calDates = Calendar.getInstance();
    Calendar calMonth = Calendar.getInstance();
    Calendar calSingle = Calendar.getInstance();
    /**
     * Short day-and-month pattern used for the "from - to" labels of the week and custom rows.
     */
    public final SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd MMM");
    /**
     * Pattern used to parse and format `fromDate` and `toDate` everywhere in this class.
     */
    public final SimpleDateFormat FILTER_SDF = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Month-and-year part of a month bound; the day number is prepended with a slash to build a
     * full `dd/MM/yyyy`-style string.
     */
    SimpleDateFormat sdfServerDate = new SimpleDateFormat("MM/yyyy");
    SimpleDateFormat sdfMonth = new SimpleDateFormat("MMM, yyyy");

    /**
     * Mode flags. Each mode switch leaves only one of them true, and the Cancel button of the
     * search dialog reads them to restore the matching highlight.
     */
    private boolean isWeek = true, isMonth = true, isOther = true, isSingle = true;
    /**
     * Tint for the activity's filter icon while a non-custom mode is active. Custom mode uses
     * white instead.
     */
    int color = 0xFFFB8333;
    PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
    ColorFilter colorFilter = new PorterDuffColorFilter(color, mode);

    /**
     * Copies the two argument strings into fields when arguments exist; with no arguments both
     * stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates the layout; binding and all listener setup happen in `onViewCreated`.
        return inflater.inflate(R.layout.fragment_homework, container, false);

    }

    /**
     * The floating button only toggles the menu; the menu items do the navigation.
     */
    @OnClick(R.id.fabView)
    public void onCreateTaskClicked(View view) {
        animateFAB();
    }

    /**
     * Closes the menu, which is open when an item can be tapped, then opens the week view fragment
     * while keeping this one in the back stack.
     */
    @OnClick(R.id.llWeekView)
    public void onWeekViewClick(View view) {
        animateFAB();
        StudentHomeworkWeekViewFragment frgProgressCardInner = new StudentHomeworkWeekViewFragment();
        mActivity.pushFragmentDontIgnoreCurrent(frgProgressCardInner, 3);

    }

    @OnClick(R.id.llMonthView)
    public void onMonthViewClick(View view) {
        animateFAB();
        StudentHomeworkMonthViewFragment frgProgressCardInner = new StudentHomeworkMonthViewFragment();
        mActivity.pushFragmentDontIgnoreCurrent(frgProgressCardInner, 3);
    }
    @OnClick(R.id.llDayView)
    public void onDayViewClick(View view) {

    }

    /**
     * Toggles the floating menu. Opening plays `fab_open` and makes the day, week and month items
     * clickable; closing hides the menu and turns their clickability off again.
     */
    void animateFAB() {

        if (isFabOpen) {

            llMenuMain.setVisibility(View.INVISIBLE);

            llDayView.setClickable(false);
            llWeekView.setClickable(false);
            llMonthView.setClickable(false);

            isFabOpen = false;
        } else {

            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);

            llDayView.setClickable(true);
            llWeekView.setClickable(true);
            llMonthView.setClickable(true);

            isFabOpen = true;
        }
    }

    /**
     * Opens a date picker seeded from the date shown in `tvDate`. A picked date becomes a one-day
     * range and triggers a load.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                    // The picked day carries the current time of day, but `FILTER_SDF` and `sdf0`
                    // keep only the date part, so the time has no effect.
                    Calendar cal1 = Calendar.getInstance();
                    cal1.set(year, month, dayOfMonth);

                    tvDate.setText(sdf0.format(cal1.getTime()));
                    fromDate = FILTER_SDF.format(cal1.getTime());
                    // `fromDate` and `toDate` are equal here, so the request covers a single day.
                    toDate = fromDate;
                    loadHomework();
                }
            };

            Calendar cal = Calendar.getInstance();
            // `tvDate` must hold text in the `sdf0` pattern. If it does not, the parse throws, the
            // catch prints the error and no dialog is shown.
            cal.setTime(sdf0.parse(tvDate.getText().toString()));

            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the whole screen: bindings, activity title bar, mode buttons, all navigator
     * listeners, the initial week range and the list adapter. No load is started here; that
     * happens in `onActivityCreated`.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first, because every statement below reads the bound views.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.setTitle("Homework", 2, true, false, true, false, false, false, false,"");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView0), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);




        // Starts in week mode: the week button gets the filled background and white text, while
        // day and month get the outlined style.
        btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
        btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));

        btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
        btnWeek.setTextColor(getResources().getColor(R.color.white));
        bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));

        btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
        bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

        // The activity's own filter button is restyled together with `btnOther`, so the two filter
        // controls always look alike.
        mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
        mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

        mActivity.ib_filter.setColorFilter(colorFilter);

        // Toolbar popup offering the week and month views. It is anchored to `ib_add` although
        // `ib_View` is the button that opens it.
        mActivity.ib_View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                PopupMenu popupMenu = new PopupMenu(mActivity,mActivity.ib_add);
                popupMenu.inflate(R.menu.menu_items_homework);
                // Each known menu id pushes its view fragment and returns true to consume the
                // click; any other id returns false.
                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {

                        case R.id.menuWeek:
                            StudentHomeworkWeekViewFragment frgProgressCardInner = new StudentHomeworkWeekViewFragment();
                            mActivity.pushFragmentDontIgnoreCurrent(frgProgressCardInner, 3);
                            return true;

                        case R.id.menuMonth:
                            StudentHomeworkMonthViewFragment frgStudentStudentHomeworkMonthViewFragment = new StudentHomeworkMonthViewFragment();
                            mActivity.pushFragmentDontIgnoreCurrent(frgStudentStudentHomeworkMonthViewFragment, 3);
                            return true;

                        default:
                            return false;
                    }

                });
                popupMenu.show();
            }
        });

        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);


        // `tvDate` starts at today in the `sdf0` pattern, which `DateDialog` and `setNextDate`
        // parse back later.
        tvDate.setText(sdf0.format(new Date()));
        /*
         * Default set service date
         * */
        txtSingle.setText(sdf0.format(calSingle.getTime()));

        // Initial week range ending today and starting seven days earlier. If today is the 15th,
        // `toDate` is the 15th and `fromDate` is the 8th.
        toDate = FILTER_SDF.format(calDates.getTime());
        calDates.add(Calendar.DATE, -7);
        fromDate = FILTER_SDF.format(calDates.getTime());

        // Only week mode is active at start, which overrides the all-true field defaults.
        isWeek = true;
        isMonth = false;
        isOther = false;
        isSingle = false;

        try {
            // Renders the range as two short labels joined by " - ". A parse failure leaves the
            // label unchanged and is only printed.
            txtDates.setText(
                    SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " +
                            SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Switches to single-day mode, starting from today. `fromDate` is today and `toDate` is
        // tomorrow, so this first request spans two days, while the next and previous buttons
        // later collapse it to one.
        btnDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWeek = false;
                isMonth = false;
                isOther = false;
                isSingle = true;

                llDays.setVisibility(View.GONE);
                llMonth.setVisibility(View.GONE);
                llOthers.setVisibility(View.GONE);

                llSingleDays.setVisibility(View.VISIBLE);

                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));

                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.white));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));


                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                mActivity.ib_filter.setColorFilter(colorFilter);

                // A fresh calendar resets the single-day position to now, whatever day was shown
                // before.
                calSingle = Calendar.getInstance();

                fromDate = FILTER_SDF.format(calSingle.getTime());
                calSingle.add(Calendar.DATE, +1);
                toDate = FILTER_SDF.format(calSingle.getTime());

                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(fromDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadHomework();
            }
        });
        // Switches to week mode and always resets to the seven days ending today, discarding any
        // earlier week navigation.
        btnWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWeek = true;
                isMonth = false;
                isOther = false;
                isSingle = false;

                llDays.setVisibility(View.VISIBLE);
                llMonth.setVisibility(View.GONE);
                llOthers.setVisibility(View.GONE);
                llSingleDays.setVisibility(View.GONE);

                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));

                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnWeek.setTextColor(getResources().getColor(R.color.white));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));

                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));

                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                mActivity.ib_filter.setColorFilter(colorFilter);


                // A fresh `calDates` is needed, because the custom navigators may have moved the
                // shared calendar.
                calDates = Calendar.getInstance();

                toDate = FILTER_SDF.format(calDates.getTime());
                calDates.add(Calendar.DATE, -7);
                fromDate = FILTER_SDF.format(calDates.getTime());

                try {
                    txtDates.setText(
                            SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " +
                                    SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                loadHomework();
            }
        });
        // Moves `calMonth` one month forward and loads the whole of that month.
        btnNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calMonth.add(Calendar.MONTH, 1);

                txtMonth.setText(sdfMonth.format(calMonth.getTime()));

                // The bounds come from the real first and last day of the month. For February,
                // `getActualMaximum` gives 29 in a leap year and 28 otherwise, so `toDate` starts
                // with "29/" or "28/".
                fromDate = calMonth.getActualMinimum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());

                loadHomework();
            }
        });

        btnPreviousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One month back. `Calendar` rolls the year over, so going back from January gives
                // December of the year before.
                calMonth.add(Calendar.MONTH, -1);

                txtMonth.setText(sdfMonth.format(calMonth.getTime()));

                fromDate = calMonth.getActualMinimum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());

                loadHomework();
            }
        });
        // Switches to month mode and shows the month `calMonth` currently holds. That is the
        // current month at first, or the last one the user navigated to.
        bntMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isWeek = false;
                isMonth = true;
                isOther = false;

                isSingle = false;


                llDays.setVisibility(View.GONE);
                llMonth.setVisibility(View.VISIBLE);
                llOthers.setVisibility(View.GONE);

                llSingleDays.setVisibility(View.GONE);

                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));

                bntMonth.setTextColor(getResources().getColor(R.color.white));
                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));

                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));

                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                mActivity.ib_filter.setColorFilter(colorFilter);
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));

                fromDate = calMonth.getActualMinimum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());

                loadHomework();
            }
        });
        // Highlights the custom filter and opens the range dialog. The mode flags and visible row
        // stay unchanged until Apply succeeds.
        bntOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnOther.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));



                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));


                openSearchDialog();
            }
        });
        // Same as the in-layout filter button, but also tints the activity's filter icon white.
        mActivity.rl_Filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnOther.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));



                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));

                openSearchDialog();
            }
        });

        // Moves to the day after fromDate and sets both bounds to that day, so the range becomes a
        // single day. If the parse fails, calSingle keeps its old time and both bounds take that
        // value.
        btnNextSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    calSingle.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    calSingle.add(Calendar.DATE, +1);
                    fromDate = FILTER_SDF.format(calSingle.getTime());

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                /**
                 * Call API..
                 */
                loadHomework();
            }
        });
        // Moves the week forward: the old `toDate` becomes `fromDate` and `toDate` moves seven
        // days on, so 8th–15th becomes 15th–22nd and neighbouring weeks share a boundary day. If
        // `toDate` fails to parse, `calDates` keeps its old time and is still shifted by seven
        // days.
        btnNextDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());

                    fromDate = FILTER_SDF.format(calDates.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calDates.add(Calendar.DATE, +7);
                toDate = FILTER_SDF.format(calDates.getTime());

                try {
                    txtDates.setText(
                            SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " +
                                    SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                /**
                 * Call API..
                 */
                loadHomework();
            }
        });
        // Moves to the day before `fromDate` and sets both bounds to it. After the day button's
        // today-and-tomorrow start, one tap gives yesterday for both bounds.
        btnPreviousSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    calSingle.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    calSingle.add(Calendar.DATE, -1);
                    toDate = FILTER_SDF.format(calSingle.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                fromDate = FILTER_SDF.format(calSingle.getTime());

                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(fromDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                /**
                 * Call API..
                 */
                loadHomework();
            }
        });
        // Moves the week back: the old `fromDate` becomes `toDate` and `fromDate` moves seven days
        // earlier, so 8th–15th becomes 1st–8th.
        btnPreviousDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    calDates.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    toDate = FILTER_SDF.format(calDates.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calDates.add(Calendar.DATE, -7);
                fromDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(
                            SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " +
                                    SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                /**
                 * Call API..
                 */
                loadHomework();
            }
        });
        // Shifts the custom range back by its own length. From the 1st to the 15th gives days =
        // 14, so the new range ends on the 1st and starts 14 days before it. The span is rounded
        // to the nearest whole day.
        btnPreviousOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    long fromTime = FILTER_SDF.parse(fromDate).getTime();
                    long diff = FILTER_SDF.parse(toDate).getTime() - fromTime;
                    long days = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));

                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                        // The new end is the old start, so the shifted range and the previous one
                        // share that boundary day.
                        toDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    calDates.add(Calendar.DATE, (int) (-days));
                    fromDate = FILTER_SDF.format(calDates.getTime());
                    txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " +
                            SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                    /**
                     * Call API..
                     */
                    loadHomework();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // Shifts the custom range forward by its own length, with the old end as the new start.
        // From the 1st to the 15th gives 14 days, so the new range runs from the 15th to the 29th.
        btnNextDaysOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    long fromTime = FILTER_SDF.parse(fromDate).getTime();
                    long diff = FILTER_SDF.parse(toDate).getTime() - fromTime;
                    long days = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));

                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                        fromDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    calDates.add(Calendar.DATE, (int) (days));
                    toDate = FILTER_SDF.format(calDates.getTime());
                    txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " +
                            SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                    /**
                     * Call API..
                     */
                    loadHomework();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // Cached login user, read through the shared helper.
        userBean = Common_Methods.getLoginUser(mActivity);


        // The toolbar view-switch button is shown only when the application-wide configuration
        // flag is set.
        if(BravoniaApplication.configrationCheck) {


            mActivity.ib_View.setVisibility(View.VISIBLE);
        }
        else
        {

            mActivity.ib_View.setVisibility(View.GONE);
        }


        // These three listeners were already set above; setting them again only replaces the same
        // listener.
        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        // The adapter is created here over the empty `hwDataTable`, so by the time `loadData` runs
        // it already exists and takes the `addData` path.
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);

        homeworkAdapter = new HomeworkAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    /**
     * Full-screen, non-cancelable dialog for choosing a custom range. It closes only through
     * Cancel or a valid Apply.
     */
    void openSearchDialog() {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_search_circular_list);
        // `requireNonNull` throws if the dialog has no window, rather than failing later on a null
        // call.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetName = dialog.findViewById(R.id.acetName);
        AppCompatTextView name = dialog.findViewById(R.id.name);

        AppCompatEditText acetFromDate = dialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = dialog.findViewById(R.id.acetToDate);

        // With input type null no keyboard opens, so these fields are filled only through
        // `openDatePicker`, which their click listeners call.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acbCancel = dialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = dialog.findViewById(R.id.acbApply);

        // The name search part of the shared dialog layout is hidden; only the date fields are
        // used here.
        acetName.setVisibility(View.GONE);
        name.setVisibility(View.GONE);

        // Pre-fills the fields with the current range in `dd/MM/yyyy`, whichever mode produced it.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });



        // Restyles the filter as active before validating. A rejected Apply therefore leaves the
        // custom highlight in place, and Cancel then restores it from the mode flags.
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnOther.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));


                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));

                // Both fields must be non-empty before `isValidFromAndToDates` is consulted; an
                // empty field shows the second toast instead.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if(isValidFromAndToDates(acetFromDate.getText().toString(),acetToDate.getText().toString())) {
                        // Only a valid pair switches to custom mode, closes the dialog, stores the
                        // trimmed bounds and shows the custom navigator row.
                        isWeek = false;
                        isMonth = false;
                        isOther = true;
                        isSingle = false;

                       dialog.dismiss();

                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();

                        try {
                            txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate))
                                    + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        llDays.setVisibility(View.GONE);
                        llMonth.setVisibility(View.GONE);
                        llOthers.setVisibility(View.VISIBLE);
                        llSingleDays.setVisibility(View.GONE);
                        loadHomework();
                    }else{

                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Puts the filter styling back to the inactive look, then re-applies the highlight of
        // whichever mode flag is set. If custom mode was already active, its active filter styling
        // is restored.
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(colorFilter);
                if (isWeek) {
                    btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));

                    btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnWeek.setTextColor(getResources().getColor(R.color.white));
                    bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                if (isMonth) {
                    btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));

                    btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                    bntMonth.setTextColor(getResources().getColor(R.color.white));
                }
                if (isSingle) {
                    btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));

                    btnDay.setTextColor(getResources().getColor(R.color.white));
                    btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                    bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                if (isOther) {
                    btnOther.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * First load of the screen. `onViewCreated` has already run by this point, so `methods`, the
     * views and the initial week range are ready.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadHomework();
    }

    /**
     * Shows the given list, or the empty view for null or size 0. The list is sorted in place by
     * work start date before being handed to the adapter.
     */
    private void loadData(List<Homework_Final_Table> hwDataTable) {
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                NoData.setVisibility(View.GONE);
                rvHomeWork.setVisibility(View.VISIBLE);

                // Compares start dates as plain strings, with null treated as "" so such entries
                // sort first. The order is alphabetical, not by parsed date.
                Collections.sort(hwDataTable, new Comparator<Homework_Final_Table>() {
                    @Override
                    public int compare(Homework_Final_Table homework_lhs, Homework_Final_Table homework_rhs) {
                        String lhs = homework_lhs.getWorkStartDate() != null ? homework_lhs.getWorkStartDate() : "";
                        String rhs = homework_rhs.getWorkStartDate() != null ? homework_rhs.getWorkStartDate() : "";
                        return lhs.compareTo(rhs);
                    }
                });
                /**
                 * Load data in Main view
                 */

                if (homeworkAdapter == null) {
                    homeworkAdapter = new HomeworkAdapter(mActivity, hwDataTable);
                    rvHomeWork.setAdapter(homeworkAdapter);
                } else {
                    // Replaces the adapter's list with this one and redraws all rows.
                    homeworkAdapter.addData(hwDataTable);
                }

            } else {
                NoData.setVisibility(View.VISIBLE);
                rvHomeWork.setVisibility(View.GONE);
            }
        } else {
            NoData.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches homework for `fromDate`..`toDate`, caches it in the local table and displays it. It
     * does nothing when `fromDate` does not parse, and only shows a snackbar when offline.
     */
    public void loadHomework() {

        try {

            // The formatted result is discarded; the parse only acts as a guard. A `fromDate` that
            // is not valid `dd/MM/yyyy` throws here, and the outer catch skips the whole load.
            sdf1.format(sdf.parse(fromDate));
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // Shows the progress indicator. Both callbacks and the catch around the request
                // hide it again.
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                    // Bounds go through `methods.convertDateFormat` before the request, together
                    // with the login user's batch, source and group ids. Results arrive in
                    // `success` or `failure`.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getHomeworkListV6(loginUser.getBatchId(), methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate), loginUser.getUserSourceId() , loginUser.getOrgGroupId(), loginUser.getOrgGroupBatchId(), new Callback<List<Homework_Final_Table>>() {
                        @Override
                        public void success(List<Homework_Final_Table> myhwlist, Response response) {

                            // Removes all cached rows with this user id before saving the new
                            // ones, so the table keeps only the latest fetch for the user.
                            new Delete().from(Homework_Final_Table.class).where(Homework_Final_Table_Table.UserId.eq(loginUser.getUserId())).execute();

                            for (int i = 0; i < myhwlist.size(); i++) {
                                // Each item is copied and saved in its own try, so one bad item is
                                // skipped without stopping the rest.
                                try {
                                    Homework_Final_Table hwstudlist = new Homework_Final_Table();
                                    // Every cached copy is saved as unread, with the login user's
                                    // id and batch id.
                                    hwstudlist.setRead(0);
                                    hwstudlist.setAttachmentCount(myhwlist.get(i).getAttachmentCount());
                                    hwstudlist.setClassWork(myhwlist.get(i).getClassWork());
                                    hwstudlist.setClassworkId(myhwlist.get(i).getClassworkId());
                                    hwstudlist.setHomeWork(myhwlist.get(i).getHomeWork());
                                    hwstudlist.setSubjectName(myhwlist.get(i).getSubjectName());
                                    hwstudlist.setTeacherName(myhwlist.get(i).getTeacherName());
                                    hwstudlist.setUserId(loginUser.getUserId());
                                    hwstudlist.setBatchId(loginUser.getBatchId());
                                    hwstudlist.setSubmitHomework(myhwlist.get(i).isSubmitHomework());
                                    // A null or blank end date is stored as "", and any other
                                    // value is trimmed.
                                    if (myhwlist.get(i).getWorkEndDate() != null) {
                                        if (!myhwlist.get(i).getWorkEndDate().trim().equalsIgnoreCase("")) {
                                            hwstudlist.setWorkEndDate(myhwlist.get(i).getWorkEndDate().trim());
                                        } else {
                                            hwstudlist.setWorkEndDate("");
                                        }
                                    } else {
                                        hwstudlist.setWorkEndDate("");
                                    }
                                    // A null start date throws here, so that copy is not saved,
                                    // but the item still appears in the list because the display
                                    // uses the server list.
                                    hwstudlist.setWorkStartDate(myhwlist.get(i).getWorkStartDate().trim());
                                    hwstudlist.save();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The displayed list is the server objects, not the saved copies.
                            loadData(myhwlist);

                            methods.isProgressHide();

                        }

                        @Override
                        public void failure(RetrofitError error) {

                            // Hides the progress indicator and lets the activity report the
                            // Retrofit error.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    // Covers failures while building the request, such as a missing login user,
                    // and makes sure progress is not left showing.
                    e.printStackTrace();
                    methods.isProgressHide();
                }
            } else {
                // Offline: no request is made and the current list stays as it was.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    /**
     * Binds homework entries to `row_stud_homework_new` rows. Each row shows subject, teacher,
     * dates, a status colour scheme and an attachment count, and opens the detail fragment when
     * tapped.
     */
    class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {

        MainActivity mActivity;
        List<Homework_Final_Table> list = new ArrayList<>();
        public boolean isGrid = false;

        public HomeworkAdapter(MainActivity mActivity, List<Homework_Final_Table> list) {
            // Keeps the caller's list reference instead of copying it, so any later change to that
            // list is seen by the adapter.
            this.list = list;
            this.mActivity = mActivity;
        }

        /**
         * Defers to the default, so every row uses the same view type.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Swaps in the new list reference and redraws everything; no per-item change events are
         * sent.
         */
        public void addData(List<Homework_Final_Table> hwDataTable) {
            list = hwDataTable;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_stud_homework_new, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // The whole bind is wrapped in one try, so a null field or a bad number stops binding
            // at that point and leaves the rest of the row as it was last bound.
            try {
                holder.actvSubject.setText(list.get(position).getSubjectName().trim());
                holder.tvTeacherName.setText(list.get(position).getTeacherName().trim());

                // A blank end date is shown as " - " rather than an empty field.
                if (!list.get(position).getWorkEndDate().trim().equalsIgnoreCase("")) {
                    holder.tvDateTime.setText(list.get(position).getWorkEndDate().trim());
                } else {
                    holder.tvDateTime.setText(" - ");
                }


                // The start date view is hidden when the start date is blank.
                if (!list.get(position).getWorkStartDate().trim().equalsIgnoreCase("")) {
                    holder.actvStartdate.setVisibility(View.VISIBLE);
                    holder.actvStartdate.setText(list.get(position).getWorkStartDate().trim());
                } else {
                    holder.actvStartdate.setVisibility(View.GONE);
                }

                // Unread entries, meaning read is not 1, get a bold subject.
                if (list.get(position).getRead() == 1) {
                    holder.actvSubject.setTypeface(null, Typeface.NORMAL);
                } else {
                    holder.actvSubject.setTypeface(null, Typeface.BOLD);
                }
                // Any non-blank status is first shown as text, and the colour branches below then
                // style it.
                if (!list.get(position).getHomeworkStatus().trim().equalsIgnoreCase("")) {
                    // recycled rows may have hidden the status earlier
                    holder.txtStatus.setVisibility(View.VISIBLE);
                    holder.txtStatus.setText(list.get(position).getHomeworkStatus());
                } else {
                    holder.txtStatus.setVisibility(View.GONE);
                }
                // Matching ignores case. Assigned, Complete, Pending and Incomplete each set the
                // status text colour, the row background and the colour strip.
                if (list.get(position).getHomeworkStatus().equalsIgnoreCase("Assigned")) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.colorClickable));
                    holder.llBackground.setBackgroundColor(mActivity.getResources().getColor(R.color.color_clickable_lightest));
                    holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.colorClickable));

                } else if (list.get(position).getHomeworkStatus().equalsIgnoreCase("Complete")) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_ol_completed));
                    holder.llBackground.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
                    holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_ol_completed));

                } else if (list.get(position).getHomeworkStatus().equalsIgnoreCase("Pending")) {
                    //set status  Color
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_pending));
                    holder.llBackground.setBackgroundColor(mActivity.getResources().getColor(R.color.color_pending_lightest));
                    holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_pending));

                } else if (list.get(position).getHomeworkStatus().equalsIgnoreCase("Incomplete")) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_offline));
                    holder.llBackground.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_lightest));
                    holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline));

                } else {
                    holder.txtStatus.setVisibility(View.GONE);
                }
                // The listener captures `position` at bind time, so it reads the entry at that
                // index of the list the adapter holds when tapped.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Opens the detail screen with the classwork id, submit flag, status and
                        // attachment count of the tapped entry.
                        HomeworkDetailFragment homeworkDetailFragment = HomeworkDetailFragment.newInstance(list.get(position).getClassworkId(), list.get(position).isSubmitHomework(), list.get(position).getHomeworkStatus(), list.get(position).getAttachmentCount());
                        mActivity.pushFragmentDontIgnoreCurrent(homeworkDetailFragment, 3);
                        /*jump to another fragment*/
                    }
                });

                /**
                 * Attachment count
                 */
                int count = 0;
                // A null, blank or "0" count stays 0; any other value is parsed, so "3" shows the
                // icon with "3". A non-numeric value throws into the outer catch.
                if (list.get(position).getAttachmentCount() != null &&
                        list.get(position).getAttachmentCount().trim().length() > 0 &&
                        !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0"))
                    count = Integer.parseInt(list.get(position).getAttachmentCount());

                // The icon and the number are shown only for a positive count and hidden
                // otherwise, which also clears them on recycled rows.
                if (count > 0) {
                    holder.acivAttachment.setVisibility(View.VISIBLE);
                    holder.actvAttachmentCount.setVisibility(View.VISIBLE);
                    holder.actvAttachmentCount.setText(String.valueOf(count));
                } else {
                    holder.acivAttachment.setVisibility(View.GONE);
                    holder.actvAttachmentCount.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.acivAttachment)
            AppCompatImageView acivAttachment;
            @BindView(R.id.actvAttachmentCount)
            AppCompatTextView actvAttachmentCount;
            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;
            @BindView(R.id.tvTeacherName)
            AppCompatTextView tvTeacherName;
            @BindView(R.id.tvDateTime)
            AppCompatTextView tvDateTime;
            @BindView(R.id.actvStartdate)
            AppCompatTextView actvStartdate;
            @BindView(R.id.llMain)
            CardView llMain;
            @BindView(R.id.llBackground)
            LinearLayout llBackground;
            @BindView(R.id.view_color)
            View view_color;

            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;


            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the fields from the row view; every id must exist in the row layout, or
                // binding fails.
                ButterKnife.bind(this, itemView);
            }
        }
    }



    /**
     * The next and previous buttons shift the single-day date shown in `tvDate` and reload, while
     * tapping the date opens the picker.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.tvDate:
                    DateDialog();
                    break;
                case R.id.ibNext:
                    setNextDate(1);
                    loadHomework();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadHomework();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the date shown in `tvDate` one day forward when `i` is 1 and one day back for any
     * other value, then sets both bounds to that day. If `tvDate` does not parse, nothing changes,
     * and the caller still reloads the unchanged range.
     */
    void setNextDate(int i) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf0.parse(tvDate.getText().toString()));
            cal.add(Calendar.DATE, i == 1 ? 1 : -1);
            Date newDate = new Date(cal.getTimeInMillis());

            tvDate.setText(sdf0.format(newDate));
            fromDate = FILTER_SDF.format(newDate);
            toDate = fromDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the fragment becomes visible again, restores the activity title bar and colour dot that
     * another screen may have changed.
     */
    @Override

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            mActivity.setTitle("Homework", 2, true, false, true, false, false, false, false,"");
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView0), PorterDuff.Mode.MULTIPLY);



            mActivity.hideTitleBar(false);

            mActivity.getClick().onClick(false);

            //Configrations for Review app
            if (BravoniaApplication.ISACTIVEREVIEW) {
                // The rating prompt is shown while review mode is on and the preference file named
                // from this user's id and batch id has no true value under "appreviewkey".
                if (!mActivity.getSharedPreferences("RATING_POPUP" + Common_Methods.getLoginUser(mActivity).getUserId() + Common_Methods.getLoginUser(mActivity).getBatchId(), Context.MODE_PRIVATE).getBoolean("appreviewkey", false)) {
                    rateDialogue();
                }
            }

        }

    }

    /**
     * On every resume, shows the title bar and passes false to the activity's click handler, as
     * `onHiddenChanged` does.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
