/*
 * Shows leave requests that the signed-in user can act on, with Approve and Reject buttons on each
 * row. Loading starts from the organisation spinner. getOrganisationList fills it, and each
 * selection runs callWs. callWs takes the saved or default date range and passes it to
 * getMyLeaveList, which shows the rows in the RecyclerView. The filter dialog writes its choices
 * into the fields leaveTypeId, statusId, employeeCode and employeeName, and into preferences, so
 * later reloads reuse them. A row's button first stores that row in leaveBean and then calls
 * setApprovedOrRejected, which sends it to the server. A confirmed result reloads the list through
 * callWs.
 */
package com.bravonia.bharadschools.Fragments.leaveHierarchywiseListing;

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
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.LeaveHierarchyApproveRejectResponse;
import com.bravonia.bharadschools.response.LeaveHierarchyListingListResponse;
import com.bravonia.bharadschools.response.LeaveType;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;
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
 * Lists leave requests for the signed-in user's hierarchy level. The filter (date range, status,
 * leave type) is kept in the "BravoniaPref" preferences so each reload reuses it, and onDestroy
 * clears it.
 */
public class LeaveHierarchywiseListingFragment extends BaseFragment {
    @BindView(R.id.rvLeaveList)
    RecyclerView rvLeaveList;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    /**
     * These are the action ids that setApprovedOrRejected sends. They are the same ids that the
     * filter dialog's status spinner gives to "Approved" and "Rejected".
     */
    final long STATUS_APPROVED = 550;
    final long STATUS_REJECTED = 551;
    MyLeaveListAdapter adapter;
    Animation fab_open;
    //Global Variable
    Methods methods;
    Login_Response_Table userBean;
    boolean isFabOpen = false;
    /**
     * 0 means every leave type; any other value is the id of the chosen LeaveType. It is sent with
     * each list request.
     */
    long leaveTypeId = 0;
    /**
     * The starting value 549 is the id the filter dialog gives to "Pending", so the first load
     * before any filter asks for pending leaves. 0 means all statuses.
     */
    long statusId = 549;
    List<LeaveType> leaveTypeList = new ArrayList<>();
    /**
     * These stay empty until the filter dialog is applied or an employee lookup succeeds. They are
     * sent unchanged with every list request.
     */
    String employeeCode = "";
    String employeeName = "";
    /**
     * This holds the row picked by the last Approve or Reject tap. setApprovedOrRejected reads all
     * of its request values from here, so it must be set before that call.
     */
    LeaveHierarchyListingListResponse.LeaveHierarchyListingList leaveBean;

    /**
     * This list lines up by index with orgNameList. Position 0 is the added "All" entry with
     * sourceId 0, and the rest are the server's rows in the order received.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * This stays 0 while "All" is chosen. getMyLeaveList then sends the user's own organisation id
     * instead.
     */
    private long selectedOrgId=0;



    public LeaveHierarchywiseListingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_hierarchywise_listing, container, false);
        // Views must be bound, and methods created, before getOrganisationList runs, because it
        // and its callbacks use both. The list itself loads only after the organisation spinner
        // reports a selection.
        ButterKnife.bind(LeaveHierarchywiseListingFragment.this, view);
        methods = new Methods(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.setTitle(getString(R.string.leave_listing), 2, false, false, false, false, false, false, false, "");
        userBean = Common_Methods.getLoginUser(mActivity);
        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        // Leave types are fetched lazily on the first tap. After a non-empty fetch has been
        // cached, later taps open the dialog at once. An empty fetch opens nothing, and the next
        // tap fetches again.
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

        getOrganisationList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the title is reset and the organisations
        // are fetched again. That rebuilds the spinner and so reloads the leave list.
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle(getString(R.string.leave_listing), 2, false, false, false, false, false, false, false, "");
            getOrganisationList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This only restores the title bar state; unlike onHiddenChanged, it fetches no data.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Requests the organisations for the user's org group and user id. If either id is not
     * numeric, parseLong throws and the catch below only logs it, so no request is sent.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                                // Only a 200 rebuilds the spinner. Both lists are cleared first,
                                // so repeated calls from onHiddenChanged don't add duplicate
                                // entries.
                                if (response.getStatus() == 200) {
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();
                                    // The "All" entry goes in ahead of the server's rows, so
                                    // spinner position i maps straight to
                                    // organisationListResponseArrayList.get(i). For example,
                                    // position 0 gives sourceId 0.
                                    OrganisationListResponse orgResponse = new OrganisationListResponse();
                                    orgResponse.sourceId = 0;
                                    orgResponse.sourceTitle = "All";
                                    orgResponse.sourceTypeId = 0;
                                    orgResponse.sourceTypeTitle = "All";
                                    organisationListResponseArrayList.add(orgResponse);
                                    organisationListResponseArrayList.addAll(organisationListResponses);
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                    }
                                    ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.simple_spinner_item, orgNameList);
                                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    sp_org.setAdapter(arrayAdapter);
                                    // Setting the adapter makes the spinner report its first
                                    // selection (position 0, "All"), so this listener also starts
                                    // the first load. Each later pick stores its sourceId and
                                    // reloads through callWs.
                                    sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            selectedOrgId=organisationListResponseArrayList.get(i).sourceId;
                                            callWs();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });
                                }
                                // The progress indicator is hidden for every response code. That
                                // includes non-200 codes, which leave the spinner as it was.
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
     * Clears the saved filter, so the next instance of this screen falls back to callWs's default:
     * the current month, with its own statusId and leaveTypeId. commit writes synchronously, so
     * the clearing is done before this method returns.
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
     * Chooses the filter for a reload. If no FromDate is saved, it uses the whole current month
     * and saves that range with the current statusId and leaveTypeId. Otherwise it restores all
     * four values from preferences, overwriting those fields.
     */
    void callWs() {
        String fromDate, toDate;
        Calendar fromCalender = Calendar.getInstance();
        Calendar toCalender = Calendar.getInstance();
        SharedPreferences preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        if (preferences.getString("FromDate", "").equals("")) {
            // Example: on any day of a 30-day month, toCalender moves to the 30th and fromCalender
            // to the 1st (getActualMinimum of DATE). Both keep the current month and year.
            toCalender.set(Calendar.DATE, toCalender.getActualMaximum(Calendar.DATE));
            fromCalender.set(Calendar.DATE, toCalender.getActualMinimum(Calendar.DATE));
            fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(fromCalender.getTime());
            toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(toCalender.getTime());
            SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
            editor.putString("FromDate", fromDate);
            editor.putString("ToDate", toDate);
            editor.putLong("StatusIdOfLeave", statusId);
            editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
            editor.commit();
        } else {
            fromDate = preferences.getString("FromDate", "");
            toDate = preferences.getString("ToDate", "");
            // A key that was never saved reads back as 0, which means all statuses or all leave
            // types.
            statusId = preferences.getLong("StatusIdOfLeave", 0);
            leaveTypeId = preferences.getLong("LeaveTypeIdOfLeave", 0);
        }
        getMyLeaveList(fromDate, toDate);
    }

    @OnClick(R.id.fabSearch)
    public void onMenuClicked(View view) {
        // This is the same lazy path as the filter icon: the dialog opens only once leave types
        // are cached.
        if (leaveTypeList.size() > 0) {
            openFilterDialog();
        } else {
            callLeaveType();
        }
    }

    /**
     * Fetches the leave types for the user's organisation. On a 200 with at least one entry, it
     * caches them and opens the filter dialog. With no connection it only shows a snackbar.
     */
    void callLeaveType() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(
                    Common_Methods.getLoginUser(mActivity).getOrgId(),
                    new Callback<List<LeaveType>>() {
                        @Override
                        public void success(List<LeaveType> leaveTypeList, Response response) {
                            methods.isProgressHide();
                            if (response.getStatus() == 200) {
                                if (leaveTypeList.size() > 0) {
                                    // The callback parameter has the same name as the field, so
                                    // the field is assigned through the qualified this.
                                    LeaveHierarchywiseListingFragment.this.leaveTypeList = leaveTypeList;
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

    @Override
    public void initializePermissionObj(long orgId, long userId) {
        // Looks up one stored permission row. querySingle gives null when no row matches, so
        // permissionBean can be null after this.
        permissionBean = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(orgId))
                .and(AppPermission_Table_Table.TaskId.eq(userId))
                .querySingle();
    }

    /**
     * Sends the action id (STATUS_APPROVED or STATUS_REJECTED) for the row in leaveBean. It passes
     * that row's ids, its dates after convertDateFormat, and the user's batch, organisation, org
     * group and source ids. The progress indicator is hidden in both callbacks.
     */
    void setApprovedOrRejected(long id) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().LeaveHierarchyapprovedrejected(
                    leaveBean.LeaveId,
                    leaveBean.LeaveHierarchyLevelId,
                    String.valueOf(leaveBean.EmployeeId),
                    leaveBean.EmployeeCode,
                    methods.convertDateFormat(leaveBean.ReportDate),
                    methods.convertDateFormat(leaveBean.FromDate),
                    methods.convertDateFormat(leaveBean.ToDate),
                    String.valueOf(leaveBean.LeaveType),
                    leaveBean.LeaveTypeId,
                    String.valueOf(leaveBean.LeavePeriod),
                    leaveBean.LeavePeriodId,
                    id,
                    Long.parseLong(userBean.getBatchId()),
                    Integer.parseInt(userBean.getOrgId()),
                    leaveBean.NoOfLeave,
                    "",
                    Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getUserSourceId()),
                    new Callback<LeaveHierarchyApproveRejectResponse>() {
                        @Override
                        public void success(LeaveHierarchyApproveRejectResponse leaveHierarchyApproveRejectResponse, Response response) {

                            methods.isProgressHide();
                            // StatusCode 1 and 200 both count as success. The dialog can't be
                            // cancelled, so the list reloads only when OK is pressed, through
                            // callWs with the saved filter.
                            if (leaveHierarchyApproveRejectResponse.StatusCode == 1 || leaveHierarchyApproveRejectResponse.StatusCode == 200) {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(leaveHierarchyApproveRejectResponse.Message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", (dialog, which) -> {
                                            dialog.dismiss();
                                            callWs();
                                        }).show();
                            } else {
                                methods.showSnackbar(mActivity.rl_main, leaveHierarchyApproveRejectResponse.Message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failure is reported twice: through errorType, and as a snackbar
                            // with the Retrofit message.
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
     * Builds a full-screen, non-cancellable filter dialog. Its controls start from fixed defaults,
     * not from the saved filter: leave type "- All -", status "Pending", and the current month for
     * both dates. The spinner listeners write into leaveTypeId and statusId as soon as a row is
     * picked. Only Apply saves the values and reloads.
     */
    void openFilterDialog() {
        // The filter icon switches to its highlighted look when the dialog opens. Abort switches
        // it back, and Apply sets it again.
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_leave_listing);
        // requireNonNull stops with an exception if the dialog has no window. MATCH_PARENT makes
        // the layout fill the screen.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatSpinner acsLeaveType = dialog.findViewById(R.id.acsLeaveType);
        AppCompatSpinner acsStatus = dialog.findViewById(R.id.acsStatus);
        ArrayList<String> leaveTypeNameList = new ArrayList<>();
        // "- All -" is at position 0, so leave type spinner position i maps to leaveTypeList.get(i
        // - 1).
        leaveTypeNameList.add("- All -");
        for (int i = 0; i < leaveTypeList.size(); i++) {
            leaveTypeNameList.add(leaveTypeList.get(i).getLeaveTypeTitle());
        }
        ArrayAdapter ad = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, leaveTypeNameList);
        ad.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLeaveType.setAdapter(ad);
        ArrayList<String> statusList = new ArrayList<>();
        statusList.add("- All -");
        statusList.add("Pending");
        statusList.add("Approved");
        statusList.add("Rejected");
        ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, statusList);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(adapter);
        // Position 1 is "Pending". When the spinner reports this selection, its listener sets
        // statusId to 549.
        acsStatus.setSelection(1);

        AppCompatEditText acetFromDate = dialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = dialog.findViewById(R.id.acetToDate);
        AppCompatEditText acetEmployeeCode = dialog.findViewById(R.id.acetEmployeeCode);
        AppCompatEditText acetEmployeeName = dialog.findViewById(R.id.acetEmployeeName);

        // TYPE_NULL stops the soft keyboard from opening. The dates change only through
        // openDatePicker when a field is tapped.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        Calendar fromCalender = Calendar.getInstance();
        Calendar toCalender = Calendar.getInstance();
        // This is the same current-month range as callWs's default, shown in the dialog's own
        // display format.
        toCalender.set(Calendar.DATE, toCalender.getActualMaximum(Calendar.DATE));
        fromCalender.set(Calendar.DATE, toCalender.getActualMinimum(Calendar.DATE));
        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(fromCalender.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(toCalender.getTime()));

        AppCompatButton acbAbort = dialog.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = dialog.findViewById(R.id.acbApplyCriteria);
        AppCompatButton acbApplyWithConfigration = dialog.findViewById(R.id.acbApplyWithConfigration);
        AppCompatImageView acibSearchId = dialog.findViewById(R.id.acibSearchId);

        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: with leave types [A, B], position 2 picks B's id, parsed to a long, and
                // position 0 clears the filter.
                if (i == 0) {
                    leaveTypeId = 0;
                } else {
                    leaveTypeId = Long.parseLong(leaveTypeList.get(i - 1).getLeaveTypeId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Status positions map to ids as follows: All 0, Pending 549, Approved 550,
                // Rejected 551. The last two are the same values as STATUS_APPROVED and
                // STATUS_REJECTED.
                if (i == 0) {
                    statusId = 0;
                } else if (i == 1) {
                    statusId = 549;
                } else if (i == 2) {
                    statusId = 550;
                } else if (i == 3) {
                    statusId = 551;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acibSearchId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lookup runs only for a non-blank code, and its result goes into the name
                // field.
                if (acetEmployeeCode.getText().toString().trim().length() > 0) {
                    getEmployeeSearch(acetEmployeeCode.getText().toString().trim(), acetEmployeeName);
                }
            }
        });

        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                    ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
                    // The dialog dates are parsed with SDF_DD_SLASH_MM_SLASH_YYYY and formatted
                    // again with SDF_YYYY_HYPHEN_MM_HYPHEN_DD. That is the format callWs saves and
                    // sends, so reloads can use the stored strings without change.
                    String sFromDate = acetFromDate.getText().toString().trim();
                    String sToDate = acetToDate.getText().toString().trim();

                    Date fromdate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(sFromDate);
                    String fDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(fromdate);

                    Date todate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(sToDate);
                    String tDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(todate);

                    // These take the current text of the two fields, replacing any value an
                    // earlier employee lookup stored in employeeCode.
                    employeeCode = acetEmployeeCode.getText().toString().trim();
                    employeeName = acetEmployeeName.getText().toString().trim();

                    // All four values are saved before loading, so any later callWs, for example
                    // after an approval, repeats exactly this filter.
                    SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
                    editor.putString("FromDate", fDate);
                    editor.putString("ToDate", tDate);
                    editor.putLong("StatusIdOfLeave", statusId);
                    editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
                    editor.commit();
                    dialog.dismiss();
                    getMyLeaveList(fDate, tDate);
                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Abort puts the icon back to its idle background and tints it with a fixed ARGB
                // colour. Nothing is saved or reloaded, but any spinner choices already written to
                // the fields remain.
                PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.argb(255, 251, 131, 51), PorterDuff.Mode.SRC_ATOP);
                dialog.dismiss();
                ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(filter);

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
        dialog.show();
    }

    /**
     * Looks up an employee by the typed id within the user's organisation, posting a JSON body
     * with OrgId and UserIdNo. On a 200 the name field is filled and locked, and employeeCode
     * takes the returned userSourceId.
     */
    void getEmployeeSearch(String employeeId, AppCompatEditText acetEmployeeName) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("OrgId",Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()));
                jsonObject.addProperty("UserIdNo",employeeId);

                WebApiClient.getInstance(mActivity).getWebApi_gson_object().getEmployeeInfo(

                        jsonObject,
                        new Callback<GetEmployeeSearchResponse>() {
                            @Override
                            public void success(GetEmployeeSearchResponse getEmployeeSearchResponse, Response response) {
                                methods.isProgressHide();
                                if (response.getStatus() == 200) {
                                    String result = "Employee Name : " + getEmployeeSearchResponse.name + "\n" + "User Id : " + getEmployeeSearchResponse.userSourceId;
                                    acetEmployeeName.setText(getEmployeeSearchResponse.name);
                                    acetEmployeeName.setEnabled(false);
                                    employeeCode = String.valueOf(getEmployeeSearchResponse.userSourceId);
                                    // A null name means no employee matched the id. An alert then
                                    // shows the id that was searched.
                                    if (getEmployeeSearchResponse.name == null) {
                                        String msg = "No detail available with this id : " + employeeId;
                                        common_methods.showAlertDialog(mActivity,
                                                "Employee Detail",
                                                "OK",
                                                "",
                                                msg,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }, null);
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure the name field stays editable and employeeCode keeps
                                // its previous value.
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
     * Fetches the leave list for the range given. Organisation, leave type, status, employee code
     * and employee name come from the current fields, not from preferences; "All" (0) sends the
     * user's own organisation. Each successful response replaces the adapter.
     */
    void getMyLeaveList(String fromDate, String toDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLeaveHierarchyListing(
                        selectedOrgId != 0 ? selectedOrgId : Long.parseLong(userBean.getOrgId()),
                        0L,
                        0L,
                        Long.parseLong(userBean.getUserSourceId()),
                        fromDate,
                        toDate,
                        leaveTypeId,
                        Long.parseLong(userBean.getOrgGroupBatchId()),
                        employeeCode,
                        employeeName,
                        statusId,
                        0L,
                        Long.parseLong(userBean.getUserId()),
                        Integer.parseInt(userBean.getOrgGroupId()),
                        "YOUR_API_PASSWORD",
                        new Callback<LeaveHierarchyListingListResponse>() {
                            @Override
                            public void success(LeaveHierarchyListingListResponse leaveResponse, Response response) {
                                // Rows are shown only for StatusCode 1 with a non-empty list. Any
                                // other code, or an empty list, hides the RecyclerView and shows
                                // the no-data view.
                                if (leaveResponse.StatusCode == 1) {
                                    if (leaveResponse.LeaveHierarchyListingList.size() > 0) {
                                        rvLeaveList.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        adapter = new MyLeaveListAdapter(leaveResponse.LeaveHierarchyListingList);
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
                                // On failure the rows already shown stay in place, and only the
                                // error is reported.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        }
                );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds one leave request to each row, and sends the row's Approve, Reject and detail actions
     * back to the fragment. It keeps a reference to the list it was given, so delete changes that
     * same list.
     */
    class MyLeaveListAdapter extends RecyclerView.Adapter<MyLeaveListAdapter.ViewHolder> {
        List<LeaveHierarchyListingListResponse.LeaveHierarchyListingList> leaveHierarchyListingList;

        public MyLeaveListAdapter(List<LeaveHierarchyListingListResponse.LeaveHierarchyListingList> leaveHierarchyListingList) {
            this.leaveHierarchyListingList = leaveHierarchyListingList;
        }

        @Override
        public MyLeaveListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_leave_listing, viewGroup, false));
        }

        /**
         * Removes one row, and notifyDataSetChanged redraws the whole list. A position outside 0
         * to size - 1 makes List.remove throw IndexOutOfBoundsException.
         */
        public void delete(int position) {
            leaveHierarchyListingList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(MyLeaveListAdapter.ViewHolder holder, int position) {
            holder.actvEmployeeName.setText(leaveHierarchyListingList.get(position).EmployeeName);
            holder.actvEmployeeCode.setText(leaveHierarchyListingList.get(position).EmployeeCode);
            holder.actvLeaveReason.setText(leaveHierarchyListingList.get(position).LeaveReason);
            holder.actvFromDate.setText(leaveHierarchyListingList.get(position).FromDate);
            holder.actvToDate.setText(leaveHierarchyListingList.get(position).ToDate);

            // The action-by row is always hidden here.
            holder.llActionBy.setVisibility(View.GONE);

            // StatusName is matched ignoring case. Pending shows both buttons, approved shows only
            // Reject, and rejected shows only Approve. Each branch sets colours on the status
            // text, the side strip and the row backgrounds.
            if (leaveHierarchyListingList.get(position).StatusName.equalsIgnoreCase("pending")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
                holder.view_color.setBackgroundColor(getResources().getColor(R.color.color_pending));
                holder.llMain.setBackgroundColor(getResources().getColor(R.color.color_pending_lightest));
                holder.view_bg.setBackgroundColor(getResources().getColor(R.color.color_pending_lightest));
                holder.actvReject.setVisibility(View.VISIBLE);
                holder.actvApprove.setVisibility(View.VISIBLE);
            } else if (leaveHierarchyListingList.get(position).StatusName.equalsIgnoreCase("approved")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_online));
                holder.view_color.setBackgroundColor(getResources().getColor(R.color.color_online));
                holder.llMain.setBackgroundColor(getResources().getColor(R.color.color_online_lightest));
                holder.view_bg.setBackgroundColor(getResources().getColor(R.color.color_online_lightest));

                holder.actvReject.setVisibility(View.VISIBLE);
                holder.actvApprove.setVisibility(View.GONE);

            } else if (leaveHierarchyListingList.get(position).StatusName.equalsIgnoreCase("rejected")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_offline));
                holder.view_color.setBackgroundColor(getResources().getColor(R.color.color_offline));
                holder.llMain.setBackgroundColor(getResources().getColor(R.color.color_offline_lightest));
                holder.view_bg.setBackgroundColor(getResources().getColor(R.color.color_offline_lightest));
                holder.actvReject.setVisibility(View.GONE);
                holder.actvApprove.setVisibility(View.VISIBLE);
            }
            holder.actvStatus.setText(leaveHierarchyListingList.get(position).StatusName);
            // Each tap records an activity log entry first. It then stores this row in leaveBean,
            // which setApprovedOrRejected reads.
            holder.actvApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setActivityLog("Approve_LeaveHierarchywiseListing", "31179");

                    leaveBean = leaveHierarchyListingList.get(position);
                    setApprovedOrRejected(STATUS_APPROVED);
                }
            });

            holder.actvReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    setActivityLog("Reject_LeaveHierarchywiseListing", "31179");

                    leaveBean = leaveHierarchyListingList.get(position);
                    setApprovedOrRejected(STATUS_REJECTED);
                }
            });

            // The row's IsEnableDisableButtons flag can disable both buttons while they stay
            // visible.
            holder.actvApprove.setEnabled(leaveHierarchyListingList.get(position).IsEnableDisableButtons);
            holder.actvReject.setEnabled(leaveHierarchyListingList.get(position).IsEnableDisableButtons);

            // Tapping the card opens the detail fragment for this row on top of the current one.
            holder.cvLeaveInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LeaveHierarchywiseListingDetailFragment fragment = new LeaveHierarchywiseListingDetailFragment();
                    fragment.setArguments(leaveHierarchyListingList.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return leaveHierarchyListingList.size();
        }

        /**
         * The fields are filled when the constructor calls ButterKnife.bind, through the matching
         * binding class. Every id listed must exist in row_leave_listing.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvEmployeeName)
            AppCompatTextView actvEmployeeName;
            @BindView(R.id.actvEmployeeCode)
            AppCompatTextView actvEmployeeCode;
            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.cvLeaveInfo)
            CardView cvLeaveInfo;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvactionby)
            AppCompatTextView actvactionby;
            @BindView(R.id.actvLeaveReason)
            AppCompatTextView actvLeaveReason;
            @BindView(R.id.llActionBy)
            LinearLayout llActionBy;
            @BindView(R.id.llApproveReject)
            LinearLayout llApproveReject;
            @BindView(R.id.actvApprove)
            AppCompatTextView actvApprove;
            @BindView(R.id.actvReject)
            AppCompatTextView actvReject;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.view_bg)
            View view_bg;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(ViewHolder.this, itemView);
            }
        }
    }
}
