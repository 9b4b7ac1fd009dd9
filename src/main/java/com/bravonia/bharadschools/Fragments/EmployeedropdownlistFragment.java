/*
 * Lets the user choose a date, an organisation and a department, then opens the employee
 * attendance register with those choices. On view creation it shows today's date and starts two
 * requests: the organisation list and the dropdown data for the current selectedOrgId. The
 * organisation reply fills its spinner with a placeholder first, preselects the user's own
 * organisation, and each selection fetches the dropdown data again. getdropdownData rebuilds the
 * shared department, leave, period and reason lists, each with a placeholder at index 0. The date
 * text in tvDateDropDown is the only store of the chosen date: the arrows and the picker parse it
 * and write it back.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetEmployeeDropdownList;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeedropdownlistFragment extends BaseFragment {

    @BindView(R.id.tvDateDropDown)
    AppCompatTextView tvDateDropDown;

    @BindView(R.id.ibPreviousDropDown)
    AppCompatImageView ibPreviousDropDown;

    @BindView(R.id.ibNextDropDown)
    AppCompatImageView ibNextDropDown;

    /**
     * Pattern is two-digit day, short month name, a comma, then the four-digit year, in the
     * default locale. The same instance formats and parses, so the text round-trips.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    Methods methods;
    @BindView(R.id.spnStatusDropDown)
    AppCompatSpinner spnStatusDropDown;

    @BindView(R.id.spnOrganization)
    AppCompatSpinner spnOrganization;

    @BindView(R.id.spnDepartment)
    AppCompatSpinner spnDepartment;

    @BindView(R.id.btn_nextDropDown)
    AppCompatButton btn_nextDropDown;


    /**
     * Cleared to empty whenever the date changes.
     */
    String RepeatCount = "";
    String orgId = "";

    /**
     * Parallel to orgNameList: spinner position i maps to element i here, and index 0 is the
     * placeholder with sourceId 0.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * These four lists are rebuilt on each successful dropdown reply and handed to
     * EmployeeregisterFragment when Next is pressed.
     */
    ArrayList<GetEmployeeDropdownList.DepartmentDropDownList> departmentDropDownList = new ArrayList<>();
    ArrayList<GetEmployeeDropdownList.LeaveDropDownList> leaveDropDownList = new ArrayList<>();
    ArrayList<GetEmployeeDropdownList.PeriodDropDownList> periodDropDownList = new ArrayList<>();
    ArrayList<GetEmployeeDropdownList.ReasonDropDownList> reasonDropDownList = new ArrayList<>();

    /**
     * Set by the department spinner, or to "0" and "All" when the server returns no departments;
     * null until either happens.
     */
    private String deptId;
    private String deptName;
    /**
     * Zero means no organisation is chosen. It blocks the Next button and is the key sent with
     * each dropdown request.
     */
    private long selectedOrgId = 0;
    private boolean isTabsVisible;

    /**
     * The flag is also stored in the arguments so that a recreated instance built with the
     * no-argument constructor gets it back in onCreate.
     */
    public EmployeedropdownlistFragment(boolean isTabVisible) {
        this.isTabsVisible = isTabVisible;
        Bundle args = new Bundle();
        args.putBoolean("isTabsVisible", isTabVisible);
        setArguments(args);
    }

    /**
     * The framework needs this constructor to recreate the fragment; isTabsVisible is then
     * restored from the arguments.
     */
    public EmployeedropdownlistFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isTabsVisible = getArguments().getBoolean("isTabsVisible");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Employee Attendance", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);

        // Seeds the date text that setNextDate, DateDialog and the Next button all read back.
        tvDateDropDown.setText(sdf0.format(new Date()));
        // Both requests start together. This first dropdown request carries selectedOrgId 0, and
        // its reply is dropped if an organisation has been selected by the time it arrives.
        getOrganisationList();
        getdropdownData();

        ibNextDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNextDate(1);

            }
        });
        ibPreviousDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNextDate(0);
            }
        });
        tvDateDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateDialog();
            }
        });

        btn_nextDropDown.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Example: leaving the spinner on "-Select-" keeps selectedOrgId at 0 and shows
                // the snackbar instead of navigating.
                if (selectedOrgId == 0)
                    methods.showSnackbar(mActivity.rl_main, "Please select Organization");

                else {
                    EmployeeregisterFragment fr = new EmployeeregisterFragment();
                    setActivityLog("Update_EmployeeAttendance", "20687");
                    // Passes the department (null if the department spinner never reported a
                    // selection), the four lists, the displayed date text, the organisation id and
                    // the tab flag.
                    fr.setArgument(deptId, deptName, leaveDropDownList, periodDropDownList, reasonDropDownList, tvDateDropDown.getText().toString(), String.valueOf(selectedOrgId),isTabsVisible);
                    mActivity.pushFragmentDontIgnoreCurrent(fr, 3);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_employeedropdownlist, container, false);
        ButterKnife.bind(this, view);

        return view;

    }

    /**
     * Opens a date picker seeded from the displayed date. If parsing fails, the error is printed
     * and no dialog appears.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int mon, int day) {
                    final Calendar c = Calendar.getInstance();
                    // The picker's month is zero-based, like Calendar's, so it is passed straight
                    // through.
                    c.set(year, mon, day);
                    tvDateDropDown.setText(sdf0.format(c.getTime()));
                    RepeatCount = "";

                    orgId.equalsIgnoreCase("");
                }
            };

            final Calendar c = Calendar.getInstance();
            c.setTime(sdf0.parse(tvDateDropDown.getText().toString()));

            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An argument of 1 moves one day forward and any other value one day back. Calendar.add
     * carries across month and year ends, for example from the last day of a month to the first of
     * the next.
     */
    void setNextDate(int i) {
        try {
            final Calendar c = Calendar.getInstance();
            c.setTime(sdf0.parse(tvDateDropDown.getText().toString()));

            if (i == 1) {
                c.add(Calendar.DATE, 1);
            } else {
                c.add(Calendar.DATE, -1);
            }
            Date date = new Date(c.getTimeInMillis());
            tvDateDropDown.setText(sdf0.format(date));
            RepeatCount = "";

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    void getOrganisationList() {

        mActivity.hideTitleBar(false);

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is hidden in both success and failure.
                methods.isProgressShow(getActivity());
                // The org group id and user id are parsed as longs; a parse failure is caught by
                // the outer catch and printed.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> organisationList, Response response) {
                        // A success with any status other than 200 leaves the spinner and lists as
                        // they were.
                        if (response.getStatus() == 200) {
                            organisationListResponseArrayList.clear();
                            orgNameList.clear();
                            // The placeholder takes index 0, so selecting it sets selectedOrgId to
                            // 0.
                            OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                            organisationListResponse.sourceId = 0;
                            organisationListResponse.sourceTitle = "-Select-";
                            organisationListResponse.sourceTypeId = 0;
                            organisationListResponse.sourceTypeTitle = "-Select-";
                            organisationListResponseArrayList.add(organisationListResponse);
                            organisationListResponseArrayList.addAll(organisationList);

                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                            }
                            final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                                    getActivity(), R.layout.spinner_dropdown_item_profile, orgNameList);
                            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_rows);
                            spnOrganization.setAdapter(spinnerArrayAdapter);
                            spnOrganization.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Every selection, including the placeholder, stores the
                                    // organisation id and refetches the dropdown data for it.
                                    selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                    getdropdownData();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            Login_Response_Table table = Common_Methods.getLoginUser(mActivity);

                            // Preselect the logged-in user's organisation
                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                // Compares the decimal string of sourceId with the user's org id.
                                // requireNonNull throws if no login user is stored. If several
                                // entries match, each triggers a fetch and the last one stays
                                // selected.
                                if (String.valueOf(organisationListResponseArrayList.get(i).sourceId).equalsIgnoreCase(Objects.requireNonNull(table).getOrgId())) {
                                    spnOrganization.setSelection(i);
                                    selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                    getdropdownData();
                                }

                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError e) {
                        mActivity.errorType(e);
                        methods.isProgressHide();
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void getdropdownData() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity.hideTitleBar(false);
            methods.isProgressShow(mActivity);
            try {
                // Captures the organisation this request is for, so a later reply can be checked
                // against the current selection.
                final long requestedOrgId = selectedOrgId;
                WebApiClient.getInstance(mActivity).getWebApi_gson().employeeDropDownListGet(String.valueOf(selectedOrgId), new Callback<GetEmployeeDropdownList>() {

                    @Override
                    public void success(GetEmployeeDropdownList resultResponse, Response response) {
                        // Hidden before the staleness check, so a dropped reply still clears the
                        // progress indicator.
                        methods.isProgressHide();
                        // A reply for an organisation that is no longer selected is ignored.
                        if (requestedOrgId != selectedOrgId) {
                            return;
                        }

                        // The lists are cleared before the status check, so a reply whose status
                        // is not 1 leaves all four empty.
                        departmentDropDownList.clear();
                        leaveDropDownList.clear();
                        periodDropDownList.clear();
                        reasonDropDownList.clear();

                        if (resultResponse.StatusCode == 1) {
                            GetEmployeeDropdownList.DepartmentDropDownList allDepartment = new GetEmployeeDropdownList.DepartmentDropDownList();
                            allDepartment.departmentId = "0";
                            allDepartment.departmentName = "All";
                            departmentDropDownList.add(allDepartment);

                            // Leave, period and reason lists are filled only when departments
                            // exist. In the else branch they stay empty and only "All" is offered.
                            if (resultResponse.departmentDropDownList.size() > 0) {
                                departmentDropDownList.addAll(resultResponse.departmentDropDownList);
                                // Spinner labels parallel departmentDropDownList, with "All" at
                                // position 0 carrying departmentId "0".
                                List<String> deptList = new ArrayList<>();
                                for (int i = 0; i < departmentDropDownList.size(); i++) {
                                    deptList.add(departmentDropDownList.get(i).departmentName);
                                }

                                GetEmployeeDropdownList.LeaveDropDownList defaultLeave = new GetEmployeeDropdownList.LeaveDropDownList();
                                defaultLeave.leaveId = "0";
                                defaultLeave.leaveType = "---Select---";
                                leaveDropDownList.add(defaultLeave);
                                if (resultResponse.leaveDropDownList.size() > 0) {
                                    leaveDropDownList.addAll(resultResponse.leaveDropDownList);
                                }

                                GetEmployeeDropdownList.PeriodDropDownList defaultPeriod = new GetEmployeeDropdownList.PeriodDropDownList();
                                defaultPeriod.periodId = "0";
                                defaultPeriod.periodTitle = "---Select---";
                                periodDropDownList.add(defaultPeriod);
                                if (resultResponse.periodDropDownList.size() > 0) {
                                    periodDropDownList.addAll(resultResponse.periodDropDownList);
                                }

                                GetEmployeeDropdownList.ReasonDropDownList defaultReason = new GetEmployeeDropdownList.ReasonDropDownList();
                                defaultReason.reasonId = "0";
                                defaultReason.reasonTitle = "---Select---";
                                reasonDropDownList.add(defaultReason);
                                if (resultResponse.reasonDropDownList.size() > 0) {
                                    reasonDropDownList.addAll(resultResponse.reasonDropDownList);
                                }

                                if (resultResponse.departmentDropDownList.size() > 0) {
                                    final ArrayAdapter<String> spinnerArrayAdapterDept = new ArrayAdapter<String>(
                                            getActivity(), R.layout.spinner_dropdown_item_profile, deptList);
                                    spinnerArrayAdapterDept.setDropDownViewResource(R.layout.spinner_rows);
                                    spnDepartment.setAdapter(spinnerArrayAdapterDept);
                                }

                                // Maps the spinner position back to the list entry; choosing "All"
                                // sets deptId to "0".
                                spnDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        deptId = departmentDropDownList.get(position).departmentId;
                                        deptName = departmentDropDownList.get(position).departmentName;
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            } else {
                                // With no departments from the server, the spinner shows only
                                // "All" and the department fields are set directly.
                                List<String> deptList = new ArrayList<>();
                                deptList.add(allDepartment.departmentName);
                                final ArrayAdapter<String> spinnerArrayAdapterDept = new ArrayAdapter<String>(
                                        getActivity(), R.layout.spinner_dropdown_item_profile, deptList);
                                spinnerArrayAdapterDept.setDropDownViewResource(R.layout.spinner_rows);
                                spnDepartment.setAdapter(spinnerArrayAdapterDept);
                                deptId = allDepartment.departmentId;
                                deptName = allDepartment.departmentName;
                            }

                        } else {
                            // Any status other than 1 shows the server's message in a dialog that
                            // can only be closed with Ok.
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setMessage(resultResponse.Message)
                                    .setCancelable(false)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError e) {
                        // The progress indicator is hidden before the error is passed to the
                        // activity.
                        methods.isProgressHide();
                        mActivity.errorType(e);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplied only when the fragment becomes visible, because the title, drawer state and
        // colour dot belong to the shared activity.
        if (!hidden) {
            mActivity.setTitle("Employee Attendance", 2);
            mActivity.drawerdisable(true);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, keeping the title bar shown and the click state off.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

}
