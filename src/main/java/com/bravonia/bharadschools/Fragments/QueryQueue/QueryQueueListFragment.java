/*
 * Shows the signed-in user's query queue for a chosen date range, query status and query category,
 * and caches server results in local DBFlow tables. The week, month and day buttons, their arrows
 * and the custom-range dialog's Apply rewrite the shared fromDate and toDate strings and then call
 * get_QueryQueue_list_another. That method replaces the user's cached rows and hands off to
 * setAdapter, which rebuilds the RecyclerView from the table. The status spinner triggers a new
 * fetch, while the category spinner only re-filters cached rows. get_Query_Category caches
 * categories for setQueryCategory, and a local broadcast registered in onCreate and removed in
 * onDestroy reloads both spinners.
 */
package com.bravonia.bharadschools.Fragments.QueryQueue;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.QueryQueueListAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table_Table;
import com.bravonia.bharadschools.response.QueryQueueList_Table;
import com.bravonia.bharadschools.response.QueryQueueList_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fields below hold the mutable filter state that every click handler shares: the date
 * strings, three Calendar cursors, the status and category ids and the mode flags. initcomponent
 * resets the dates to the week ending today each time the view is created.
 */
public class QueryQueueListFragment extends BaseFragment {
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created in onCreate, which runs before onViewCreated calls initcomponent, so the progress,
     * snackbar, date-conversion and broadcast helpers that the fetch methods use already exist
     * when those methods run.
     */
    Methods methods;
    /**
     * setAdapter makes this visible when the loaded list is empty or null and hides it otherwise.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_query)
    RecyclerView rv_query;
    /**
     * Navigation panels for the month, week, custom and single-day modes. The mode handlers switch
     * their visibility so that the matching arrows and label show.
     */
    @BindView(R.id.llMonth)
    LinearLayout llMonth;
    @BindView(R.id.llDays)
    LinearLayout llDays;
    @BindView(R.id.llOthers)
    LinearLayout llOthers;
    @BindView(R.id.llSingleDays)
    LinearLayout llSingleDays;
    /**
     * On Apply this shows the dialog's name text, and it is hidden when that text is empty.
     */
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    /**
     * Arrow buttons. Each mode has a previous and next pair that shifts fromDate and toDate and
     * then refetches. btnNextDaysOthers is the next arrow for the custom range.
     */
    @BindView(R.id.btnPreviousDays)
    AppCompatImageView btnPreviousDays;
    @BindView(R.id.btnPreviousMonth)
    AppCompatImageView btnPreviousMonth;
    @BindView(R.id.btnPreviousOthers)
    AppCompatImageView btnPreviousOthers;
    @BindView(R.id.btnPreviousSingle)
    AppCompatImageView btnPreviousSingle;
    @BindView(R.id.btnNextDaysOthers)
    AppCompatImageView btnNextDaysOthers;
    @BindView(R.id.btnNextDays)
    AppCompatImageView btnNextDays;
    @BindView(R.id.btnNextMonth)
    AppCompatImageView btnNextMonth;
    @BindView(R.id.btnNextSingle)
    AppCompatImageView btnNextSingle;
    /**
     * Single-day label, shown in the sdf0 format.
     */
    @BindView(R.id.txtSingle)
    AppCompatTextView txtSingle;
    @BindView(R.id.txtDatesOthers)
    AppCompatTextView txtDatesOthers;
    /**
     * On Apply this receives the raw "from-to" strings, unlike txtDatesOthers, which shows the
     * short labels.
     */
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    /**
     * Mode buttons for week, month and day. The selected button gets the filled drawable with
     * white text, and the others get the outlined drawable with primary-colored text.
     */
    @BindView(R.id.btnWeek)
    AppCompatTextView btnWeek;
    @BindView(R.id.bntMonth)
    AppCompatTextView bntMonth;
    @BindView(R.id.txtDates)
    AppCompatTextView txtDates;
    @BindView(R.id.txtMonth)
    AppCompatTextView txtMonth;
    @BindView(R.id.btnDay)
    AppCompatTextView btnDay;
    /**
     * Container of the custom-range filter icon. Its background switches between filled and
     * outlined to mark custom mode, while the click listener sits on the icon bntOther.
     */
    @BindView(R.id.btnOther)
    RelativeLayout btnOther;
    @BindView(R.id.bntOther)
    AppCompatImageView bntOther;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    /**
     * Despite its name, this formats with the pattern "dd MMM": a two-digit day and a short month
     * name with no year. The week and custom range labels use it.
     */
    public final SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd MMM");
    /**
     * Day format used for fromDate and toDate by the week, day and custom handlers, which parse
     * and format those strings through it. Any string they read back must therefore follow
     * dd/MM/yyyy.
     */
    public final SimpleDateFormat FILTER_SDF = new SimpleDateFormat("dd/MM/yyyy");
    @BindView(R.id.sp_status)
    AppCompatSpinner sp_status;
    @BindView(R.id.sp_query)
    AppCompatSpinner sp_query;
    /**
     * Date range of the current list. initcomponent fills fromDate and toDate before any fetch,
     * and get_QueryQueue_list_another reads these fields directly instead of taking the dates as
     * arguments. title holds the dialog's name text.
     */
    String fromDate = "", toDate = "", title = "";
    /**
     * Cursor for week mode, also reused by the custom-range arrows. Those handlers overwrite it
     * from the parsed date strings before shifting, so a value left by one mode does not carry
     * into the other.
     */
    Calendar calDates = Calendar.getInstance();
    /**
     * Month cursor. It is only ever shifted, never replaced, so leaving month mode and tapping the
     * month button again returns to the last month browsed rather than the current one.
     */
    Calendar calMonth = Calendar.getInstance();
    String select_query_id = "Select Query Type";
    /**
     * Status id sent with every list request. "0" matches the All entry in setStatusAdapter, and
     * the spinner listener rewrites it on each selection.
     */
    String status_id = "0";
    /**
     * Category id passed to setAdapter after each fetch. The value "0" makes setAdapter load all
     * cached rows of the user, whatever their category or status.
     */
    String category_id = "0";

