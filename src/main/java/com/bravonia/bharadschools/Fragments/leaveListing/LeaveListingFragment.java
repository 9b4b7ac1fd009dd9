/*
 * Builds and refreshes a leave list whose request depends on state spread across several fields.
 * onCreateView starts a configuration request, which sets listingconfigrationvalue, and an
 * organisation request, whose spinner selection sets selectedOrgId and calls callWs. callWs fills
 * the date range, statusId and leaveTypeId from BravoniaPref, or stores current-month defaults,
 * and hands off to getMyLeaveList. The filter dialog writes new values into the same fields and
 * preferences. A row's Approve or Reject sets leaveBean and calls setApprovedOrRejected, which
 * reloads through callWs once its result dialog is confirmed.
 */
package com.bravonia.bharadschools.Fragments.leaveListing;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ApproveRejectedRequestResponse;
import com.bravonia.bharadschools.response.LeaveListResponse;
import com.bravonia.bharadschools.response.LeaveType;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;
import com.bravonia.bharadschools.response.myLeave.ConfigrationList;
import com.bravonia.bharadschools.response.myTask.GetEmployeeSearchResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists leave requests for the organisation picked in sp_org, filtered by date range, status,
 * leave type and employee. Approvers can approve or reject from each row. The date range, status
 * and leave type are saved in "BravoniaPref" so callWs can reuse them, and onDestroy clears them.
 */
@SuppressWarnings("ALL")
public class LeaveListingFragment extends BaseFragment {

    @BindView(R.id.rvLeaveList)
    RecyclerView rvLeaveList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Holds the organisation names. Each selection stores that entry's sourceId and reloads the
     * list.
     */
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    /**
     * Opens the filter dialog, the same as fabSearch. Its background and tint change when a filter
     * is applied or the dialog is aborted.
     */
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    // 549 is the "Pending" status
    long leaveTypeId = 0, statusId = 549;
    Animation fab_open;
    /**
     * The row chosen by Approve or Reject. setApprovedOrRejected reads its fields and updates its
     * status in place, so it must be set before that call.
     */
    LeaveListResponse leaveBean;
    Login_Response_Table userBean;
    /**
     * Empty until callLeaveType succeeds with at least one type. After that, both filter buttons
     * open the dialog without fetching the types again.
     */
    List<LeaveType> leaveTypeList = new ArrayList<>();
    /**
     * Replaced by a new instance on every successful non-empty load; it is never refilled.
     */
    MyLeaveListAdapter adapter;
    Methods methods;
    /**
     * Sent with every listing request exactly as stored. Both stay empty until a dialog apply
     * button reads them from the dialog's fields.
     */
    String employeeCode = "", employeeName = "";
    /**
     * listingconfigrationvalue shows or hides the apply-with-configuration button. isApplyWith
     * records which apply button was used last, so callWs can repeat its hierarchy flag.
     */
    private boolean listingconfigrationvalue = false, isApplyWith = false;
    /**
     * Index 0 is the "All" entry added in getOrganisationList. orgNameList mirrors this list index
     * for index, so a spinner position reads the matching sourceId.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * 0 is the sourceId of the "All" entry. It is the first argument of every listing request.
     */
    private long selectedOrgId = 0;


