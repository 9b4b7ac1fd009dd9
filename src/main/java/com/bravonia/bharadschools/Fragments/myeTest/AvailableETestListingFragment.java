/*
 * Shows the signed-in user's available e-tests for a date range, and opens the matching test or
 * result screen when a row is tapped. onCreateView sets a default range ending today and calls
 * getAvailableTestList. That method posts the user's ids and the range to one of two web
 * endpoints, chosen by BravoniaApplication.IsExamServerless. A successful non-empty reply is
 * stored in availableTestsList and handed through filterList to a new TestAdapter. The filter
 * dialog replaces fromDate and toDate and fetches again, and tapping a not-yet-finished test first
 * asks the server, through checkdateAndTime, whether it may start.
 */
package com.bravonia.bharadschools.Fragments.myeTest;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.myeTest.AvailableTestResponse;
import com.bravonia.bharadschools.response.myeTest.ExamDateValidationResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AvailableETestListingFragment extends BaseFragment {

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rveTestList)
    RecyclerView rveTestList;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.llAssign)
    LinearLayout llAssign;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.actvAssign)
    AppCompatTextView actvAssign;
    @BindView(R.id.actvCompleted)
    AppCompatTextView actvCompleted;
    @BindView(R.id.filter_relative_layout)
    RelativeLayout cvFilter;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    /**
     * Slide animations for the floating menu; isFabOpen records whether the menu is currently
     * shown, and animateFAB flips it.
     */
    Animation fab_open, fab_close;
    boolean isFabOpen;
    /**
     * Status ids compared against each row's testStatusId; 545 picks the blue completed styling in
     * onBindViewHolder.
     */
    final int FILTER_ASSIGN = 543, FILTER_STARTED = 544, FILTER_COMPLETED = 545;
    Methods mMethods;
    Login_Response_Table userBean;
    /**
     * Last non-empty list returned by the server; null until the first successful fetch, and kept
     * as is when a later fetch fails or returns nothing.
     */
    public List<AvailableTestResponse.AvailableTestsList> availableTestsList = null;
    // For Filter Dialog
    String fromDate = "", toDate = "";

    /**
     * Id of a test whose row is drawn with a grey card; it is compared as text with String.valueOf
     * of each row's testId.
     */
    private String testId = "";

    /**
     * Must be called before the adapter binds rows for the highlight to apply; with the default
     * empty string, no real test id is expected to match.
     */
    public void setArugments(String testId) {
        this.testId = testId;
    }


    /**
     * Opens a full-screen filter dialog that edits the date range. Applying it stores the new
     * range and fetches again; cancelling leaves fromDate and toDate unchanged.
     */
    void openSearchDialog() {
        // While the dialog is open, the activity's filter button is switched to the filled
        // background with a white icon.
        mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only Apply or Cancel closes the dialog and sets the button's final
        // look.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_search_notification);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        final AppCompatEditText acetFromDate = dialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = dialog.findViewById(R.id.acetToDate);
        RelativeLayout rlSpinner = dialog.findViewById(R.id.rlSpinner);
        AppCompatTextView eventType = dialog.findViewById(R.id.eventType);
        // TYPE_NULL keeps the soft keyboard from opening, so a tap only triggers the click
        // listener and the date picker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        final AppCompatButton acbCancel = dialog.findViewById(R.id.acbCancel);
        final AppCompatButton acbApply = dialog.findViewById(R.id.acbApply);

        // The fields start with the current range, so reopening the dialog shows the last applied
        // dates.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        // The spinner and event type views from the shared dialog layout are not used for tests
        // and are hidden.
        rlSpinner.setVisibility(View.GONE);
        eventType.setVisibility(View.GONE);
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
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));

                // Both dates must be non-empty and pass isValidFromAndToDates; otherwise a toast
                // is shown and the dialog stays open with the old range still in effect.
                if ((acetFromDate.getText().toString().length() > 0) && (acetToDate.getText().toString().length() > 0)) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        dialog.dismiss();

                        // Stored trimmed after the dialog is dismissed; getAvailableTestList reads
                        // these fields, so they must be set before the call below.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);

                        getAvailableTestList(true);
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel gives the filter button the unfilled background and this orange-tinted
                // icon instead of the white one used while the dialog is open.
                PorterDuffColorFilter filter = new PorterDuffColorFilter(0xFFFB8333, PorterDuff.Mode.SRC_ATOP);
                dialog.dismiss();

                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(filter);
            }
        });
        dialog.show();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound field is used, and mMethods and userBean must
        // be set before getAvailableTestList reads them.
        View rootView = inflater.inflate(R.layout.fragment_available_etest_listing, container, false);
        ButterKnife.bind(this, rootView);
        mMethods = new Methods(mActivity);
        rveTestList.setLayoutManager(new LinearLayoutManager(mActivity));
        userBean = Common_Methods.getLoginUser(mActivity);

        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_myeTest), 2, true, false, false, false, false, false, false, "");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView2),
                android.graphics.PorterDuff.Mode.MULTIPLY);

        mActivity.hideTitleBar(false);

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        fab_close = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_bottom);

        //For Filter Dialog
        toDate = getCurrentDate();

        Calendar mcalendar = Calendar.getInstance();
        try {
            // If today's date string fails to parse, the calendar keeps the current instant, so
            // the result is still today.
            mcalendar.setTime(Objects.requireNonNull(SDF_DD_SLASH_MM_SLASH_YYYY.parse(getCurrentDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // IseExamFilterDuration is a day count as text; for example "7" moves the calendar back
        // seven days, so fromDate is the day a week before toDate. Text that is not a number makes
        // Integer.parseInt throw out of onCreateView.
        if (!BravoniaApplication.IseExamFilterDuration.equalsIgnoreCase("")) {
            mcalendar.add(Calendar.DAY_OF_YEAR, -Integer.parseInt(BravoniaApplication.IseExamFilterDuration));
        } else {
            // Adding zero days leaves fromDate equal to toDate, which is today.
            mcalendar.add(Calendar.DAY_OF_YEAR, 0);
        }
        fromDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(mcalendar.getTime());
        txtFromDateToDate.setText(fromDate + " - " + toDate);

        // Shows the loader for the first fetch; rows appear only when the callback fills the list.
        getAvailableTestList(true);

        // The activity's filter button and the fragment's own filter area both open the same
        // dialog.
        mActivity.rl_Filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });
        return rootView;
    }

    /**
     * Runs when the fragment is shown again after being hidden. It restores the activity's title
     * bar and drawer state, which other fragments may have changed, and fetches the list again so
     * status changes show up.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.drawerdisable(true);
            mActivity.setTitle(getString(R.string.header_myeTest), 2, true, false, false, false, false, false, false, "");
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView2),
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            getAvailableTestList(true);
        }
    }


    /**
     * Only resets the activity's title bar and click handler; unlike onHiddenChanged, it does not
     * fetch again.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Toggles the floating menu. Opening shows the menu with the slide-in animation, makes its two
     * entries clickable and shows the dimming layer; closing reverses each step without an
     * animation.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);

            llAssign.setClickable(false);
            llCompleted.setClickable(false);

            llBlure.setVisibility(View.GONE);

            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);

            llAssign.setClickable(true);
            llCompleted.setClickable(true);

            llBlure.setVisibility(View.VISIBLE);

            isFabOpen = true;
        }
    }

    /**
     * Tapping the dimming layer outside the menu closes it.
     */
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }

    /**
     * Closes the menu, then rebuilds the list.
     */
    @OnClick(R.id.llNotStarted)
    public void onFilterClicked(View view) {
        animateFAB();
        filterList(FILTER_ASSIGN);
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        filterList(FILTER_COMPLETED);
    }


    /**
     * Copies every item of availableTestsList into a new list and gives it to a fresh adapter. A
     * null or empty list shows the no-data view instead. The copy keeps the adapter's list apart
     * from the field, which a later fetch replaces.
     */
    void filterList(int filterType) {
        List<AvailableTestResponse.AvailableTestsList> tempList = new ArrayList<>();
        if (availableTestsList != null && availableTestsList.size() > 0) {
            for (int i = 0; i < availableTestsList.size(); i++) {
                tempList.add(availableTestsList.get(i));
            }
            if (tempList.size() > 0) {
                makeListVisibility(true);

                rveTestList.setAdapter(new TestAdapter(tempList));
            } else {
                makeListVisibility(false);
            }
        } else {
            makeListVisibility(false);
        }
    }

    //################## To get List #################
    void getAvailableTestList(boolean showLoader) {
        // Every failure path hides the loader (if it was shown) and shows the no-data view, so the
        // screen never stays blank behind a spinner.
        try {
            // Offline, no request is made; a snackbar is shown and the list is hidden.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                if (showLoader) {
                    mMethods.isProgressShow(mActivity);
                }
                if (BravoniaApplication.IsExamServerless) {
                    JsonObject obj = new JsonObject();
                    // Long.parseLong throws on an id that is not a number. That is caught below
                    // before any request is sent, while exceptions inside the callbacks run later
                    // and are outside this try.
                    obj.addProperty("BatchId", Long.parseLong(userBean.getBatchId()));
                    obj.addProperty("OrgGroupId", Long.parseLong(userBean.getOrgGroupId()));
                    obj.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                    obj.addProperty("UserId", Long.parseLong(userBean.getUserId()));
                    obj.addProperty("UserSourceId", Long.parseLong(userBean.getUserSourceId()));
                    obj.addProperty("UserSourceTypeId", Long.parseLong(userBean.getUserSourceTypeId()));
                    obj.addProperty("FromDate", mMethods.convertDateFormat(fromDate));
                    obj.addProperty("ToDate", mMethods.convertDateFormat(toDate));

                    // Serverless path: the same fields as the other branch, sent as one JSON body;
                    // the callback logic is the same in both branches.
                    WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure().getAvailableTestsAzzure(obj, new Callback<AvailableTestResponse>() {
                        @Override
                        public void success(AvailableTestResponse availableTestResponse, Response response) {
                            if (showLoader) {
                                mMethods.isProgressHide();
                            }
                            // Only statusCode 1 with a non-empty list replaces availableTestsList;
                            // any other reply shows the no-data view but leaves the previous list
                            // in the field.
                            if (availableTestResponse.statusCode == 1) {
                                if (availableTestResponse.availableTestsList.size() > 0) {
                                    availableTestsList = availableTestResponse.availableTestsList;
                                    filterList(FILTER_ASSIGN);
                                } else {
                                    makeListVisibility(false);
                                }
                            } else {
                                makeListVisibility(false);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // errorType handles reporting the error to the user before the loader
                            // is hidden.
                            mActivity.errorType(error);
                            if (showLoader) {
                                mMethods.isProgressHide();
                            }
                            makeListVisibility(false);
                        }
                    });
                } else {
                    // Default path: the same values passed as separate arguments, in the order
                    // BatchId, OrgGroupId, token, UserId, UserSourceId, UserSourceTypeId,
                    // FromDate, ToDate.
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAvailableTestsv7(Long.parseLong(userBean.getBatchId()),
                            Long.parseLong(userBean.getOrgGroupId()), "YOUR_TOKEN_KEY",
                            Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()),
                            mMethods.convertDateFormat(fromDate), mMethods.convertDateFormat(toDate),
                            new Callback<AvailableTestResponse>() {
                                @Override
                                public void success(AvailableTestResponse availableTestResponse, Response response) {
                                    if (showLoader) {
                                        mMethods.isProgressHide();
                                    }
                                    if (availableTestResponse.statusCode == 1) {
                                        if (availableTestResponse.availableTestsList.size() > 0) {
                                            availableTestsList = availableTestResponse.availableTestsList;
                                            filterList(FILTER_ASSIGN);
                                        } else {
                                            makeListVisibility(false);
                                        }
                                    } else {
                                        makeListVisibility(false);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    if (showLoader) {
                                        mMethods.isProgressHide();
                                    }
                                    makeListVisibility(false);
                                }
                            });
                }
            } else {
                mMethods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                makeListVisibility(false);
            }

        } catch (Exception e) {
            if (showLoader) {
                mMethods.isProgressHide();
            }
            e.printStackTrace();
            makeListVisibility(false);
        }
    }

    /**
     * Exactly one of the list and the no-data view is visible at a time.
     */
    void makeListVisibility(boolean isListVisible) {
        if (isListVisible) {
            llNoDataFound.setVisibility(View.GONE);
            rveTestList.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rveTestList.setVisibility(View.GONE);
        }
    }

    ////############ Adapter ###############
    class TestAdapter extends RecyclerView.Adapter<TestAdapter.ViewHolder> {
        /**
         * Rows shown by this adapter; position indexes it directly in every bind.
         */
        List<AvailableTestResponse.AvailableTestsList> tempList;

        public TestAdapter(List<AvailableTestResponse.AvailableTestsList> tempList) {
            this.tempList = tempList;
        }

        @NonNull
        @Override
        public TestAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new TestAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_available_etest, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TestAdapter.ViewHolder viewHolder, int position) {
            // The row and stripe colours are picked from the position, so a given position gets
            // the same pair each time it is bound.
            viewHolder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            viewHolder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            viewHolder.actvSubName.setText(tempList.get(position).subjectName);
            viewHolder.actvTest.setText(tempList.get(position).test);
            // Numbers go through String.valueOf because TextView.setText(int) would treat the
            // value as a resource id.
            viewHolder.actvTotalMarks.setText(String.valueOf(tempList.get(position).totalMarks));
            viewHolder.actvStatus.setText(tempList.get(position).testStatus);
            viewHolder.actvDuration.setText(String.valueOf(tempList.get(position).testDuration));

            // Status id 545 (FILTER_COMPLETED) gets blue text and a blue dot; every other status
            // gets the pending colour and an orange dot.
            if (tempList.get(position).testStatusId == FILTER_COMPLETED) {
                viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.blue_color));
                viewHolder.ivRound.setImageDrawable(getResources().getDrawable(R.drawable.blue_round));
            } else {
                viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
                viewHolder.ivRound.setImageDrawable(getResources().getDrawable(R.drawable.orange_round));
            }

            // The else branch restores the colour saved when the holder was created. Recycled
            // holders would otherwise keep the grey highlight from an earlier row.
            if (testId.equalsIgnoreCase(String.valueOf(tempList.get(position).testId))) {
                viewHolder.cvTest.setCardBackgroundColor(mActivity.getResources().getColor(R.color.lighter_gray));
            } else {
                viewHolder.cvTest.setCardBackgroundColor(viewHolder.defaultCardColor);
            }

            // Server values are read with the full date-time pattern and then split into a date
            // part and an HH:mm part.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf_change_date = new SimpleDateFormat("dd-MM-yyyy");

            SimpleDateFormat time = new SimpleDateFormat("HH:mm");
            try {
                String mFromDate, mFromTime, mToDate, mToTime;

                // Serverless replies carry combined FromDateTime and ToDateTime fields; the other
                // endpoint sends separate date and time fields.
                if (BravoniaApplication.IsExamServerless) {
                    mFromDate = sdf_date.format(sdf.parse(tempList.get(position).FromDateTime));
                    mFromTime = time.format(sdf.parse(tempList.get(position).FromDateTime));
                    mToDate = sdf_date.format(sdf.parse(tempList.get(position).ToDateTime));
                    mToTime = time.format(sdf.parse(tempList.get(position).ToDateTime));
                } else {
                    mFromDate = sdf_date.format(sdf.parse(tempList.get(position).FromDate));
                    // The separate time fields are also parsed with the full date-time pattern, so
                    // all four must be complete date-time strings. Otherwise ParseException skips
                    // the rest of this bind, including the date row, type icon and click listener.
                    mFromTime = time.format(sdf.parse(tempList.get(position).FromTime));
                    mToDate = sdf_date.format(sdf.parse(tempList.get(position).ToDate));
                    mToTime = time.format(sdf.parse(tempList.get(position).ToTime));
                }

                String fullFromDate = mFromDate + " " + mFromTime;
                String fullToDate = mToDate + " " + mToTime;

                // If either end equals the fixed date-time literal or is empty, the date row is
                // hidden.
                if (fullFromDate.equalsIgnoreCase("1900-01-01 00:00") ||
                        fullToDate.equalsIgnoreCase("1900-01-01 00:00") ||
                        fullFromDate.equalsIgnoreCase("") ||
                        fullToDate.equalsIgnoreCase("")) {
                    viewHolder.llDate.setVisibility(View.GONE);
                } else {
                    viewHolder.llDate.setVisibility(View.VISIBLE);
                    // On a single day, the date is shown once. For example, 09:00 to 10:30 on the
                    // same day gives the date in dd-MM-yyyy form, then "09:00 - 10:30"; different
                    // days show the date and time at both ends.
                    if (mFromDate.equalsIgnoreCase(mToDate)) {
                        viewHolder.actvFromToDateTime.setText(sdf_change_date.format(sdf_date.parse(mFromDate)) + " " + mFromTime + " - " + mToTime);
                    } else {
                        viewHolder.actvFromToDateTime.setText(sdf_change_date.format(sdf_date.parse(mFromDate)) + " " + mFromTime
                                + " - " + sdf_change_date.format(sdf_date.parse(mToDate)) + " " + mToTime);
                    }
                }

                // Any TestType other than Subjective, compared ignoring case, gets the objective
                // icon.
                if (tempList.get(position).TestType.equalsIgnoreCase("Subjective"))
                    viewHolder.ivExamType.setImageDrawable(getResources().getDrawable(R.drawable.ic_subjective));
                else
                    viewHolder.ivExamType.setImageDrawable(getResources().getDrawable(R.drawable.ic_objective));

                // The listener reads the row through position as captured at bind time.
                viewHolder.cvTest.setOnClickListener(v -> {
                    // Status ids 543 and 544 (FILTER_ASSIGN, FILTER_STARTED) and 724 go through
                    // the server date check. Any other status opens a result screen, but only when
                    // the row allows it: review for subjective tests, display on complete for the
                    // others.
                    if (tempList.get(position).testStatusId == 543 ||
                            tempList.get(position).testStatusId == 544 ||
                            tempList.get(position).testStatusId == 724) {
                        checkdateAndTime(tempList.get(position));
                    } else {
                        if (tempList.get(position).TestType.equalsIgnoreCase("Subjective")) {
                            if (tempList.get(position).isAllowReview) {
                                // The shared displayOnComplelte flag is cleared before the result
                                // screen is pushed.
                                BravoniaApplication.displayOnComplelte = false;
                                SubjectiveTestResultFragment testResultFragment = new SubjectiveTestResultFragment();
                                // Subject and test name are joined into one string with the
                                // separator, which the receiving fragment is given as a single
                                // argument.
                                testResultFragment.setArguments(tempList.get(position).testId, tempList.get(position).subjectName + "@@@@@@@@@" + tempList.get(position).test,
                                        tempList.get(position).isAllowReview, tempList.get(position).testParticipantId, tempList.get(position).TestDate, tempList.get(position).IsUploadImage);
                                mActivity.pushFragmentDontIgnoreCurrent(testResultFragment, 3);
                            }
                        } else {
                            if (tempList.get(position).isDisplayResultOnComplete) {
                                BravoniaApplication.displayOnComplelte = false;
                                TestResultFragment testResultFragment = new TestResultFragment();
                                testResultFragment.setArguments(tempList.get(position).testId, tempList.get(position).subjectName + "@@@@@@@@@" + tempList.get(position).test,
                                        tempList.get(position).isAllowReview, tempList.get(position).testParticipantId, tempList.get(position).TestDate);
                                mActivity.pushFragmentDontIgnoreCurrent(testResultFragment, 3);
                            }
                        }
                    }
                });
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return tempList.size();
        }

        /**
         * Row holder bound by ButterKnife; its binding class fills these fields by id from the row
         * layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvTest)
            CardView cvTest;
            @BindView(R.id.actvSubName)
            AppCompatTextView actvSubName;
            @BindView(R.id.actvTest)
            AppCompatTextView actvTest;
            @BindView(R.id.actvTotalMarks)
            AppCompatTextView actvTotalMarks;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.actvFromToDateTime)
            AppCompatTextView actvFromToDateTime;
            @BindView(R.id.actvDuration)
            AppCompatTextView actvDuration;
            @BindView(R.id.llDate)
            LinearLayout llDate;
            @BindView(R.id.ivExamType)
            AppCompatImageView ivExamType;
            @BindView(R.id.ivRound)
            AppCompatImageView ivRound;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;
            /**
             * The card colour the layout gives the row, saved before any highlight so
             * onBindViewHolder can restore it.
             */
            ColorStateList defaultCardColor;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Read after bind because cvTest is null until ButterKnife fills it.
                defaultCardColor = cvTest.getCardBackgroundColor();
            }
        }
    }

    /**
     * Asks the server whether this test may be taken now before opening it. On statusCode 1, only
     * status ids 543 and 544 push a screen: SubjectiveTestFragment for subjective tests,
     * TestFragment otherwise. TestFragment also gets the negative mark and time taken.
     */
    private void checkdateAndTime(final AvailableTestResponse.AvailableTestsList testList) {
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().checkExamDateValidation(testList.testId,
                Long.parseLong(userBean.getOrgGroupId()), "YOUR_TOKEN_KEY", Long.parseLong(userBean.getUserId()),
                new Callback<ExamDateValidationResponse>() {
                    @Override
                    public void success(ExamDateValidationResponse examDateValidationResponse, Response response) {
                        if (examDateValidationResponse.statusCode == 1) {
                            if (testList.testStatusId == 543 || testList.testStatusId == 544) {
                                if (testList.TestType.equalsIgnoreCase("Subjective")) {
                                    SubjectiveTestFragment subjectiveTestFragment = new SubjectiveTestFragment();
                                    subjectiveTestFragment.setArguments(testList.TestStartupRemark, testList.testId,
                                            testList.testParticipantId, testList.subjectName + "@@@@@@@@@" + testList.test,
                                            testList.isHtml, testList.isAllowReview, testList.isDisplayResultOnComplete, testList.alertDuration,
                                            testList.TestDate, testList.IsUploadImage);
                                    mActivity.pushFragmentDontIgnoreCurrent(subjectiveTestFragment, 3);
                                } else {
                                    TestFragment testFragment = new TestFragment();
                                    testFragment.setArguments(testList.TestStartupRemark, testList.testId, testList.testParticipantId,
                                            testList.subjectName + "@@@@@@@@@" + testList.test, testList.isHtml, testList.isAllowReview,
                                            testList.isDisplayResultOnComplete, testList.alertDuration, testList.NegativeMarkPerAnswer,
                                            testList.TestDate, testList.TimeTaken);
                                    mActivity.pushFragmentDontIgnoreCurrent(testFragment, 3);
                                }
                            }
                        } else {
                            // A statusCode other than 1 leaves the user on the list with a
                            // snackbar.
                            mMethods.showSnackbar(mActivity.rl_main, "Please check exam date and time");
                        }
                    }

                    @Override
                    public void failure(RetrofitError e) {
                        // On failure the error goes to the activity, and the progress dialog is
                        // hidden.
                        mActivity.errorType(e);
                        mMethods.isProgressHide();
                    }
                });
    }

}
