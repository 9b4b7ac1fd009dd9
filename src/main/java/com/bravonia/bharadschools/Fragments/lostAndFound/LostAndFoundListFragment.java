/*
 * Shows the lost-and-found register for a date range that the user can step by single day, by
 * week, by month, or set as a custom range in a filter dialog. Every tab and arrow handler
 * rewrites the shared fromDate and toDate strings in dd/MM/yyyy form, then calls
 * getLostAndFoundRegister. The Retrofit callback of that method either replaces
 * lostFoundRegisterList and installs a fresh adapter, or shows the empty view. The flags isWeek,
 * isMonth, isOther and isSingle record the active tab, so that aborting the dialog can restore the
 * right highlight. Week and custom mode share calDates, while month and single mode each keep
 * their own Calendar.
 */
package com.bravonia.bharadschools.Fragments.lostAndFound;

import android.app.Dialog;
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
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.picasso.Picasso;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.lostAndFound.GetLostRegisterResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LostAndFoundListFragment extends BaseFragment {
    /**
     * Week and custom paging both move this calendar. The week tab replaces it with a fresh
     * Calendar.getInstance() on every tap.
     */
    Calendar calDates = Calendar.getInstance();
    /**
     * This is never reset after construction, so returning to the month tab shows the month last
     * paged to. It starts at the current month.
     */
    Calendar calMonth = Calendar.getInstance();
    /**
     * The day tab replaces this with today on each tap. The single-day arrows set it from fromDate
     * before stepping.
     */
    Calendar calSingle = Calendar.getInstance();
    /**
     * Gives the long day label on the single-day bar, with day, short month name and year.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * This is the pattern for fromDate and toDate and for the dialog fields. Every handler parses
     * those strings back with it, so text in any other shape ends in a ParseException that is only
     * logged.
     */
    public final SimpleDateFormat FILTER_SDF = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Gives the month and year part of the month bounds. The bare day number from getActualMinimum
     * or getActualMaximum is put in front of it.
     */
    SimpleDateFormat sdfServerDate = new SimpleDateFormat("MM/yyyy");
    /**
     * Gives the month bar label, as short month name and year.
     */
    SimpleDateFormat sdfMonth = new SimpleDateFormat("MMM, yyyy");
    /**
     * Gives the "dd MMM" halves of the range labels on the week bar and the custom bar. No year is
     * shown.
     */
    public final SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd MMM");
    Methods methods;
    @BindView(R.id.rvLostAndFoundList)
    RecyclerView rvLostAndFoundList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    LostAndFoundAdapter adapter;
    /**
     * The adapter reads this at bind time. getLostAndFoundRegister replaces it only after a
     * successful, non-empty response.
     */
    List<GetLostRegisterResponse.LostFoundRegisterList> lostFoundRegisterList;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.btnWeek)
    AppCompatTextView btnWeek;
    @BindView(R.id.bntMonth)
    AppCompatTextView bntMonth;
    @BindView(R.id.btnDay)
    AppCompatTextView btnDay;
    @BindView(R.id.btnOther)
    RelativeLayout btnOther;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.bntOther)
    AppCompatImageView bntOther;

    @BindView(R.id.llDays)
    LinearLayout llDays;
    @BindView(R.id.llSingleDays)
    LinearLayout llSingleDays;
    @BindView(R.id.llMonth)
    LinearLayout llMonth;
    @BindView(R.id.llOthers)
    LinearLayout llOthers;

    @BindView(R.id.txtDates)
    AppCompatTextView txtDates;
    @BindView(R.id.txtDatesOthers)
    AppCompatTextView txtDatesOthers;
    @BindView(R.id.btnNextDays)
    AppCompatImageView btnNextDays;
    @BindView(R.id.btnPreviousDays)
    AppCompatImageView btnPreviousDays;
    @BindView(R.id.txtMonth)
    AppCompatTextView txtMonth;
    @BindView(R.id.btnNextMonth)
    AppCompatImageView btnNextMonth;
    @BindView(R.id.btnPreviousMonth)
    AppCompatImageView btnPreviousMonth;
    @BindView(R.id.btnNextDaysOthers)
    AppCompatImageView btnNextDaysOthers;
    @BindView(R.id.btnPreviousOthers)
    AppCompatImageView btnPreviousOthers;
    @BindView(R.id.txtSingle)
    AppCompatTextView txtSingle;
    @BindView(R.id.btnNextSingle)
    AppCompatImageView btnNextSingle;
    @BindView(R.id.btnPreviousSingle)
    AppCompatImageView btnPreviousSingle;
    /**
     * These start true, but onCreateView sets week as the only true flag before any click can
     * happen. Each tab handler sets exactly one of the four to true. The custom flag changes only
     * on Apply in the dialog.
     */
    private boolean isWeek = true;
    private boolean isMonth = true;
    private boolean isOther = true;
    private boolean isSingle = true;

    /**
     * The range currently shown, as dd/MM/yyyy strings, shared by every handler and by the dialog.
     * The month handlers write the day without a leading zero, for example "1/", and FILTER_SDF
     * still parses that.
     */
    String fromDate = "", toDate = "";


    /**
     * This tint goes on the activity's filter icon whenever the custom range is not the
     * highlighted tab. The white filter is used when it is.
     */
    int color = 0xfffb8333;
    PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
    ColorFilter colorFilter = new PorterDuffColorFilter(color, mode);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lost_and_found_list, container, false);
        // Binding must run before any of the @BindView fields below are used, because they are
        // null until then.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Lost & Found", 2, true, false, false, false, false, false, false, "");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView1), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);

        // Starting look: the week tab is filled and shows white text, the day and month tabs are
        // outlined, and the activity's filter button is outlined and tinted.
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
        rvLostAndFoundList.setLayoutManager(new LinearLayoutManager(mActivity));

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);

        // ButterKnife.bind has already attached a click listener for onFilterClicked to this view.
        // This call replaces it, and both open the same dialog.
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilterDialog();
            }
        });

        // The single-day label shows today even though week is the starting mode, so the day bar
        // is ready when the day tab is first opened.
        txtSingle.setText(sdf0.format(calSingle.getTime()));

        // Starting week window: toDate is today, and calDates is moved back 7 days for fromDate.
        // For today T the window is T-7 to T, so it spans eight calendar days if both ends are
        // counted.
        toDate = FILTER_SDF.format(calDates.getTime());
        calDates.add(Calendar.DATE, -7);

        fromDate = FILTER_SDF.format(calDates.getTime());
        try {
            // The label is built from the same two strings that are sent to the server, so label
            // and request always match. A parse failure leaves the label unchanged.
            txtDates.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The first request goes out while the view is still being built. Its callback may arrive
        // after onCreateView returns.
        getLostAndFoundRegister(fromDate, toDate);

        isWeek = true;
        isMonth = false;
        isOther = false;
        isSingle = false;

        btnDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Day tab: only the single-day bar stays visible, and every other tab and the
                // filter button go back to the unselected look.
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

                // Starting from a fresh Calendar discards any earlier paging. fromDate is today
                // and toDate is tomorrow, so the request covers T to T+1, while the label shows
                // only T.
                calSingle = Calendar.getInstance();
                fromDate = FILTER_SDF.format(calSingle.getTime());
                calSingle.add(Calendar.DATE, 1);
                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(fromDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                getLostAndFoundRegister(fromDate, toDate);
            }
        });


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
                // A fresh calendar is needed here because calDates may still hold a date that week
                // or custom paging left behind.
                calDates = Calendar.getInstance();
                toDate = FILTER_SDF.format(calDates.getTime());
                calDates.add(Calendar.DATE, -7);
                fromDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                getLostAndFoundRegister(fromDate, toDate);
            }
        });

        btnNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next month: calMonth moves forward one month, and the range is day 1 to the real
                // last day of that month. A 30-day month gives "1/MM/yyyy" to "30/MM/yyyy", and
                // February gives 28 or 29 as the last day.
                calMonth.add(Calendar.MONTH, 1);
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                getLostAndFoundRegister(fromDate, toDate);
            }
        });

        btnPreviousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous month works the same way one month back. Calendar handles the year
                // wrap, so January steps back to December of the year before.
                calMonth.add(Calendar.MONTH, -1);
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                getLostAndFoundRegister(fromDate, toDate);
            }
        });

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
                // Uses calMonth as the arrows left it, so this tab does not jump back to the
                // current month. The range is rebuilt from the first to the last day of that
                // month.
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                getLostAndFoundRegister(fromDate, toDate);
            }
        });


        bntOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the highlight changes here. isOther stays as it was until Apply, so Abort
                // can put back the previous tab's look.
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

                openFilterDialog();
            }
        });

        // Same highlight as the custom button, and it also tints the activity's filter icon white.
        // This is the filter button in the activity's title area.
        mActivity.rl_Filter.setOnClickListener(new View.OnClickListener() {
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
                openFilterDialog();
            }
        });

        // Both ends land on the day after the current fromDate. If parsing fails, calSingle keeps
        // its old time, and toDate is still taken from it.
        btnNextSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    calSingle.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    calSingle.add(Calendar.DATE, 1);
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
                getLostAndFoundRegister(fromDate, toDate);
            }
        });


        // Next week: the new window starts at the old toDate and runs 7 days further. T-7 to T
        // becomes T to T+7, so the shared end day falls in both windows. If toDate cannot be
        // parsed, calDates keeps its old time and fromDate is unchanged.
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
                getLostAndFoundRegister(fromDate, toDate);
            }
        });

        // Both ends land on the day before the current fromDate. From T to T+1 becomes T-1 to T-1.
        // If parsing fails, calSingle keeps its old time, and fromDate is still taken from it.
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
                getLostAndFoundRegister(fromDate, toDate);
            }
        });


        // Previous week mirrors next week: the new window ends at the old fromDate. T-7 to T
        // becomes T-14 to T-7.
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
                getLostAndFoundRegister(fromDate, toDate);
            }
        });


        // Shifts the custom window back by its own length in whole days. The span is rounded to the
        // nearest day. A range D..D+10 has a span of 10 and becomes D-10..D. When fromDate equals
        // toDate the span is 0 and the window does not move. When toDate is before fromDate the
        // span is negative and the window moves forward instead.
        btnPreviousOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    long from = FILTER_SDF.parse(fromDate).getTime();
                    long to = FILTER_SDF.parse(toDate).getTime();
                    long diff = to - from;
                    // Dividing by the length of a day and rounding absorbs a 23-hour or 25-hour
                    // span across a daylight-saving change, so the span still counts as a whole
                    // number of days.
                    long days = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));

                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                        // The nested catch can be reached only if fromDate stops parsing between
                        // the two parses above. Any earlier parse failure jumps to the outer
                        // catch, and nothing is changed or requested.
                        toDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    calDates.add(Calendar.DATE, -(int) days);
                    fromDate = FILTER_SDF.format(calDates.getTime());
                    txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " +
                            SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));

                    getLostAndFoundRegister(fromDate, toDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });


        // Shifts the custom window forward by its own length in whole days. D to D+10 becomes D+10
        // to D+20. When the span is 0 the window does not move. When toDate is before fromDate the
        // span is negative and the window moves back.
        btnNextDaysOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    long from = FILTER_SDF.parse(fromDate).getTime();
                    long to = FILTER_SDF.parse(toDate).getTime();
                    long diff = to - from;
                    long days = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));

                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                        fromDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    calDates.add(Calendar.DATE, (int) days);
                    toDate = FILTER_SDF.format(calDates.getTime());
                    txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " +
                            SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                    getLostAndFoundRegister(fromDate, toDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, this puts back the title and
        // title-bar state the fragment needs, because another screen may have changed them while
        // it was hidden.
        if (!hidden) {
            mActivity.setTitle("Lost & Found", 2, true, false, false, false, false, false, false, "");
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView1), PorterDuff.Mode.MULTIPLY);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the title-bar setup each time the fragment resumes, as onHiddenChanged does when
        // it is shown.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * ButterKnife attaches this during bind, but the listener set in onCreateView later replaces
     * it on the same view.
     */
    @OnClick(R.id.cvFilter)
    public void onFilterClicked(View view) {
        openFilterDialog();
    }

    /**
     * Builds a new dialog on every call, so the dialog keeps no state of its own. It reads the
     * current fromDate and toDate when it opens, and it writes them back only through Apply.
     */
    void openFilterDialog() {
        Dialog filterDialog;
        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel turned off, the back key and outside taps do not close the dialog, so it
        // closes only through Apply or Abort and the tab highlight is always put right.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_lost_and_found_filter);
        // Full height and content width, on a transparent background, so the layout's own shape is
        // what shows.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        final AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from opening. A tap on either field goes to
        // openDatePicker instead.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);

        // Pre-filled with the range now shown. Applying without changes asks for the same range
        // again but switches the fragment into custom mode.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        AppCompatButton acbAbort = filterDialog.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = filterDialog.findViewById(R.id.acbApplyCriteria);

        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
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

                    // The typed range becomes the current fromDate/toDate, so the custom arrows
                    // page from it.
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    // This label shows the raw text of both fields joined by a hyphen, with no
                    // reformatting.
                    txtFromDateToDate.setText(fromDate + "-" + toDate);
                    isWeek = false;
                    isMonth = false;
                    isOther = true;
                    isSingle = false;
                    // If either field cannot be parsed, only this label is skipped. The request
                    // below still goes out with the raw strings.
                    try {
                        txtDatesOthers.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(fromDate)) + " - " +
                                SDF_DD_SLASH_MM_SLASH_YYYY.format(FILTER_SDF.parse(toDate)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    getLostAndFoundRegister(fromDate, toDate);

                    // Only the custom bar stays visible. Its arrows then page by the length of the
                    // range that was just applied.
                    llDays.setVisibility(View.GONE);
                    llMonth.setVisibility(View.GONE);
                    llOthers.setVisibility(View.VISIBLE);
                    llSingleDays.setVisibility(View.GONE);
                    filterDialog.dismiss();
                } catch (Exception e) {
                    filterDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        });


        // Abort: restores the tab highlight from the flags. If isOther is already true from an
        // earlier apply, the custom tab stays highlighted.
        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOther) {
                    filterDialog.dismiss();
                    return;
                }

                // Puts the custom tab and the activity filter button back to their unselected look
                // and tint before the active tab is highlighted again.
                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(colorFilter);
                // At most one of these three blocks runs, because every handler that sets a flag
                // clears the other three.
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
        filterDialog.show();
    }

    /**
     * Returns true only when fDate is strictly earlier than tDate. Equal dates give false. A null
     * fDate or tDate throws inside the try, and the method also returns false.
     */
    boolean isValidDate(Date fDate, Date tDate) {
        boolean check = false;
        try {
            if (fDate.before(tDate)) {
                check = true;
            } else {
                check = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return check;
    }

    /**
     * The parameters hide the fields of the same name. Callers pass the fields, so the request
     * uses the range that was just set.
     */
    void getLostAndFoundRegister(String fromDate, String toDate) {

        try {
            // When offline, a snackbar is shown and no request is made, so the list and the empty
            // view keep their last state.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // If the login user's source type id is "95", the user source id is sent in the
                // academic-year slot. Otherwise the user's academic id is sent.
                String AcademicYearId = Common_Methods.getLoginUser(mActivity).getUserSourceTypeId().equalsIgnoreCase("95") ?
                        Common_Methods.getLoginUser(mActivity).getUserSourceId() : Common_Methods.getLoginUser(mActivity).getAcademicId();
                // The progress indicator shown here is hidden in both callback paths, including
                // when an exception is thrown inside success.
                methods.isProgressShow(mActivity);
                Callback<GetLostRegisterResponse> callbck_getLostAndFoundRegister = new Callback<GetLostRegisterResponse>() {
                    @Override
                    public void success(GetLostRegisterResponse getLostRegisterResponse, Response response) {

                        try {
                            methods.isProgressHide();
                            // Only statusCode 1 with at least one row fills the list. Any other
                            // status, or an empty list, hides the RecyclerView and shows the
                            // no-data layout.
                            if (getLostRegisterResponse.statusCode == 1) {
                                if (getLostRegisterResponse.lostFoundRegisterList.size() > 0) {
                                    rvLostAndFoundList.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    // The field must be set before the adapter is attached,
                                    // because the adapter reads it for its item count and for
                                    // every row.
                                    lostFoundRegisterList = getLostRegisterResponse.lostFoundRegisterList;
                                    // A new adapter on each result replaces the old rows
                                    // completely, which also sends the list back to the top.
                                    adapter = new LostAndFoundAdapter();
                                    rvLostAndFoundList.setAdapter(adapter);
                                } else {
                                    rvLostAndFoundList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rvLostAndFoundList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            methods.isProgressHide();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // The RetrofitError is passed to the activity to be handled.
                        mActivity.errorType(error);

                    }
                };
                // Both dates go through methods.convertDateFormat before sending. The org group id
                // and user id go through Long.parseLong, so a non-numeric id throws
                // NumberFormatException, which the outer catch only logs.
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getApplostfoundregisterv2(
                                methods.convertDateFormat(fromDate),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                methods.convertDateFormat(toDate),
                                "API_SECRET_PLACEHOLDER",
                                Long.parseLong(Objects.requireNonNull(Common_Methods.getLoginUser(mActivity)).getUserId()),
                                AcademicYearId,
                                Objects.requireNonNull(Common_Methods.getLoginUser(mActivity)).getUserSourceTypeId(),
                                Objects.requireNonNull(Common_Methods.getLoginUser(mActivity)).getOrgGroupBatchId(),
                                callbck_getLostAndFoundRegister);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no list of its own: every call reads the fragment's lostFoundRegisterList, which is
     * replaced only when a new adapter is set.
     */
    class LostAndFoundAdapter extends RecyclerView.Adapter<LostAndFoundAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lost_and_found, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Both the row background and the stripe color come from Common_Methods, keyed by the
            // row position.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.actvFoundDate.setText(lostFoundRegisterList.get(position).foundDate);
            holder.actvItemType.setText(lostFoundRegisterList.get(position).itemType);
            holder.actvDesc.setText(lostFoundRegisterList.get(position).itemDescription);
            // When itemPhotoURL is null, no image load is started for the row.
            if (lostFoundRegisterList.get(position).itemPhotoURL != null) {
                Picasso.with(mActivity)
                        .load(lostFoundRegisterList.get(position).itemPhotoURL)
                        .into(holder.ivLostThing);
            }

            // The listener captures this bind's position and opens FullImageViewActivity with the
            // photo URL under the "ImageUrl" extra. It uses a shared-element transition on
            // ivLostThing, named by R.string.transition_string.
            holder.ivLostThing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(mActivity, FullImageViewActivity.class);
                    i.putExtra("ImageUrl", lostFoundRegisterList.get(position).itemPhotoURL);
                    String transitionName = getString(R.string.transition_string);
                    ActivityOptionsCompat options =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity,
                                    holder.ivLostThing,
                                    transitionName);
                    ActivityCompat.startActivity(mActivity, i, options.toBundle());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Safe to call here, because an adapter is created only after the list has been
            // assigned a non-empty result.
            return lostFoundRegisterList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ivLostThing)
            SimpleDraweeView ivLostThing;
            @BindView(R.id.actvFoundDate)
            AppCompatTextView actvFoundDate;
            @BindView(R.id.actvItemType)
            AppCompatTextView actvItemType;
            @BindView(R.id.actvDesc)
            AppCompatTextView actvDesc;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind finds the generated ViewHolder_ViewBinding class and fills the
                // six fields from itemView. It throws if any of their ids is missing from the row
                // layout.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