    /**
     * ButterKnife.bind runs first so the bound views below are non-null. methods and userBean are
     * set before the two requests at the end, which both use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_leave_listing, container, false);
        ButterKnife.bind(this, rootView);
        methods = new Methods(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.setTitle(getString(R.string.leave_listing), 2, false, false, false, false, false, false, false, "");
        userBean = Common_Methods.getLoginUser(mActivity);
        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        // Same behaviour as the fabSearch click: opens the dialog when leave types are cached,
        // otherwise fetches them and opens it from the callback.
        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leaveTypeList.size() > 0) {
                    openFilterDialog();
                } else {
                    callLeaveType();
                }
            }
        });
        // The two requests do not wait for each other. The list itself loads only when the
        // organisation spinner reports a selection.
        getConfigrationList();
        getOrganisationList();
        return rootView;
    }

    /**
     * When the fragment is shown again, restores the title and reloads the organisations. That
     * rebuilds the spinner and leads to callWs with the filters saved in BravoniaPref.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle(getString(R.string.leave_listing), 2, false, false, false, false, false, false, false, "");
            getOrganisationList();
        }
    }

    /**
     * Repeats only the title-bar calls. Unlike onHiddenChanged, it reloads no data.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Fetches the organisations for the user's org group and user id. A parse error on either id
     * is caught by the surrounding try and only printed.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> organisationListResponse, Response response) {
                                // Only a 200 rebuilds the spinner. Any other status just hides the
                                // progress indicator.
                                if (response.getStatus() == 200) {
                                    // Both lists are cleared first, because this callback runs
                                    // again on every onHiddenChanged reload.
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();
                                    // A synthetic "All" entry with sourceId 0 goes first. Position
                                    // 0 then means every organisation, and position n maps to
                                    // server entry n-1; for example, position 2 reads the second
                                    // organisation returned.
                                    OrganisationListResponse obj = new OrganisationListResponse();
                                    obj.sourceId = 0L;
                                    obj.sourceTitle = "All";
                                    obj.sourceTypeId = 0L;
                                    obj.sourceTypeTitle = "All";
                                    organisationListResponseArrayList.add(obj);
                                    organisationListResponseArrayList.addAll(organisationListResponse);
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++)
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                    ArrayAdapter<String> orgAdapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, orgNameList);
                                    orgAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    sp_org.setAdapter(orgAdapter);
                                    // Any position the spinner reports, including the one it
                                    // reports after a new adapter is set, stores that entry's
                                    // sourceId and calls callWs.
                                    sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                                                   long id) {
                                            selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                            callWs();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });
                                }
                                // Runs for both 200 and non-200 replies.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blanks FromDate and zeroes both ids, so the next instance's callWs takes its default branch:
     * current month, Pending and all types. commit writes synchronously, before the fragment is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        editor.putString("FromDate", "");
        editor.putString("ToDate", "");
        editor.putLong("StatusIdOfLeave", 0);
        editor.putLong("LeaveTypeIdOfLeave", 0);
        editor.commit();
    }

    /**
     * An empty FromDate in BravoniaPref means no filter has been saved. In that case callWs builds
     * the current month's range and stores it with the current statusId and leaveTypeId. Otherwise
     * it copies all four stored values back into the fields, which replaces any spinner choices
     * made in a dialog that was later aborted.
     */
    void callWs() {
        String fromDate, toDate;
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();
        SharedPreferences pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        if (pref.getString("FromDate", "").equals("")) {
            // calendar moves to the last day of the month and calendar1 to the first. For example,
            // a 30-day month gives day 1 to day 30. The minimum is read from calendar, and it is 1
            // in every month.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            calendar1.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));

            fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calendar1.getTime());
            toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calendar.getTime());
            SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
            editor.putString("FromDate", fromDate);
            editor.putString("ToDate", toDate);
            editor.putLong("StatusIdOfLeave", statusId);
            editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
            editor.commit();
        } else {
            fromDate = pref.getString("FromDate", "");
            toDate = pref.getString("ToDate", "");
            // A missing key reads as 0, the same value the dialog uses for "- All -".
            statusId = pref.getLong("StatusIdOfLeave", 0);
            leaveTypeId = pref.getLong("LeaveTypeIdOfLeave", 0);
        }
        // Repeats the mode of the last apply. The flag is true only after the
        // apply-with-configuration button was used.
        if (isApplyWith)
            getMyLeaveList(fromDate, toDate, true);
        else
            getMyLeaveList(fromDate, toDate, false);
    }

    /**
     * Opens the dialog at once when leave types are cached; otherwise callLeaveType fetches them
     * first.
     */
    @OnClick(R.id.fabSearch)
    public void onMenuClicked(View view) {
        if (leaveTypeList.size() > 0) {
            openFilterDialog();
        } else {
            callLeaveType();
        }
    }

    /**
     * Loads the leave types for the user's org. On a 200 with at least one type, it caches them
     * and opens the dialog. An empty list caches nothing and opens nothing, so the next click asks
     * again.
     */
    void callLeaveType() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                @Override
                public void success(final List<LeaveType> leaveType, Response response) {
                    // The indicator is hidden before the status is checked, so it closes on every
                    // successful callback.
                    methods.isProgressHide();

                    if (response.getStatus() == 200) {
                        if (leaveType.size() > 0) {
                            leaveTypeList = leaveType;
                            openFilterDialog();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Reads the single AppPermission_Table row whose UserId column equals moduleId and whose
     * TaskId equals screenId into the inherited permissionBean.
     */
    @Override
    public void initializePermissionObj(long moduleId, long screenId) {
        permissionBean = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(moduleId))
                .and(AppPermission_Table_Table.TaskId.eq(screenId))
                .querySingle();
    }

    /**
     * Sends an approve or reject for leaveBean. approvedOrRejectedCode is STATUS_APPROVED (550) or
     * STATUS_REJECTED (551), the ids the status spinner also uses. Dates go through
     * methods.convertDateFormat, numeric fields are parsed from the row's strings, and the remark
     * is sent empty.
     */
    void setApprovedOrRejected(long approvedOrRejectedCode) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().leaveApprovedReject(Long.parseLong(userBean.getBatchId()),
                    methods.convertDateFormat(leaveBean.getFromDate()),
                    Long.parseLong(leaveBean.getLeaveId()),
                    "",
                    leaveBean.getLeaveType(),
                    Long.parseLong(leaveBean.getLeaveTypeId()),
                    Double.parseDouble(leaveBean.getNoOfLeave()),
                    Long.parseLong(userBean.getOrgId()),
                    approvedOrRejectedCode,
                    methods.convertDateFormat(leaveBean.getToDate()),
                    Long.parseLong("" + leaveBean.getEmployeeId()),
                    Long.parseLong(userBean.getUserSourceId()),
                    new Callback<ApproveRejectedRequestResponse>() {
                        @Override
                        public void success(ApproveRejectedRequestResponse response, Response response2) {
                            if (response2.getStatus() == 200) {
                                // A statusId of "1" means the action succeeded; only then are the
                                // status text and id changed. leaveBean is the adapter's own list
                                // element, so this edits that row's data in place.
                                if (response.getStatusId().equals("1")) {
                                    if (approvedOrRejectedCode == STATUS_APPROVED) {
                                        leaveBean.setStatus("Approved");

                                        setActivityLog("Approved", "20538");

                                        leaveBean.setStatusId(approvedOrRejectedCode + "");
                                    } else {
                                        leaveBean.setStatus("Rejected");

                                        setActivityLog("Rejected", "20538");

                                        leaveBean.setStatusId(approvedOrRejectedCode + "");
                                    }
                                    leaveBean.setLeaveRemark("");
                                }

                                // Shows the server's status text whether or not the action
                                // succeeded. The dialog cannot be cancelled, so OK is the only way
                                // out, and OK reloads both the configuration and the list.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(response.getStatusText())
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                getConfigrationList();
                                                callWs();
                                            }
                                        }).show();
                            } else {
                                // A non-200 reply shows the status text in a snackbar and leaves
                                // the list as it is.
                                methods.showSnackbar(mActivity.rl_main, response.getStatusText());
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            methods.showSnackbar(mActivity.rl_main, error.getMessage());
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Builds a new full-screen dialog on each open. Spinner changes write straight into
     * leaveTypeId and statusId. Either apply button converts the dates, saves all four values to
     * BravoniaPref and loads the list. Abort only closes the dialog and restyles ivFilter.
     */
    void openFilterDialog() {
        // ivFilter takes its applied look as soon as the dialog opens, and again in each apply
        // button. Only Abort sets a different look.
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_leave_listing);
        // requireNonNull fails immediately if the dialog has no window. The window fills the
        // screen and gets a transparent background.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatSpinner acsLeaveType = filterDialog.findViewById(R.id.acsLeaveType);
        AppCompatSpinner acsStatus = filterDialog.findViewById(R.id.acsStatus);
        ArrayList<String> leaveTypeArrayList = new ArrayList<>();
        // "- All -" takes position 0, so a type at position p is leaveTypeList.get(p - 1). For
        // example, position 2 reads index 1.
        leaveTypeArrayList.add("- All -");
        for (int i = 0; i < leaveTypeList.size(); i++) {
            leaveTypeArrayList.add(leaveTypeList.get(i).getLeaveTypeTitle());
        }
        ArrayAdapter<String> leaveTypeArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, leaveTypeArrayList);
        leaveTypeArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLeaveType.setAdapter(leaveTypeArrayAdapter);

        ArrayList<String> statusArrayList = new ArrayList<>();
        // The listener below maps positions 0 to 3 to statusId 0, 549, 550 and 551.
        statusArrayList.add("- All -");
        statusArrayList.add("Pending");
        statusArrayList.add("Approved");
        statusArrayList.add("Rejected");
        ArrayAdapter<String> statusArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, statusArrayList);
        statusArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusArrayAdapter);
        // Opens on Pending, matching the default statusId. The dialog does not show the values
        // saved in BravoniaPref.
        acsStatus.setSelection(1);
        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        AppCompatEditText acetEmployeeCode = filterDialog.findViewById(R.id.acetEmployeeCode);
        AppCompatEditText acetEmployeeName = filterDialog.findViewById(R.id.acetEmployeeName);
        // TYPE_NULL keeps the keyboard from opening, so these fields change only through
        // openDatePicker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();
        // Pre-fills the current month from first to last day, the same default range as callWs.
        // The dates are shown in SDF_DD_SLASH_MM_SLASH_YYYY, the pattern the apply buttons parse
        // back.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar1.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar1.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));

        AppCompatButton acbAbort = filterDialog.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = filterDialog.findViewById(R.id.acbApplyCriteria);
        AppCompatButton acbApplyWithConfigration = filterDialog.findViewById(R.id.acbApplyWithConfigration);
        // The button is offered only if getConfigrationList had already set
        // listingconfigrationvalue to true when the dialog was built.
        if (listingconfigrationvalue) {
            acbApplyWithConfigration.setVisibility(View.VISIBLE);
        } else {
            acbApplyWithConfigration.setVisibility(View.GONE);
        }

        AppCompatImageView acibSearchId = filterDialog.findViewById(R.id.acibSearchId);
        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 gives 0. Any other position parses the id string of leaveTypeList
                // entry position - 1.
                if (position == 0)
                    leaveTypeId = 0;
                else
                    leaveTypeId = Long.parseLong(leaveTypeList.get(position - 1).getLeaveTypeId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each change goes into the field immediately, before any apply button is pressed.
                // Abort does not undo it, although the next callWs reloads the saved value.
                if (position == 0)
                    statusId = 0;
                else if (position == 1)
                    statusId = 549;
                else if (position == 2)
                    statusId = 550;
                else if (position == 3)
                    statusId = 551;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Searches only when the code field holds non-blank text. The result fills
        // acetEmployeeName.
        acibSearchId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (acetEmployeeCode.getText().toString().trim().length() > 0) {
                    getEmployeeSearch(acetEmployeeCode.getText().toString().trim(), acetEmployeeName);
                }
            }
        });

        // Sets isApplyWith so that later callWs reloads keep this mode. Then saves the same four
        // values as Apply Criteria and sends listingconfigrationvalue as the hierarchy flag.
        acbApplyWithConfigration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    {
                        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
                        isApplyWith = true;
                        String fromDate = acetFromDate.getText().toString().trim();
                        String ToDate = acetToDate.getText().toString().trim();
                        // Dialog text is parsed with SDF_DD_SLASH_MM_SLASH_YYYY and reformatted
                        // with SDF_YYYY_HYPHEN_MM_HYPHEN_DD, the pattern callWs also stores. If
                        // parsing fails, control jumps to the catch before anything is saved.
                        Date date1 = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
                        fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date1);
                        Date date2 = SDF_DD_SLASH_MM_SLASH_YYYY.parse(ToDate);
                        ToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date2);

                        // Taken trimmed from the fields. Empty fields send empty strings, and this
                        // replaces any value a search stored earlier.
                        employeeCode = acetEmployeeCode.getText().toString().trim();
                        employeeName = acetEmployeeName.getText().toString().trim();

                        SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
                        editor.putString("FromDate", fromDate);
                        editor.putString("ToDate", ToDate);
                        editor.putLong("StatusIdOfLeave", statusId);
                        editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
                        editor.commit();

                        filterDialog.dismiss();
                        getMyLeaveList(fromDate, ToDate, listingconfigrationvalue);
                    }
                } catch (Exception e) {
                    // Any exception closes the dialog and shows its message in a toast. No listing
                    // request is made.
                    filterDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The same steps as the configuration button, except that it clears isApplyWith and always
        // requests with the hierarchy flag off.
        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isApplyWith = false;
                try {
                    {
                        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

                        String fromDate = acetFromDate.getText().toString().trim();
                        String ToDate = acetToDate.getText().toString().trim();
                        Date date1 = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
                        fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date1);
                        Date date2 = SDF_DD_SLASH_MM_SLASH_YYYY.parse(ToDate);
                        ToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date2);

                        employeeCode = acetEmployeeCode.getText().toString().trim();
                        employeeName = acetEmployeeName.getText().toString().trim();

                        SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
                        editor.putString("FromDate", fromDate);
                        editor.putString("ToDate", ToDate);
                        editor.putLong("StatusIdOfLeave", statusId);
                        editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
                        editor.commit();

                        filterDialog.dismiss();
                        getMyLeaveList(fromDate, ToDate, false);
                    }
                } catch (Exception e) {
                    filterDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the saved filters and the list untouched. It only closes the dialog and
                // gives ivFilter a background and tint different from the applied look.
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(0xFFFB8333, PorterDuff.Mode.SRC_ATOP);
                filterDialog.dismiss();
                ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(colorFilter);
            }
        });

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

        // Every listener is attached before show, so the first spinner reports already use them.
        filterDialog.show();
    }

    /**
     * Looks up one employee in the user's org, sending a JSON body with OrgId and the typed code
     * as UserIdNo. Inside this method employeeCode is the parameter; the fragment field is reached
     * through LeaveListingFragment.this.
     */
    void getEmployeeSearch(String employeeCode, final AppCompatEditText acetEmployeeName) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                JsonObject jsObject = new JsonObject();
                jsObject.addProperty("OrgId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()));
                jsObject.addProperty("UserIdNo", employeeCode);

                WebApiClient.getInstance(mActivity).getWebApi_gson_object().getEmployeeInfo(jsObject, new Callback<GetEmployeeSearchResponse>() {
                    @Override
                    public void success(GetEmployeeSearchResponse getEmployeeSearchResponse, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            String details = "Employee Name : " + getEmployeeSearchResponse.name
                                    + "\nUser Id : " + getEmployeeSearchResponse.userSourceId;
                            // On a 200 the name field is filled and locked even when the name is
                            // null. The fragment's employeeCode takes the returned userSourceId.
                            acetEmployeeName.setText(getEmployeeSearchResponse.name);
                            acetEmployeeName.setEnabled(false);
                            LeaveListingFragment.this.employeeCode = String.valueOf(getEmployeeSearchResponse.userSourceId);
                            // A null name means no match, and the alert quotes the typed code.
                            if (getEmployeeSearchResponse.name == null) {
                                String msg = "No detail available with this id : " + employeeCode;
                                common_methods.showAlertDialog(mActivity, "Employee Detail", "OK", "", msg, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }, null);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the listing for the given range. The request also reads the fields selectedOrgId,
     * leaveTypeId, statusId, employeeCode and employeeName, so callers must set those first.
     * isHierarchy is sent as 1 or 0.
     */
    void getMyLeaveList(String fromDate, String toDate, boolean isHierarchy) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                int isFlag;
                if (isHierarchy) isFlag = 1;
                else isFlag = 0;

                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .getLeaveListing(selectedOrgId,
                                Long.parseLong(userBean.getBatchId()),
                                Long.parseLong(userBean.getUserSourceId()),
                                Long.parseLong(userBean.getUserId()),
                                leaveTypeId,
                                fromDate,
                                toDate,
                                Long.parseLong(userBean.getOrgGroupBatchId()),
                                employeeCode,
                                employeeName,
                                statusId,
                                isFlag,
                                new Callback<List<LeaveListResponse>>() {
                                    @Override
                                    public void success(final List<LeaveListResponse> listResponseList, Response response) {
                                        // A non-empty 200 builds a new adapter. An empty list or
                                        // any other status shows the no-data view instead.
                                        if (response.getStatus() == 200) {
                                            if (listResponseList.size() > 0) {
                                                rvLeaveList.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);
                                                adapter = new MyLeaveListAdapter(listResponseList);
                                                rvLeaveList.setAdapter(adapter);
                                            } else {
                                                rvLeaveList.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            rvLeaveList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // A failure changes neither view, so whatever list was
                                        // shown before stays visible.
                                        methods.isProgressHide();

                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent by the row buttons. They equal the statusId values that the filter dialog assigns to
     * Approved and Rejected.
     */
    final long STATUS_APPROVED = 550;
    final long STATUS_REJECTED = 551;

    /**
     * Shows one row per leave request, for the list it was built with. Each reload replaces the
     * whole adapter rather than updating this list.
     */
    class MyLeaveListAdapter extends RecyclerView.Adapter<MyLeaveListAdapter.ViewHolder> {
        List<LeaveListResponse> listResponseList;

        public MyLeaveListAdapter(List<LeaveListResponse> listResponseList) {
            this.listResponseList = listResponseList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_leave_listing, parent, false));
        }

        public void delete(int position) {
            listResponseList.remove(position);
            notifyDataSetChanged();
        }

        /**
         * getActionByEmployee and getStatus must be non-null, because methods are called on them.
         * Status matching ignores case.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The class and division row is hidden on every row.
            holder.llClassDivision.setVisibility(View.GONE);

            holder.actvEmployeeName.setText(listResponseList.get(position).getEmployeeName());
            holder.actvEmployeeCode.setText(listResponseList.get(position).getEmployeeCode());
            holder.actvLeaveReason.setText(listResponseList.get(position).getLeaveReason());
            holder.actvFromDate.setText(listResponseList.get(position).getFromDate());
            holder.actvToDate.setText(listResponseList.get(position).getToDate());

            // An empty action-by name hides that row. Otherwise the row is shown with the name.
            if (listResponseList.get(position).getActionByEmployee().equalsIgnoreCase("")) {
                holder.llActionBy.setVisibility(View.GONE);
            } else {
                holder.llActionBy.setVisibility(View.VISIBLE);
                holder.actvactionby.setText(listResponseList.get(position).getActionByEmployee());
            }

            // Pending shows both buttons, Approved only Reject, and Rejected only Approve, so a
            // decided row offers the opposite action. Any other status keeps the colours and
            // button visibility left by the recycled holder.
            if (listResponseList.get(position).getStatus().equalsIgnoreCase("pending")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
                holder.view_color.setBackgroundColor(getResources().getColor(R.color.color_pending));
                holder.llMain.setBackgroundColor(getResources().getColor(R.color.color_pending_lightest));
                holder.view_bg.setBackgroundColor(getResources().getColor(R.color.color_pending_lightest));
                holder.actvReject.setVisibility(View.VISIBLE);
                holder.actvApprove.setVisibility(View.VISIBLE);
            } else if (listResponseList.get(position).getStatus().equalsIgnoreCase("approved")){
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_online));
                holder.view_color.setBackgroundColor(getResources().getColor(R.color.color_online));
                holder.llMain.setBackgroundColor(getResources().getColor(R.color.color_online_lightest));
                holder.view_bg.setBackgroundColor(getResources().getColor(R.color.color_online_lightest));
                holder.actvReject.setVisibility(View.VISIBLE);
                holder.actvApprove.setVisibility(View.GONE);
            } else if (listResponseList.get(position).getStatus().equalsIgnoreCase("rejected")){
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_offline));
                holder.view_color.setBackgroundColor(getResources().getColor(R.color.color_offline));
                holder.llMain.setBackgroundColor(getResources().getColor(R.color.color_offline_lightest));
                holder.view_bg.setBackgroundColor(getResources().getColor(R.color.color_offline_lightest));
                holder.actvReject.setVisibility(View.GONE);
                holder.actvApprove.setVisibility(View.VISIBLE);
            }
            // Shows the status text as received, whatever its case.
            holder.actvStatus.setText(listResponseList.get(position).getStatus());

            holder.actvApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logs the click, stores this row in leaveBean and sends the request. The
                    // later refresh comes from callWs, not from this adapter.
                    setActivityLog("Approve_LeaveListing", "20538");

                    leaveBean = listResponseList.get(position);
                    setApprovedOrRejected(STATUS_APPROVED);
                }
            });

            holder.actvReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setActivityLog("Reject_LeaveListing", "20538");

                    leaveBean = listResponseList.get(position);
                    setApprovedOrRejected(STATUS_REJECTED);
                }
            });

            holder.cvLeaveInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail fragment on top of this one, passing the row and its
                    // employee code.
                    LeaveListingDetailFragment leaveListingDetailFragment = new LeaveListingDetailFragment();
                    leaveListingDetailFragment.setArguments(listResponseList.get(position),
                            listResponseList.get(position).getEmployeeCode());
                    mActivity.pushFragmentDontIgnoreCurrent(leaveListingDetailFragment, 3);
                }
            });

            // LeaveHierarchyLevel must hold an integer string, or parseInt throws. Above 1 hides
            // the whole approve/reject bar, whatever the status branch chose; for example, "2"
            // hides it and "1" shows it.
            if (Integer.parseInt(BravoniaApplication.LeaveHierarchyLevel) > 1) {
                holder.llApproveReject.setVisibility(View.GONE);
            } else {
                holder.llApproveReject.setVisibility(View.VISIBLE);

            }

        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        /**
         * The fields are filled by ButterKnife.bind in the constructor through the generated
         * ViewBinding class, so every listed id must exist in row_leave_listing.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.actvEmployeeCode)
            AppCompatTextView actvEmployeeCode;
            @BindView(R.id.actvEmployeeName)
            AppCompatTextView actvEmployeeName;
            @BindView(R.id.actvLeaveReason)
            AppCompatTextView actvLeaveReason;
            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvactionby)
            AppCompatTextView actvactionby;
            @BindView(R.id.actvApprove)
            AppCompatTextView actvApprove;
            @BindView(R.id.actvReject)
            AppCompatTextView actvReject;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.cvLeaveInfo)
            CardView cvLeaveInfo;
            @BindView(R.id.llActionBy)
            LinearLayout llActionBy;
            @BindView(R.id.llClassDivision)
            LinearLayout llClassDivision;
            @BindView(R.id.llApproveReject)
            LinearLayout llApproveReject;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.view_bg)
            View view_bg;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Sets listingconfigrationvalue from the first item whose key equals
     * sHrm.IsApproveEmployeeLeaveByHierarchy, ignoring case. Boolean.parseBoolean returns true
     * only for "true" in any case. If the status is not 1, the list is empty or the key is absent,
     * the previous value stays, which is false at first.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlistV2(Long.parseLong(userBean.getOrgGroupId()),
                        Long.parseLong(userBean.getOrgId()),
                        "YOUR_API_PASSWORD",
                        userBean.getUserId(), "", new Callback<ConfigrationList>() {
                            @Override
                            public void success(ConfigrationList configrationList, Response response) {
                                methods.isProgressHide();
                                // The progress indicator has already closed, whatever this check
                                // decides.
                                if (configrationList.statusCode == 1 && configrationList.myTimeTableList.size() > 0) {

                                    for (int i = 0; i < configrationList.myTimeTableList.size(); i++) {
                                        // break stops at the first match, so a later duplicate key
                                        // is ignored.
                                        if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("sHrm.IsApproveEmployeeLeaveByHierarchy")) {
                                            listingconfigrationvalue = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                            break;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