    /**
     * Status spinner labels. The selection listener compares the chosen label against these
     * strings to pick status_id, so renaming one changes which branch matches.
     */
    String all_value = "All";
    String open_value = "Open";
    String close_value = "Closed";
    String hold_value = "Hold";
    /**
     * Supplies the month-and-year tail of the month-mode strings. The day number is prepended by
     * hand, so the first day comes out without a leading zero, as in "1/MM/yyyy".
     */
    SimpleDateFormat sdfServerDate = new SimpleDateFormat("MM/yyyy");
    /**
     * Label format for txtMonth: short month name, a comma, then the four-digit year.
     */
    SimpleDateFormat sdfMonth = new SimpleDateFormat("MMM, yyyy");


    /**
     * The update receiver is registered here rather than in onViewCreated, so it stays registered
     * for the fragment's whole lifetime, including while its view is hidden. onDestroy removes it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        methods = new Methods(mActivity);
        methods.Reg_Loc_BroadCast(QueryQueueListFragment_Br_Update, mActivity, "QueryQueueListFragment_Br_Update");
    }


    /**
     * On an update broadcast, this rebuilds the status spinner and refetches categories for the
     * user's organisation. No list fetch is called directly here.
     */
    BroadcastReceiver QueryQueueListFragment_Br_Update = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            setStatusAdapter();
            get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_query_queue, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
    }

    /**
     * Cursor for single-day mode. The day button replaces it with a fresh instance, and the day
     * arrows reset it from the parsed fromDate before shifting.
     */
    Calendar calSingle = Calendar.getInstance();

    /**
     * Calls host-activity methods for the title bar, the drawer and the tint of the colored dot.
     * onViewCreated calls it, and so does onHiddenChanged, because a show after a hide does not
     * recreate the view.
     */
    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query_que), 2, true, false, false, false, false, false, false, "");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView4), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * onResume covers returns such as back navigation or the activity resuming. Hide and show
     * transactions do not call onResume, so onHiddenChanged repeats this work.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Label format for the single-day text: day, short month, then year.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Only the dialog's Cancel handler reads these flags, to restore the highlighted mode button.
     * The initial true values are overwritten by initcomponent, which selects week.
     */
    private boolean isWeek = true;
    private boolean isMonth = true;
    private boolean isOther = true;
    private boolean isSingle = true;
    /**
     * ARGB color applied through colorFilter to the activity's filter icon whenever a non-custom
     * mode is chosen or the dialog is cancelled. SRC_ATOP paints the color only over the icon's
     * existing pixels, so the icon keeps its shape.
     */
    int color = -294093;
    PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
    ColorFilter colorFilter = new PorterDuffColorFilter(color, mode);

    /**
     * Sets week as the default mode, wires every navigation handler, and then loads the status
     * spinner, the categories and the permission object. It makes no direct list fetch; the first
     * list request comes from the status spinner's selection listener.
     */
    public void initcomponent() {
        // Initial styling: week is filled with white text, day and month are outlined with primary
        // text, and the custom filter is outlined with a tinted icon. Each mode handler below
        // repeats this pattern for its own button.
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

        // Declares that changes to the adapter's contents do not change the RecyclerView's own
        // size, which lets it skip a full relayout whenever setAdapter swaps in a new list.
        rv_query.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_query.setLayoutManager(layoutManager);
        setRecyclerItemDecorater(rv_query);


        // Prefills the single-day label with today even though its panel is hidden, so the label
        // is ready once day mode is shown.
        txtSingle.setText(sdf0.format(calSingle.getTime()));


        // The order matters because calDates is mutated: toDate is formatted from today before the
        // cursor steps back seven days for fromDate. With today as day 15, fromDate is day 8 and
        // toDate is day 15, eight calendar days counting both ends.
        toDate = FILTER_SDF.format(calDates.getTime());
        calDates.add(Calendar.DATE, -7);
        fromDate = FILTER_SDF.format(calDates.getTime());
        try {
            txtDates.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        isWeek = true;
        isMonth = false;
        isOther = false;
        isSingle = false;
        // Single-day mode starts from today on each tap, and the day arrows then step from there.
        btnDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWeek = false;
                isMonth = false;
                isOther = false;
                isSingle = true;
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

                // A fresh Calendar drops any earlier stepping. fromDate is today and toDate is the
                // following day, and the label shows only fromDate; the day arrows later set both
                // strings to a single day.
                calSingle = Calendar.getInstance();
                fromDate = FILTER_SDF.format(calSingle.getTime());
                calSingle.add(Calendar.DAY_OF_MONTH, 1);
                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(fromDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Each fetch passes the login user's batch, group, source and source-type ids plus
                // the current status_id. The date range comes from the fields, not from these
                // arguments.
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }
        });
        // Week mode always restarts at the week ending today, because calDates is replaced instead
        // of continuing from the week last browsed.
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
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }
        });
        // Moves one month ahead. Calendar.add rolls the year over, so moving forward from December
        // lands in January of the next year and sdfServerDate picks up the new year.
        btnNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calMonth.add(Calendar.MONTH, 1);
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                // getActualMinimum and getActualMaximum give the first and last day of calMonth's
                // month. A 30-day month yields fromDate "1/MM/yyyy" and toDate "30/MM/yyyy", and a
                // leap-year February ends at 29.
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }
        });
        // Same steps as the next-month arrow, one month back.
        btnPreviousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calMonth.add(Calendar.MONTH, -1);
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }
        });
        // Reuses calMonth as the month arrows left it, so no month change happens here. It only
        // shows the panel, restyles the buttons and fetches that month's range.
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

                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }
        });
        // Only highlights the custom button and opens the dialog. The mode flags and dates stay
        // unchanged until Apply, which lets Cancel restore the earlier highlight.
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
        // The activity's toolbar filter does the same as the custom icon and also tints ib_filter
        // opaque white on the filled background.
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
        // After this step fromDate and toDate are the same day, one day past the previous fromDate.
        // The fetch still covers that whole day because of the 23:59:59 suffix on toDate.
        btnNextSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    calSingle.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    calSingle.add(Calendar.DAY_OF_MONTH, 1);
                    fromDate = FILTER_SDF.format(calSingle.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    // The label reads toDate, which equals fromDate after the step; the
                    // previous-day arrow reads fromDate instead.
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }
        });
        // Shifts the week window forward by making the old toDate the new fromDate and adding
        // seven days. A window from day 8 to day 15 becomes day 15 to day 22, so consecutive
        // windows share their boundary day.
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
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }
        });
        // Steps back one day from fromDate and sets both strings to that day. With fromDate on day
        // 15 (and toDate on day 16 right after the day button), both become day 14.
        btnPreviousSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    calSingle.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    calSingle.add(Calendar.DAY_OF_MONTH, -1);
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
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }
        });
        // Mirror of the next-week arrow: the old fromDate becomes toDate and fromDate moves seven
        // days earlier, so day 8 to day 15 becomes day 1 to day 8.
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
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }
        });
        // Shifts a custom range back by its own length. diff is fromDate minus toDate, so it is
        // negative for an ordered range: for day 1 to day 10, days is -9, toDate becomes day 1 and
        // fromDate moves nine days earlier. Math.round absorbs an hour gained or lost to a
        // daylight-saving change, which integer division could truncate to one day too few.
        btnPreviousOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {


                    long diff = FILTER_SDF.parse(fromDate).getTime() - FILTER_SDF.parse(toDate).getTime();

                    long days = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                        toDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // calDates is first set from the parsed fromDate, so its value from another
                    // mode does not affect the shift, even though Apply never sets calDates.
                    calDates.add(Calendar.DATE, (int) (days));
                    fromDate = FILTER_SDF.format(calDates.getTime());

                    txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                    get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        });
        // Shifts a custom range forward by its length. days is again negative for an ordered
        // range, so adding -days moves forward: day 1 to day 10 becomes day 10 to day 19, sharing
        // the boundary day as the week arrows do.
        btnNextDaysOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {


                    long diff = FILTER_SDF.parse(fromDate).getTime() - FILTER_SDF.parse(toDate).getTime();
                    long days = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                        fromDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    calDates.add(Calendar.DATE, (int) -(days));
                    toDate = FILTER_SDF.format(calDates.getTime());
                    txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                    get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        setStatusAdapter();
        //for query type

        get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());


        // Menu id handed to initializePermissionObj. Long.parseLong throws NumberFormatException
        // if the login user's id is not a plain decimal number, which would end initcomponent here
        // after all listeners and spinners are set.
        long menuId = Long.parseLong("20107");
        long userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());

        initializePermissionObj(menuId, userId);
    }


    /**
     * Builds a new dialog on each call, so text from a cancelled dialog is not kept; the date
     * fields start from the current fromDate and toDate.
     */
    void openSearchDialog() {
        Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so a back press or an outside tap does not dismiss it.
        // Only Cancel or a valid Apply closes it, and both set the button styling first.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_circular_list);
        // Full-screen window with a transparent background, so the layout's own views supply the
        // visible frame.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetName = filterDialog.findViewById(R.id.acetName);
        AppCompatTextView name = filterDialog.findViewById(R.id.name);
        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from opening on the date fields. Dates are chosen
        // through openDatePicker, which receives the tapped field.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = (AppCompatButton) filterDialog.findViewById(R.id.acbApply);

        // The name input of this dialog layout is hidden here, so on Apply title is usually empty
        // and txtTagName stays hidden.
        acetName.setVisibility(View.GONE);
        name.setVisibility(View.GONE);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        acbApply.setOnClickListener(new View.OnClickListener() {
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
                // Both fields must be non-empty and pass isValidFromAndToDates before any filter
                // state changes. Otherwise a toast appears and the dialog stays open with the
                // custom styling set above.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        isWeek = false;
                        isMonth = false;
                        isOther = true;
                        filterDialog.dismiss();
                        title = acetName.getText().toString().trim();

                        if (title.equalsIgnoreCase(""))
                            txtTagName.setVisibility(View.GONE);
                        else {
                            txtTagName.setVisibility(View.VISIBLE);
                            txtTagName.setText(title);
                        }

                        // The trimmed field text becomes the new range. The label below and the
                        // custom arrows parse it with FILTER_SDF, so it must be in dd/MM/yyyy.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        try {
                            txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Shows the custom panel and fetches. The custom arrows then shift this
                        // range by its own length.
                        llDays.setVisibility(View.GONE);
                        llMonth.setVisibility(View.GONE);
                        llOthers.setVisibility(View.VISIBLE);
                        get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
            }
        });
        // Cancel leaves the dates, the list and the flags untouched. It only restores the outlined
        // custom styling and re-highlights the button the mode flags name.
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Fetches the user's queries for the fromDate-to-toDate range, replaces the cached rows and
     * rebuilds the list. Both dates go through convertDateFormat first. Offline, it shows a
     * snackbar and rebuilds the list and the category spinner from the cache instead. Exceptions
     * thrown while starting the request are printed and otherwise ignored.
     */
    public void get_QueryQueue_list_another(Context context, String batchId, String orgGroupID, String passUserUserSourceId, String passUserSourceTypeId, String queryStatusId, boolean isProgress) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                // The progress shown here is hidden in setAdapter when it gets a list, or in the
                // failure callback.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryQueueListv3(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate) + " 23:59:59", batchId, passUserSourceTypeId, queryStatusId, passUserUserSourceId, orgGroupID, new Callback<List<QueryQueueList_Table>>() {
                    @Override
                    public void success(List<QueryQueueList_Table> queryQueueList, Response response) {
                        //delete old data..
                        List<QueryQueueList_Table> oldList = new Select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        // Rows are replaced, not merged: the user's rows for the current batch are
                        // deleted before the new ones are saved, so a smaller result set also
                        // shrinks the cached list.
                        boolean deletDbUserData = oldList != null && oldList.size() > 0;
                        if (deletDbUserData)
                            new Delete().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryQueueList_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).query();

                        //save fetched data into db.
                        if (response.getStatus() == 200) {
                            String loginId = common_methods.getLoginUser(mActivity).getUserId();
                            // Copies each received item into a new entity, stamping Login_UserId
                            // and BatchId from the login user, so that setAdapter's user filter
                            // and the next delete find these rows.
                            for (int i = 0; i < queryQueueList.size(); i++) {
                                QueryQueueList_Table table = new QueryQueueList_Table();
                                table.setLogin_UserId(loginId);
                                table.setQueryCategoryId(queryQueueList.get(i).getQueryCategoryId());
                                table.setOrgTitle(queryQueueList.get(i).getOrgTitle());
                                table.setQueryRemark(queryQueueList.get(i).getQueryRemark());
                                table.setQueryStatusId(queryQueueList.get(i).getQueryStatusId());
                                table.setQueryId(queryQueueList.get(i).getQueryId());
                                table.setQueryStatus(queryQueueList.get(i).getQueryStatus());
                                table.setClasDivOrDept(queryQueueList.get(i).getClasDivOrDept());
                                table.setSourceType(queryQueueList.get(i).getSourceType());
                                table.setQueryCreatedDateTime(queryQueueList.get(i).getQueryCreatedDateTime());
                                table.setSourceName(queryQueueList.get(i).getSourceName());
                                table.setQueryTitle(queryQueueList.get(i).getQueryTitle());
                                table.setQueryCategoryTitle(queryQueueList.get(i).getQueryCategoryTitle());
                                table.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                table.setQueryNumber(queryQueueList.get(i).getQueryNumber());
                                table.setQueryAttachMentCount(queryQueueList.get(i).getQueryAttachMentCount());

                                table.save();
                            }
                        }
                        // Reloads the list from the table rather than from queryQueueList, so the
                        // screen shows whatever the table holds after the delete and save steps.
                        setAdapter(category_id, queryStatusId);

                    }

                    // On failure the cached table and the visible list stay as they were; the
                    // callback only reports the error and hides the progress.
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setAdapter(category_id, queryStatusId);
                setCategoryDataFromTable();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the organisation's query categories, caches them per user and rebuilds the category
     * spinner. An online success replaces the user's cached categories, while failure and offline
     * both fall back to the cached ones, so each of those three paths rebuilds the spinner.
     */
    public void get_Query_Category(final String orgId) {

        // Category request value: "2003" when the user's source type id equals "2003" ignoring
        // case, and "95" otherwise.
        String queryCategory = "2003";
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // requireNonNull throws if there is no login user. The catch below takes that
                // exception, so neither the request nor the cache fallback runs.
                if (!Objects.requireNonNull(common_methods.getLoginUser(mActivity)).getUserSourceTypeId().equalsIgnoreCase("2003"))
                    queryCategory = "95";
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getQueryCategoryv3(orgId, Objects.requireNonNull(common_methods.getLoginUser(mActivity)).getOrgGroupBatchId(), Objects.requireNonNull(common_methods.getLoginUser(mActivity)).getUserSourceId(), queryCategory, "YOUR_API_KEY", new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> queryCategoryRespoTables, Response response) {
                        // The user's old categories are deleted before the new ones are saved, so
                        // categories missing from the response disappear from the spinner.
                        List<QueryCategoryRespo_Table> oldList = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        boolean deletDbUserData = oldList != null && oldList.size() > 0;
                        if (deletDbUserData)
                            new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();

                        String loginId = common_methods.getLoginUser(mActivity).getUserId();
                        // Each category is saved with the login user's id so that
                        // setCategoryDataFromTable can select it back.
                        for (int i = 0; i < queryCategoryRespoTables.size(); i++) {
                            QueryCategoryRespo_Table table = new QueryCategoryRespo_Table();
                            table.setQueryCategoryId(queryCategoryRespoTables.get(i).getQueryCategoryId());
                            table.setTitle(queryCategoryRespoTables.get(i).getTitle());
                            table.setLogin_UserId(loginId);
                            table.save();
                        }

                        setCategoryDataFromTable();
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);

                        setCategoryDataFromTable();
                    }
                });
            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCategoryDataFromTable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the user's cached categories. An empty table still produces a spinner holding only the
     * All entry.
     */
    public void setCategoryDataFromTable() {
        List<QueryCategoryRespo_Table> arrayList_query_cat_name = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
        setQueryCategory(arrayList_query_cat_name);
    }


    /**
     * Builds the status spinner with All, Open, Closed and Hold in that order and selects All.
     * Each selection maps the label to a status id and refetches the list for the current date
     * range, so when online a status change triggers a server request.
     */
    public void setStatusAdapter() {
        ArrayList<String> arrayList_status = new ArrayList<>();
        arrayList_status.add(all_value);
        arrayList_status.add(open_value);
        arrayList_status.add(close_value);
        arrayList_status.add(hold_value);
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_spinner_item, arrayList_status);
        statusAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
        sp_status.setAdapter(statusAdapter);
        sp_status.setSelection(0);

        sp_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Each label maps to a fixed status id sent to the server. The final else covers
                // Hold and any label not matched above.
                if (arrayList_status.get(i).equals(all_value)) {
                    status_id = "0";

                } else if (arrayList_status.get(i).equals(open_value)) {

                    status_id = "209";

                } else if (arrayList_status.get(i).equals(close_value)) {

                    status_id = "210";

                } else

                    status_id = "709";

                // Android also fires this listener for the spinner's initial selection once it is
                // laid out, and that call loads the list when the screen opens.
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



    }


    /**
     * Prepends an unsaved All entry with category id "0" to the cached categories, binds them to
     * sp_query and selects All. ArrayAdapter shows each entry's toString(), so the visible titles
     * depend on QueryCategoryRespo_Table.
     */
    private void setQueryCategory(final List<QueryCategoryRespo_Table> arrayList_query_cat_name) {
        try {
            // getString needs the fragment to be attached. A category callback that arrives after
            // detach throws here, the catch below takes it, and the spinner stays as it was.
            select_query_id = getString(R.string.select_query);
            List<QueryCategoryRespo_Table> arrayList_query_cat_name_new = new ArrayList<>();
            QueryCategoryRespo_Table table = new QueryCategoryRespo_Table();
            table.setLogin_UserId(common_methods.getLoginUser(mActivity).getUserId());
            table.setQueryCategoryId("0");
            table.setTitle("All");
            arrayList_query_cat_name_new.add(table);
            for (int i = 0; i < arrayList_query_cat_name.size(); i++) {
                arrayList_query_cat_name_new.add(arrayList_query_cat_name.get(i));
            }


            mActivity.hideKeyboard();


            if (arrayList_query_cat_name_new.size() > 0) {
                ArrayAdapter<QueryCategoryRespo_Table> categoryAdapter = new ArrayAdapter<QueryCategoryRespo_Table>(mActivity, R.layout.row_paytype_spinner, arrayList_query_cat_name_new);
                categoryAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                sp_query.setAdapter(categoryAdapter);
                sp_query.setSelection(0);

                sp_query.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Selecting a category re-filters only the rows cached by the last fetch,
                        // with no network call. The All entry's id "0" makes setAdapter skip both
                        // the category and status filters.
                        setAdapter(arrayList_query_cat_name_new.get(i).getQueryCategoryId(), "");
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the user's cached rows, optionally narrowed, and binds a new QueryQueueListAdapter.
     * Category "0" returns every row of the user and ignores queryStatusId. Any other id requires
     * an exact category match and a LIKE match on queryStatusId. The empty-state view is then
     * toggled from the final count, with null counted as zero.
     */
    public void setAdapter(String query_cat_name, String queryStatusId) {

        List<QueryQueueList_Table> queryQueueListTableList = null;

        if (query_cat_name.equals("0")) {
            queryQueueListTableList = new Select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
        } else {
            queryQueueListTableList = new Select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).
                    and(QueryQueueList_Table_Table.QueryStatusId.like(queryStatusId)).
                    and(QueryQueueList_Table_Table.QueryCategoryId.eq(query_cat_name)).queryList();
        }


        if (queryQueueListTableList != null) {
            // The select has no ORDER BY, so the list shows the reverse of whatever order the
            // database returns.
            Collections.reverse(queryQueueListTableList);

            // The adapter also receives fromDate and toDate as they stand when this method runs.
            QueryQueueListAdapter adapter = new QueryQueueListAdapter(mActivity, queryQueueListTableList, fromDate, toDate);
            rv_query.setAdapter(adapter);
            // Progress is hidden here only when a list came back.
            methods.isProgressHide();
        }

        int query_size = queryQueueListTableList == null ? 0 : queryQueueListTableList.size();
        if (query_size == 0)
            llNoDataFound.setVisibility(View.VISIBLE);
        else
            llNoDataFound.setVisibility(View.GONE);
    }

    /**
     * Reapplies the header and the activity's click state when the fragment is shown again after a
     * hide.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Unregisters the receiver that onCreate registered, so later broadcasts no longer reach this
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        methods.UnReg_Loc_BroadCast(QueryQueueListFragment_Br_Update, mActivity);
    }
}
