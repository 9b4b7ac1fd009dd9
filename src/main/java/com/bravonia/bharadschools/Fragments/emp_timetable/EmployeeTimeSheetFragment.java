/*
 * Shows the logged-in employee's attendance timesheet for a date range and lets the user filter it
 * by range and status through a dialog. onViewCreated fills fromDate and toDate with the first and
 * last day of the current month and loads every status. The dialog's Apply button checks the
 * chosen dates, writes them back into those same two fields and reloads with the status code for
 * the selected spinner position. loadEmployeeTimeSheet reads the shared fields when it runs, sends
 * them with the user's ids to the web API, and shows either the list or the no-data panel
 * depending on how many rows come back.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EmployeeTimeSheetResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeTimeSheetFragment extends BaseFragment{
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_employeetimesheet)
    RecyclerView rv_employeetimesheet;
    Methods methods;
    private RecyclerView.LayoutManager layoutManager;
    EmployeeTimeSheetAdapter activityAdapter;
    /**
     * Spinner labels; their order must match the position-to-code mapping in the Apply handler, so
     * inserting or reordering a label changes the status code sent for every label after it.
     */
    ArrayList<String> statusList = new ArrayList<>();
    /**
     * Range bounds as day/month/year text, shared by the header label, the filter dialog prefill
     * and loadEmployeeTimeSheet, which converts them just before each request.
     */
    private String fromDate, toDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.employee_timesheet_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
        // getActualMinimum for DAY_OF_MONTH is 1, so prefixing "0" gives "01", and the MM/yyyy
        // suffix completes the first day of the current month.
        fromDate = "0" + calendar.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdf.format(calendar.getTime());
        // The last day needs no padding because no month's maximum is below 28; in a 30-day month
        // the header reads 01/MM/yyyy-30/MM/yyyy.
        toDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdf.format(calendar.getTime());
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilterDialog();
            }
        });
        // Tells RecyclerView that adapter changes don't alter its own size, so it can skip
        // re-measuring itself when items change.
        rv_employeetimesheet.setHasFixedSize(true);

        // Use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_employeetimesheet.setLayoutManager(layoutManager);
        // Starts with status "0", the same code Apply sends for --ALL--, using the month range set
        // above.
        loadEmployeeTimeSheet("0");
    }

    /**
     * Builds a new dialog on every call, prefilled from fromDate and toDate. The dialog closes in
     * three cases: Apply with an accepted range, Abort, or an exception during Apply. The filter
     * icon switches to its filled look on open and again on Apply, and Abort resets it.
     */
    void openFilterDialog() {
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

        Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps don't dismiss, so the dialog always closes through one of
        // its buttons or the exception path, each of which sets the icon.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_lost_and_found_filter_with_spinner);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        AppCompatSpinner spStatus = filterDialog.findViewById(R.id.spnStatus);
        // Cleared before refilling so the spinner holds the seven labels once, even though
        // onActivityCreated already added them and the dialog can be opened many times.
        statusList.clear();
        statusList.add("--ALL--");
        statusList.add("Present");
        statusList.add("Absent");
        statusList.add("Half Day");
        statusList.add("Error Case");
        statusList.add("Holiday");
        statusList.add("Not Applicable");

        ArrayAdapter adapterStatus = new ArrayAdapter(mActivity,android.R.layout.simple_list_item_1,statusList);
        spStatus.setAdapter(adapterStatus);

        // TYPE_NULL keeps the soft keyboard away, so these fields change only through the date
        // pickers opened on click.
        acetFromDate.setInputType(InputType.TYPE_NULL);// Remove Keyboard focus
        acetToDate.setInputType(InputType.TYPE_NULL);// Remove Keyboard focus

        Calendar mCalendar = Calendar.getInstance();
        mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.MONTH, -1);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        AppCompatButton acbAbort = filterDialog.findViewById(R.id.acbAbort);
        AppCompatButton acbApply = filterDialog.findViewById(R.id.acbApplyCriteria);
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                    ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    // A malformed value throws here and lands in the catch below, which closes the
                    // dialog and toasts the exception message.
                    Date fromDateInDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
                    Date toDateInDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);

                    // Accepts a start before the end, or identical text in both fields; any other
                    // pair shows the invalid-date toast and leaves the dialog open.
                    if (fromDateInDate.before(toDateInDate) || fromDate.equals(toDate)) {
                        SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
                        Date date1 = myFormat.parse(fromDate);
                        Date date2 = myFormat.parse(toDate);

                        // Whole days, truncated by TimeUnit: 01 to 31 of one month gives 30 and
                        // passes, while the 1st of a 31-day month to the 2nd of the next gives 32
                        // and is refused.
                        long diff = date2.getTime() - date1.getTime();
                        long daysdiff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

                        // Only ranges of 31 days or fewer get through; a longer range keeps the
                        // dialog open after the toast.
                        if (daysdiff > 31) {
                            Toast.makeText(getActivity(), "Please select a date range within 30 days", Toast.LENGTH_LONG).show();
                        } else if (daysdiff < 0) {
                            Toast.makeText(getActivity(), "To Date Value should be greater than From Date Value", Toast.LENGTH_LONG).show();
                        } else {
                            // Re-formatting the parsed dates stores one consistent text form in
                            // the shared fields and the header, so the next dialog and the request
                            // both see it.
                            fromDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(fromDateInDate);
                            toDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(toDateInDate);
                            txtFromDateToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(fromDateInDate) + "-" + SDF_DD_SLASH_MM_SLASH_YYYY.format(toDateInDate));
                            // Spinner position selects the server status code: 0 for all, then P,
                            // A, HD, E, H and XX in label order. Any other position falls back to
                            // all.
                            if (spStatus.getSelectedItemPosition() == 0) {//ALL
                                loadEmployeeTimeSheet("0");
                            } else if (spStatus.getSelectedItemPosition() == 1) {//Present
                                loadEmployeeTimeSheet("P");
                            } else if (spStatus.getSelectedItemPosition() == 2) {//Absent
                                loadEmployeeTimeSheet("A");
                            } else if (spStatus.getSelectedItemPosition() == 3) {//Half day
                                loadEmployeeTimeSheet("HD");

                            } else if (spStatus.getSelectedItemPosition() == 4) {//Error Case
                                loadEmployeeTimeSheet("E");

                            } else if (spStatus.getSelectedItemPosition() == 5) {//Holiday
                                loadEmployeeTimeSheet("H");

                            } else if (spStatus.getSelectedItemPosition() == 6) {//Not Applicable
                                loadEmployeeTimeSheet("XX");

                            } else {
                                loadEmployeeTimeSheet("0");
                            }
                            // Dismissed only once the reload has been started, so the validation
                            // branches above keep the dialog open for correction.
                            filterDialog.dismiss();
                        }
                    } else {
                        Toast.makeText(mActivity, R.string.alert_invalidDate, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any parse or view error also closes the dialog, but fromDate and toDate may
                    // already hold the typed text from the lines above.
                    filterDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Abort leaves fromDate, toDate and the loaded list as they were and only restores
                // the icon's outlined background with a fixed opaque tint.
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                PorterDuffColorFilter customFilter = new PorterDuffColorFilter(0XFFFB8333, mode);
                filterDialog.dismiss();
                ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(customFilter);

            }
        });
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each date field opens the picker bound to that same field, so the picker's
                // result goes straight into the text that Apply parses.
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        filterDialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fills the labels when the activity is created; openFilterDialog clears and rebuilds the
        // list before it is shown.
        statusList.add("--ALL--");
        statusList.add("Present");
        statusList.add("Absent");
        statusList.add("Half Day");
        statusList.add("Error Case");
        statusList.add("Holiday");
        statusList.add("Not Applicable");
    }

    /**
     * Loads rows for the given status code using the current fromDate and toDate, so callers must
     * set those fields first. When offline it only shows a snackbar and leaves the current list in
     * place. Otherwise it shows a progress indicator, which both callbacks and the synchronous
     * catch hide again.
     */
    public void loadEmployeeTimeSheet(String Status) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                    // Dates pass through methods.convertDateFormat before sending; the user source
                    // id, organisation group id and user id come from the stored login record.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getMyTimeSheet(
                            userBean.getUserSourceId(),
                            methods.convertDateFormat(fromDate),
                            userBean.getOrgGroupId(),
                            Status,
                            methods.convertDateFormat(toDate),
                            "YOUR_API_KEY",
                            userBean.getUserId(),
                            new Callback<EmployeeTimeSheetResponse>() {
                                @Override
                                public void success(EmployeeTimeSheetResponse myTimeSheet, Response response) {
                                    // A non-empty result gets a new adapter, so earlier rows are
                                    // replaced, not merged. An empty result hides the RecyclerView
                                    // and shows the no-data panel.
                                    if (myTimeSheet.myTimeSheetLists.size() > 0) {
                                        llNoDataFound.setVisibility(View.GONE);
                                        rv_employeetimesheet.setVisibility(View.VISIBLE);
                                        activityAdapter = new EmployeeTimeSheetAdapter(mActivity, myTimeSheet.myTimeSheetLists);
                                        rv_employeetimesheet.setAdapter(activityAdapter);
                                    } else {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rv_employeetimesheet.setVisibility(View.GONE);
                                    }
                                    methods.isProgressHide();
                                }
                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // Hides progress first, then leaves the error message to the
                                    // activity's errorType.
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception ex) {
                    // Covers failures while building the request, such as reading the login
                    // record, so the progress indicator doesn't stay on screen.
                    ex.printStackTrace();
                    methods.isProgressHide();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes false to the activity's click handler and keeps the title bar shown each time the
        // fragment resumes.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
