/*
 * Shows the circulars for the logged-in user and batch, filtered by a date range and an optional
 * name. The user picks the range through week, month, single-day or custom-search modes. Every
 * mode change, arrow tap or applied search rewrites the shared fromDate and toDate strings
 * (dd/MM/yyyy) and then calls loadCirculars. That method fetches from the web API, replaces the
 * user's cached rows in the DBFlow table and re-reads that table for display; when the network is
 * down or the call fails, the cached rows are shown as they are. Four boolean flags record the
 * active mode so that cancelling the search dialog can restore the segment highlighting, and a
 * local broadcast lets other code trigger a redisplay from the database.
 */
package com.bravonia.bharadschools.Fragments.Circular;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.CircularAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CircularData_Table;
import com.bravonia.bharadschools.response.CircularData_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses mActivity for the host's header, filter button, root layout and error reporting, so all of
 * that activity state is shared with whatever else the activity shows.
 */
public class CircularFragment_New extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.bntMonth)
    AppCompatTextView bntMonth;
    @BindView(R.id.bntOther)
    AppCompatImageView bntOther;
    @BindView(R.id.btnDay)
    AppCompatTextView btnDay;
    @BindView(R.id.btnNextDays)
    AppCompatImageView btnNextDays;
    @BindView(R.id.btnNextDaysOthers)
    AppCompatImageView btnNextDaysOthers;
    @BindView(R.id.btnNextMonth)
    AppCompatImageView btnNextMonth;
    @BindView(R.id.btnNextSingle)
    AppCompatImageView btnNextSingle;
    @BindView(R.id.btnOther)
    RelativeLayout btnOther;
    @BindView(R.id.btnPreviousDays)
    AppCompatImageView btnPreviousDays;
    @BindView(R.id.btnPreviousMonth)
    AppCompatImageView btnPreviousMonth;
    @BindView(R.id.btnPreviousOthers)
    AppCompatImageView btnPreviousOthers;
    @BindView(R.id.btnPreviousSingle)
    AppCompatImageView btnPreviousSingle;
    @BindView(R.id.btnWeek)
    AppCompatTextView btnWeek;
    /**
     * Created in initComponent before the first load, so setData normally takes its addData branch
     * rather than creating a new adapter.
     */
    CircularAdapter circularAdapter;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.llDays)
    LinearLayout llDays;
    @BindView(R.id.llMonth)
    LinearLayout llMonth;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llOthers)
    LinearLayout llOthers;
    @BindView(R.id.llSingleDays)
    LinearLayout llSingleDays;
    /**
     * Filled from the fragment arguments in onCreate; a null arguments bundle leaves both params
     * null.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Built in onViewCreated and used by loadCirculars for the progress indicator, the snackbar
     * and converting dates for the API, so it must exist before the first load in
     * onActivityCreated.
     */
    Methods methods;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.txtDates)
    AppCompatTextView txtDates;

    @BindView(R.id.txtDatesOthers)
    AppCompatTextView txtDatesOthers;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.txtMonth)
    AppCompatTextView txtMonth;

    @BindView(R.id.txtSingle)
    AppCompatTextView txtSingle;

    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    /**
     * The list handed to the adapter. loadDataFromDb and a successful fetch replace the reference
     * instead of changing the list in place, and the initial empty list is what initComponent
     * passes to the adapter.
     */
    List<CircularData_Table> circularDataTable = new ArrayList<>();
    /**
     * Reacts to the "BR_Cir" local broadcast by re-reading the cached rows and redrawing, with no
     * network call, so other code can refresh the list after changing the table.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDataFromDb();
            setData();

        }
    };
    /**
     * fromDate and toDate hold the active range as dd/MM/yyyy text and are shared by every mode
     * and the search dialog. title is the name filter sent to the API; it changes only when a
     * search is applied, so a name keeps filtering later week, month and day loads.
     */
    String fromDate = "", toDate = "", title = "";
    /**
     * calDates serves both week and custom-range navigation, calMonth the month mode and calSingle
     * the single-day mode. The navigation handlers re-seed calDates and calSingle from the date
     * strings before moving them.
     */
    Calendar calDates = Calendar.getInstance(), calMonth = Calendar.getInstance(), calSingle = Calendar.getInstance();
    /**
     * Formats day and abbreviated month for the short range labels such as txtDates and
     * txtDatesOthers.
     */
    public final SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd MMM");
    /**
     * The canonical format of fromDate and toDate. Every arrow handler parses these strings with
     * it, shifts a Calendar and formats the result back.
     */
    public final SimpleDateFormat FILTER_SDF = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * sdfServerDate supplies the month/year half of the month-mode range strings, and sdfMonth the
     * month label.
     */
    SimpleDateFormat sdfServerDate = new SimpleDateFormat("MM/yyyy"), sdfMonth = new SimpleDateFormat("MMM, yyyy");
    /**
     * Exactly one flag is set true by onActivityCreated and by each mode switch; the true initial
     * values are overwritten before any listener is attached. The cancel button in the search
     * dialog reads them to re-highlight the mode that was active.
     */
    private boolean isWeek = true, isMonth = true, isOther = true, isSingle = true;
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy"), sdfDayMonthYear = new SimpleDateFormat("dd MMM, yyyy"), sdfIsoDate = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Tint for the activity's filter icon while no custom search is selected; the handlers that
     * highlight the filter replace it with white, and cancel restores this filter.
     */
    int color = 0xfffb8333;
    PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;

    ColorFilter colorFilter = new PorterDuffColorFilter(color, mode);

    /**
     * Factory that stores the two strings in the arguments bundle, which survives fragment
     * re-creation, instead of passing them to a constructor.
     */
    public static CircularFragment_New newInstance(String param1, String param2) {
        CircularFragment_New fragment = new CircularFragment_New();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments may be absent when the fragment is created without newInstance, hence the
        // null check.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular_list_new, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any @BindView field is touched; it also wires the @OnClick handler for
        // fabSearch.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        // Configures the shared activity header for this screen; onHiddenChanged and onResume redo
        // part of this when the fragment becomes visible again.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Circular Search", 2, true, false, false, false, false, false, false, "");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView4), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
        // Week starts out as the highlighted segment, matching the flags and the seven-day range
        // set in onActivityCreated.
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
        // The filter icon gets the inactive tint because no custom search is applied at start.
        mActivity.ib_filter.setColorFilter(colorFilter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onActivityCreated so the receiver does not outlive the
        // fragment.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered before the first load, so a broadcast arriving during the initial fetch is
        // also handled.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(broadcastReceiver, new IntentFilter("BR_Cir"));
        // Sets up the RecyclerView and adapter first, because every path through loadCirculars
        // ends in setData, which uses them.
        initComponent();
        // Default week range: toDate is today, then calDates moves back seven days for fromDate.
        // If today is the 15th, the range is the 8th to the 15th.
        toDate = FILTER_SDF.format(calDates.getTime());
        calDates.add(Calendar.DATE, -7);
        fromDate = FILTER_SDF.format(calDates.getTime());
        try {
            txtDates.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
            txtFromDateToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        txtTagName.setText("");

        // This later assignment is the text txtFromDateToDate keeps: the raw dd/MM/yyyy strings
        // joined by a hyphen, the same form the search dialog writes on apply.
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        // The filter card is the visible way into the search dialog at start, and the floating
        // search button is hidden.
        cvFilter.setVisibility(View.VISIBLE);
        fabSearch.setVisibility(View.GONE);

        // Prepares the single-day label with today even though single-day mode is not active yet.
        txtSingle.setText(sdfDayMonthYear.format(calSingle.getTime()));
        try {
            txtDates.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        isWeek = true;
        isMonth = false;
        isOther = false;
        isSingle = false;


        // Single-day mode starts from a fresh calendar, so it always returns to today rather than
        // the last browsed day. The range runs from today to tomorrow, for example the 15th to the
        // 16th, while the label shows only fromDate.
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
                calSingle = Calendar.getInstance();
                fromDate = FILTER_SDF.format(calSingle.getTime());
                calSingle.add(Calendar.DATE, 1);
                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(sdfDayMonthYear.format(FILTER_SDF.parse(fromDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadCirculars();
            }
        });
        // Week mode resets calDates to now, so it always shows the seven days ending today,
        // whatever range earlier arrow taps reached.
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
                calDates = Calendar.getInstance();
                toDate = FILTER_SDF.format(calDates.getTime());
                calDates.add(Calendar.DATE, -7);
                fromDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadCirculars();
            }
        });
        // Moves calMonth forward and asks for the whole month, from its first to its actual last
        // day. For a leap-year February the range is 1/02/yyyy to 29/02/yyyy; the day number from
        // getActualMinimum or getActualMaximum is not zero-padded, unlike FILTER_SDF output.
        btnNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calMonth.add(Calendar.MONTH, 1);
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                loadCirculars();
            }
        });
        // Same as the next-month handler but one month back; calMonth keeps the new position for
        // later taps.
        btnPreviousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calMonth.add(Calendar.MONTH, -1);
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                loadCirculars();
            }
        });
        // calMonth is not reset here, so month mode begins at the current month the first time and
        // at the last browsed month after that.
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
                // Whole-month range built from calMonth in the same way as the month arrows, then
                // loaded at once.
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                loadCirculars();
            }
        });
        // Highlights the filter button and clears the segment highlighting before the dialog
        // opens, but leaves the mode flags alone so a cancel in the dialog can restore the
        // previous segment.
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
        // Same preparation as the in-list filter button, plus the white icon tint that marks the
        // filter as active.
        mActivity.rl_Filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnOther.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                // White tint for the active state; the dialog's cancel button puts colorFilter
                // back.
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
        btnNextSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one day past the current fromDate and sets both ends to that day, so
                // fromDate and toDate become equal. For example, 10 to 11 becomes 11 to 11.
                try {
                    calSingle.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    calSingle.add(Calendar.DATE, 1);
                    fromDate = FILTER_SDF.format(calSingle.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Set after the try block, so toDate still follows calSingle when parsing fromDate
                // fails.
                toDate = FILTER_SDF.format(calSingle.getTime());

                try {
                    // toDate and fromDate hold the same day at this point, so the label matches
                    // either.
                    txtSingle.setText(sdfDayMonthYear.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                loadCirculars();
            }
        });
        // The next week window starts at the old toDate and runs seven days further. From the 8th
        // to the 15th it becomes the 15th to the 22nd, so consecutive windows share their boundary
        // day.
        btnNextDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                    fromDate = FILTER_SDF.format(calDates.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calDates.add(Calendar.DATE, 7);
                toDate = FILTER_SDF.format(calDates.getTime());

                try {
                    txtDates.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadCirculars();
            }
        });
        // Steps one day back from fromDate and sets both ends to that day. A range starting on the
        // 15th becomes the 14th to the 14th.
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
                    txtSingle.setText(sdfDayMonthYear.format(FILTER_SDF.parse(fromDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                loadCirculars();
            }
        });
        // The previous week window ends at the old fromDate and starts seven days before it. From
        // the 8th to the 15th it becomes the 1st to the 8th.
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
                    txtDates.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadCirculars();
            }
        });
        // Shifts a custom range back by its own length, measured in whole days between the parsed
        // ends. A range from the 10th to the 15th (5 days) becomes the 5th to the 10th, ending
        // where the old range began.
        btnPreviousOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    long fromMillis = FILTER_SDF.parse(fromDate).getTime();
                    long toMillis = FILTER_SDF.parse(toDate).getTime();
                    long difference = toMillis - fromMillis;
                    long days = TimeUnit.MILLISECONDS.toDays(difference);
                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                        toDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The day count is negated and narrowed to int because Calendar.add takes an
                    // int amount.
                    calDates.add(Calendar.DATE, (int) -days);
                    fromDate = FILTER_SDF.format(calDates.getTime());
                    txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                    loadCirculars();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // Shifts a custom range forward by its own length, starting at the old toDate. A range
        // from the 10th to the 15th becomes the 15th to the 20th.
        btnNextDaysOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    long fromMillis = FILTER_SDF.parse(fromDate).getTime();
                    long toMillis = FILTER_SDF.parse(toDate).getTime();
                    long difference = toMillis - fromMillis;
                    long days = TimeUnit.MILLISECONDS.toDays(difference);
                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                        fromDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    calDates.add(Calendar.DATE, (int) days);
                    toDate = FILTER_SDF.format(calDates.getTime());
                    txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                    loadCirculars();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });
        // Opens the search dialog without changing the button highlighting, unlike the two filter
        // buttons.
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });
        // First fetch, using the default week range and an empty title.
        loadCirculars();
    }

    /**
     * Bound by ButterKnife.bind in onViewCreated; the button is hidden in onActivityCreated.
     */
    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View v) {
        openSearchDialog();
    }

    /**
     * Builds a fresh search dialog on each call. It is pre-filled with the current range, and its
     * apply button switches the screen into custom-range mode and reloads.
     */
    void openSearchDialog() {
        Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close the dialog, so it ends only through cancel,
        // which restores the highlighting, or through a successful apply.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_circular_list);
        // Full-screen window with a transparent background, so the layout's own shapes form the
        // visible dialog.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetName = (AppCompatEditText) filterDialog.findViewById(R.id.acetName);
        AppCompatEditText acetFromDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the keyboard from opening on the date fields, and the click listeners
        // below route their input through openDatePicker instead.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton cancelButton = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton applyButton = (AppCompatButton) filterDialog.findViewById(R.id.acbApply);
        // Starts from the active range, so pressing apply without changes keeps the same dates.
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
        // The filter highlighting is applied before the input checks, so it stays on even when a
        // toast rejects the input and the dialog remains open.
        applyButton.setOnClickListener(new View.OnClickListener() {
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
                // A non-blank name is enough: the dates are taken from the fields as they are,
                // without the from/to check used in the next branch.
                if (acetName.getText().toString().trim().length() > 0) {
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    txtTagName.setText(title);
                    txtTagName.setVisibility(View.VISIBLE);
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    txtFromDateToDate.setText(fromDate + "-" + toDate);

                    isWeek = false;
                    isMonth = false;
                    isOther = true;
                    isSingle = false;
                    // A date that fails to parse only leaves the old label; the range strings and
                    // the load below still go ahead.
                    try {
                        txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    llDays.setVisibility(View.GONE);
                    llMonth.setVisibility(View.GONE);
                    llOthers.setVisibility(View.VISIBLE);
                    llSingleDays.setVisibility(View.GONE);
                    loadCirculars();

                } else if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        filterDialog.dismiss();
                        title = acetName.getText().toString().trim();
                        // A blank name clears the title filter and hides the tag, so the API is
                        // asked for every circular in the range.
                        if (title.equalsIgnoreCase("")) {
                            txtTagName.setVisibility(View.GONE);
                        } else {
                            txtTagName.setVisibility(View.VISIBLE);
                            txtTagName.setText(title);
                        }
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        isWeek = false;
                        isMonth = false;
                        isOther = true;
                        isSingle = false;
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        try {
                            txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        llDays.setVisibility(View.GONE);
                        llMonth.setVisibility(View.GONE);
                        llOthers.setVisibility(View.VISIBLE);
                        llSingleDays.setVisibility(View.GONE);
                        loadCirculars();

                    } else {
                        // Any date pair rejected by isValidFromAndToDates produces this message;
                        // the dialog stays open for correction.
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached when the name is blank and at least one date field is empty.
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Undoes the filter highlighting and re-highlights the segment named by the mode flags,
        // without changing the range or reloading. While custom mode is active, isOther is the
        // true flag, so none of these branches runs and no segment is highlighted.
        cancelButton.setOnClickListener(new View.OnClickListener() {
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
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    /**
     * Reads the cached rows for the current user and batch. The batch id string is parsed as a
     * long, so a non-numeric value throws; with no logged-in user the displayed list is left as it
     * was.
     */
    void loadDataFromDb() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        if (login != null) {
            circularDataTable = new Select().from(CircularData_Table.class)
                    .where(CircularData_Table_Table.UserId.eq(login.getUserId()))
                    .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId())))
                    .queryList();
        }
    }

    /**
     * Loads for the current fromDate, toDate and title. On success the rows are cached and then
     * shown; on failure or without a connection, whatever the cache already holds for this user
     * and batch is shown.
     */
    public void loadCirculars() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // The progress indicator is shown only on the network path, and both callbacks hide
            // it.
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            // The dd/MM/yyyy strings pass through methods.convertDateFormat before being sent, and
            // the remaining arguments come from the login record plus the title filter.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularListV3(methods.convertDateFormat(fromDate), login.getOrgGroupBatchId(), "0", title, methods.convertDateFormat(toDate), login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<CircularData_Table>>() {
                @Override
                public void success(List<CircularData_Table> circularDataTables, Response response) {
                    // A null body keeps the old list reference, but the delete below still runs
                    // and nothing is saved, so the following reload from the database finds no
                    // rows.
                    if (circularDataTables != null) {
                        circularDataTable = circularDataTables;
                    }
                    // Removes only this user's rows for this batch before saving the new set, so
                    // stale circulars from an earlier range do not mix in while other users'
                    // caches stay untouched.
                    new Delete().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(login.getUserId())).and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId()))).query();
                    if (circularDataTables != null) {
                        for (int i = 0; i < circularDataTables.size(); i++) {
                            // A new row is built for each item so that userId and batchId come
                            // from the login and the read flag starts at 0, instead of taking
                            // those values from the response.
                            CircularData_Table d = new CircularData_Table();
                            d.setUserId(login.getUserId());
                            d.setCircularId(circularDataTables.get(i).getCircularId());
                            d.setCreatedUserName(circularDataTables.get(i).getCreatedUserName());
                            d.setHighlightColor(circularDataTables.get(i).getHighlightColor());
                            d.setRemark(circularDataTables.get(i).getRemark());
                            d.setStartDate(circularDataTables.get(i).getStartDate());
                            d.setTitle(circularDataTables.get(i).getTitle());
                            d.setAttachmentCount(circularDataTables.get(i).getAttachmentCount());
                            d.setCircularType(circularDataTables.get(i).getCircularType());
                            d.setBatchId(Long.parseLong(login.getBatchId()));
                            d.setRead(0);
                            d.save();
                        }
                    }
                    // The screen is redrawn from the database rather than from the response, so it
                    // shows exactly what was saved for this user and batch.
                    loadDataFromDb();
                    setData();
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // The host reports the error, and the cached rows are still shown so the
                    // screen is not left blank.
                    mActivity.errorType(error);
                    loadDataFromDb();
                    setData();
                }
            });
        } else {
            // Offline: a snackbar tells the user, and the cached rows for this user and batch are
            // shown.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadDataFromDb();
            setData();
        }
    }

    /**
     * Pushes circularDataTable into the RecyclerView and toggles the empty-state view. A null or
     * empty list hides the list and shows the no-data layout.
     */
    private void setData() {
        if (circularDataTable != null) {
            // Normally false after initComponent; the branch creates the adapter only if none
            // exists yet.
            if (circularAdapter == null) {
                circularAdapter = new CircularAdapter(mActivity, circularDataTable);
                rv_circular.setAdapter(circularAdapter);
            } else {
                circularAdapter.addData(circularDataTable);
            }
            if (circularDataTable.size() > 0) {
                rv_circular.setVisibility(View.VISIBLE);
                llNoDataFound.setVisibility(View.GONE);
            } else {
                rv_circular.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } else {
            rv_circular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run before the first setData. The list is fixed-size, vertical and not reversed, and
     * the adapter starts with the current list, which is still empty at startup.
     */
    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        circularAdapter = new CircularAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(circularAdapter);
    }

    /**
     * Runs when the fragment is shown again after being hidden. It restores the header, with the
     * title "Circular" instead of the "Circular Search" set in onViewCreated, and may offer the
     * rating prompt.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Circular", 2, true, false, false, false, false, false, false, "");
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView4), PorterDuff.Mode.MULTIPLY);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            if (BravoniaApplication.ISACTIVEREVIEW) {
                // The preferences file name includes the user id and batch id, so the
                // "appreviewkey" answer is tracked separately for each login and batch.
                SharedPreferences prefs = mActivity.getSharedPreferences("RATING_POPUP" + Common_Methods.getLoginUser(mActivity).getUserId() + Common_Methods.getLoginUser(mActivity).getBatchId(), Context.MODE_PRIVATE);
                boolean appreviewkey = prefs.getBoolean("appreviewkey", false);
                // The prompt is offered only until "appreviewkey" is stored as true in that
                // preferences file.
                if (!appreviewkey) {
                    rateDialogue();
                }
            }
        }
    }

    /**
     * Keeps the title bar visible and repeats the getClick call each time the fragment resumes,
     * since other screens of the host may change them.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
