/*
 * Drives a selection screen for subject-wise attendance, where the user picks an organisation, a
 * date, a class, a division or attendance group, a subject and a period before moving on. The
 * organisation list loads first, and choosing an organisation starts
 * getSubjectWiseAttendanceDropdownList, which fills the class, period, division or group, and
 * subject spinners. Each spinner listener stores its choice in the shared long ID fields and then
 * asks the server again, passing earlier choices as filters, so later spinners narrow to match.
 * onNextClicked checks those fields and hands them, with the display names, to
 * SubWiseAttenScndryFragment.
 */
package com.bravonia.bharadschools.Fragments.takeAttendance;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.attandence.AttendenceGroupOnChangeResponse;
import com.bravonia.bharadschools.response.attandence.AttendenceGroupOnChangeResponse.AttendanceGroupOnChangeList;
import com.bravonia.bharadschools.response.attandence.DivisionGroupOnChangeResponse.DivisonGroupOnChangeList;
import com.bravonia.bharadschools.response.attandence.SubjectWiseAttendanceDropdownListResponse;
import com.bravonia.bharadschools.response.attandence.SubjectWiseAttendanceDropdownListResponse.AttendanceGroupList;
import com.bravonia.bharadschools.response.attandence.SubjectWiseAttendanceDropdownListResponse.ClassList;
import com.bravonia.bharadschools.response.attandence.SubjectWiseAttendanceDropdownListResponse.DivisionList;
import com.bravonia.bharadschools.response.attandence.SubjectWiseAttendanceDropdownListResponse.PeriodNoList;
import com.bravonia.bharadschools.response.attandence.SubjectWiseAttendanceDropdownListResponse.SubjectList;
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

public class SubjectWiseAttendanceFragment extends BaseFragment {

    /**
     * Pattern for the attendance date text, with a two-digit day, a two-digit month and a
     * four-digit year. The field's text must keep this form, because openDateDialog and
     * isDateNotAfterToday parse it back and onNextClicked compares it as a string with today's
     * formatted date.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Shown only while the attendance-group radio button is checked, and hidden in division mode.
     */
    @BindView(R.id.attNote)
    AppCompatTextView attNote;

    @BindView(R.id.actvClassLabel)
    AppCompatTextView classLabel;
    @BindView(R.id.actvAttDiv)
    AppCompatTextView divAttLabel;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView noAuthorize;
    @BindView(R.id.acetAttendanceDate)
    AppCompatEditText attDateET;
    @BindView(R.id.rbApplyGroup)
    RadioGroup applyGroup;
    @BindView(R.id.rbDivision)
    AppCompatRadioButton rbDivision;
    @BindView(R.id.rbAttendanceGroup)
    AppCompatRadioButton rbAttendanceGroup;
    @BindView(R.id.acsClass)
    AppCompatSpinner classSpinner;
    /**
     * One spinner serves both modes; whichever of setDivisionList or setAttendenceGroupList ran
     * last owns its adapter and its listener.
     */
    @BindView(R.id.acsAttendanceGroup)
    AppCompatSpinner divAttSpinner;
    @BindView(R.id.actvNoClassFound)
    AppCompatTextView noClassFound;
    @BindView(R.id.actvNoAttDivFound)
    AppCompatTextView noDivAttFound;
    @BindView(R.id.acsSubject)
    AppCompatSpinner subjectSpinner;
    @BindView(R.id.actvSubjectTitle)
    AppCompatTextView subjectLabel;
    @BindView(R.id.rlClass)
    RelativeLayout rlClass;
    @BindView(R.id.rlAttendance)
    RelativeLayout rlAttendance;
    @BindView(R.id.rlSubject)
    RelativeLayout rlSubject;
    @BindView(R.id.rlPeriod)

    RelativeLayout rlPeriod;
    @BindView(R.id.actvNoSubjectFound)
    AppCompatTextView noSubjectFound;
    @BindView(R.id.cvNext)
    CardView btnNext;

    @BindView(R.id.acsPeriodNo)
    AppCompatSpinner periodNumSpinner;
    @BindView(R.id.actvPeriodNumberTitle)
    AppCompatTextView periodNumLabel;
    @BindView(R.id.actvNoPeriodNumberFound)
    AppCompatTextView noPeriodNumFound;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;


    /**
     * Each spinner puts a placeholder at position 0, so spinner position p maps to index p - 1 in
     * the matching list. divisionList and attendanceGroupList are replaced whenever a refresh is
     * allowed to rebuild the division/group spinner.
     */
    List<DivisionList> divisionList = new ArrayList<>();
    List<AttendanceGroupList> attendanceGroupList = new ArrayList<>();
    List<SubjectList> subjectList = new ArrayList<>();
    List<AttendanceGroupOnChangeList> attendanceGroupOnChangeList = new ArrayList<>();
    List<DivisonGroupOnChangeList> divisonGroupOnChangeList = new ArrayList<>();
    /**
     * Stays null until the first dropdown response with status 1 assigns it; setClassList reads
     * its size, so it only runs after that assignment.
     */
    List<ClassList> classList;

    Methods methods;
    /**
     * Current selection. An ID of 0 means the placeholder is chosen. classId differs: it is -1
     * when no class is picked in division mode, and 0 when no class is picked in attendance-group
     * mode, because the class listener sets it by mode.
     */
    long classId = -1, divisionId = 0, attendanceGroupId = 0, periodId = 0, subjectId = 0;
    /**
     * Display names passed on to the next screen; className and subjectName start empty, while the
     * other three stay null until their spinner is picked.
     */
    String attendanceGroupName, divisionName, periodName, className = "", subjectName = "";
    /**
     * Index 0 holds a placeholder with ID 0, and orgNameList is built in the same order, so one
     * spinner position indexes both lists.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Sent with every dropdown and attendance-group request; a value of 0 comes from the
     * placeholder.
     */
    private long selectedOrgId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_subject_wise_attendance, container, false);
        // Binding has to happen before any of the bound views below are touched.
        ButterKnife.bind(this, rootView);
        methods = new Methods(mActivity);
        setTitle(getString(R.string.header_subjectWiseAttendance));

        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView8), android.graphics.PorterDuff.Mode.MULTIPLY);


        // Builds the permission object from the logged-in user's ID; onNextClicked reads the
        // result through permissionBean.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong("30032"));

        // TYPE_NULL keeps the soft keyboard from opening, so the date changes only through the
        // picker that the click handler opens.
        attDateET.setInputType(InputType.TYPE_NULL);
        attDateET.setText(sdf.format(System.currentTimeMillis()));

        // Starts the loading chain. No dropdowns exist until the organisations arrive and one is
        // selected.
        getOrganisationList();

        // Switching between division and attendance-group mode redraws the shared spinner from the
        // stored lists and clears the IDs, so a choice made in one mode is not carried into the
        // other.
        applyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                if (radioButton == rbDivision) {
                    // Passing false lists only the "- Select -" entry; division titles appear once
                    // a refresh started by a class pick redraws the spinner.
                    setDivisionList(divisionList, false);
                    divAttLabel.setText(R.string.actv_divisionAtt);
                    attNote.setVisibility(View.GONE);
                } else if (radioButton == rbAttendanceGroup) {
                    setAttendenceGroupList(attendanceGroupList);
                    divAttLabel.setText(R.string.actv_attendanceGroup);
                    attNote.setVisibility(View.VISIBLE);
                }

                attendanceGroupId = 0;
                divisionId = 0;

                // Puts the class, subject and period spinners back on their placeholders, so
                // earlier picks do not stay on screen after the mode changes.
                classSpinner.setSelection(0);
                subjectSpinner.setSelection(0);
                periodNumSpinner.setSelection(0);

            }
        });

        return rootView;

    }

    /**
     * Fetches organisations for the user's org group and user ID. It builds the organisation
     * spinner, then preselects the entry whose ID matches the login's org ID and loads the
     * dropdowns for it.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getOrganisationList(Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()),
                                new Callback<List<OrganisationListResponse>>() {
                                    @Override
                                    public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                                        // On any status other than 200, the old lists and spinner
                                        // stay as they were; only the progress indicator is hidden
                                        // below.
                                        if (response.getStatus() == 200) {
                                            organisationListResponseArrayList.clear();
                                            orgNameList.clear();
                                            // Placeholder row with ID 0, so that picking
                                            // "--Select--" sends org 0 to the dropdown request.
                                            OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                                            organisationListResponse.sourceId = 0L;
                                            organisationListResponse.sourceTitle = "--Select--";
                                            organisationListResponse.sourceTypeId = 0L;
                                            organisationListResponse.sourceTypeTitle = "--Select--";

                                            organisationListResponseArrayList.add(organisationListResponse);
                                            organisationListResponseArrayList.addAll(organisationListResponses);

                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                            }
                                            ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, orgNameList);
                                            adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                            sp_org.setAdapter(adapter);

                                            sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    // Position i indexes the combined list directly,
                                                    // because the placeholder is part of it.
                                                    selectedOrgId = organisationListResponseArrayList.get(i).sourceId;

                                                    // All flags are false, so no filter is sent and
                                                    // every dropdown is rebuilt for the new
                                                    // organisation.
                                                    getSubjectWiseAttendanceDropdownList(false, false, false, false);
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });
                                            Login_Response_Table loginResponseTable = common_methods.getLoginUser(mActivity);
                                            for (int j = 0; j < organisationListResponseArrayList.size(); j++) {
                                                // Compares the decimal text of sourceId with the
                                                // login's org ID, ignoring case; for example a
                                                // sourceId of 12 matches an org ID of "12". A match
                                                // selects that row and loads its dropdowns right
                                                // away.
                                                if (String.valueOf(organisationListResponseArrayList.get(j).sourceId).equalsIgnoreCase(Objects.requireNonNull(loginResponseTable).getOrgId())) {
                                                    sp_org.setSelection(j);
                                                    selectedOrgId = organisationListResponseArrayList.get(j).sourceId;

                                                    getSubjectWiseAttendanceDropdownList(false, false, false, false);
                                                }
                                            }

                                        }
                                        // Runs for every response status, so the indicator shown
                                        // before the request is always cleared on success.
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                // When offline, no request is made and no progress indicator was shown.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Catches errors raised while building the request, such as Long.parseLong failing on
            // a non-numeric login field.
            e.printStackTrace();
        }
    }

    /**
     * Opens a date picker seeded with the date currently in the field. The chosen date is written
     * back in the same dd/MM/yyyy form.
     */
    void openDateDialog() {

        try {
            // A local format with the same pattern as the field; the listener below formats with
            // this one.
            @SuppressLint("SimpleDateFormat") final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {

                    Calendar calendar = Calendar.getInstance();
                    // DatePicker gives a zero-based month, which is what Calendar.set expects, so
                    // it is passed through unchanged.
                    calendar.set(year, monthOfYear, dayOfMonth);
                    String date = sdf.format(calendar.getTime());
                    attDateET.setText(date);

                    // A new date can change what the server offers, so any date other than the
                    // string from getCurrentDate reloads the organisations, which in turn reloads
                    // the dropdowns. Picking the date that equals getCurrentDate's string does not
                    // reload.
                    if (!date.equalsIgnoreCase(getCurrentDate())) {
                        getOrganisationList();
                    }

                }

            };

            Calendar calendar = Calendar.getInstance();
            if (attDateET.getText().toString().length() > 0) {
                // The parse-format-parse round trip leaves the calendar at midnight of the field's
                // date.
                calendar.setTime(sdf.parse(sdf.format(sdf.parse(attDateET.getText().toString()))));
            } else {
                calendar.setTime(new Date(System.currentTimeMillis()));
            }
            // Calendar.DATE is the day of the month, matching the picker's day argument.
            DatePickerDialog dialogDOB = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
                    date, calendar.get(Calendar.YEAR), calendar
                    .get(Calendar.MONTH), calendar.get(Calendar.DATE));
            dialogDOB.show();

        } catch (Exception e) {
            // Field text that does not match the pattern throws a ParseException here, and then
            // the dialog is not shown.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.acetAttendanceDate)
    public void onAttendanceDateClicked(final View view) {
        openDateDialog();
    }

    @OnClick(R.id.cvNext)
    public void onNextClicked(final View view) {
        // Without a loaded permission or a create flag of 1, the user sees the permission dialog
        // and nothing is validated.
        if (permissionBean!=null && permissionBean.getCreate() == 1) {
            // All four labels go back to black first, so that only the label of a failing check
            // turns to the primary colour.
            classLabel.setTextColor(getResources().getColor(R.color.colorTextBlack));
            divAttLabel.setTextColor(getResources().getColor(R.color.colorTextBlack));
            subjectLabel.setTextColor(getResources().getColor(R.color.colorTextBlack));
            periodNumLabel.setTextColor(getResources().getColor(R.color.colorTextBlack));

            // The checks short-circuit in this order and stop at the first failure, so at most one
            // snackbar and one highlighted label appear.
            if (isClassIdValid() && isDivisionOrAttGroupValid() && isSubjectValid() && isPeriodNumberValid()) {
                // isDateNotAfterToday accepts only past dates, and the equality test adds today
                // itself, so only future dates reach the snackbar.
                if (isDateNotAfterToday(attDateET.getText().toString()) || attDateET.getText().toString().equals(sdf.format(System.currentTimeMillis()))) {
                    SubWiseAttenScndryFragment fragment = new SubWiseAttenScndryFragment();
                    // The name sent is the division name in division mode and the attendance group
                    // name otherwise.
                    fragment.setArguments(selectedOrgId, attDateET.getText().toString(), attendanceGroupId, classId, divisionId, periodId, subjectId, rbAttendanceGroup.isChecked(), className, rbDivision.isChecked() ? divisionName : attendanceGroupName, subjectName, periodName);

                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                } else {
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidAttendanceDate));
                }
            }
        } else {
            showAppPermissionDialog();
        }

    }

    /**
     * Class is optional in attendance-group mode. In division mode, only the -1 that the class
     * placeholder sets counts as missing.
     */
    boolean isClassIdValid() {
        if (rbAttendanceGroup.isChecked())
            return true;

        if (classId != -1) {
            return true;
        } else {
            classLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidClassSelection));
            return false;
        }
    }

    /**
     * An empty division or group list counts as valid, so a selection with nothing to choose can
     * go on with ID 0. Otherwise the placeholder ID 0 is rejected.
     */
    boolean isDivisionOrAttGroupValid() {
        if (rbAttendanceGroup.isChecked()) {
            if (attendanceGroupList.size() <= 0)
                return true;
            if (attendanceGroupId != 0) {
                return true;
            } else {
                divAttLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidAttendanceGroupSelection));
                return false;
            }
        } else {
            if (divisionList.size() <= 0)
                return true;
            if (divisionId != 0) {
                return true;
            } else {
                divAttLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDivisionSelection));
                return false;
            }
        }

    }

    /**
     * subjectId is 0 while the subject placeholder is selected or after the mode switch clears it.
     */
    boolean isSubjectValid() {
        if (subjectId != 0) {
            return true;
        } else {
            subjectLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidSubjectSelection));
            return false;
        }
    }

    /**
     * periodId is 0 while the period placeholder is selected.
     */
    boolean isPeriodNumberValid() {
        if (periodId != 0) {
            return true;
        } else {
            periodNumLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidPeriodNumberSelection));
            return false;
        }
    }

    /**
     * Returns true only for dates strictly before today. An unparseable string returns false, and
     * today is accepted by the caller's separate string comparison.
     */
    boolean isDateNotAfterToday(String attDate) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date dob = sdf.parse(attDate);
            // Formatting and then parsing the current time cuts it to midnight, so the time of day
            // does not affect the before-check.
            Date today = sdf.parse(sdf.format(System.currentTimeMillis()));
            if (dob.before(today))
                return true;
            else
                return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Runs when the fragment becomes visible again, for example after returning from the next
     * screen, and restores the title and the colour dot set in onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(getString(R.string.header_subjectWiseAttendance));
            mActivity.getClick().onClick(false);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView8), android.graphics.PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, not only the first, so returning to this screen runs it again.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    // Each set flag sends the current selection as a filter and leaves the matching dropdown as it is.
    void getSubjectWiseAttendanceDropdownList(boolean resetClasses, boolean resetDivOrAttGroup, boolean resetClassSubjects, boolean resetPeriods) {
        // Sends the batch, org group, selected organisation, user and user-source IDs along with
        // the date converted by methods.convertDateFormat. resetPeriods only stops the period list
        // from being rebuilt and sends no filter. For example, picking a subject passes (true,
        // true, true, false): the request carries class, division and subject, and only the period
        // spinner is redrawn.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                final Login_Response_Table userLoginDetailsBean = common_methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSubjectWiseAttendanceDropdownListv3(
                        Long.parseLong(userLoginDetailsBean.getOrgGroupBatchId()),
                        resetClasses ? classId : 0,
                        resetDivOrAttGroup ? divisionId : 0,
                        resetClassSubjects ? subjectId : 0,
                        Long.parseLong(userLoginDetailsBean.getOrgGroupId()),
                        selectedOrgId, "YOUR_APP_KEY", Long.parseLong(userLoginDetailsBean.getUserId()),
                        Long.parseLong(userLoginDetailsBean.getUserSourceId()),
                        methods.convertDateFormat(attDateET.getText().toString()), new Callback<SubjectWiseAttendanceDropdownListResponse>() {
                            @Override
                            public void success(SubjectWiseAttendanceDropdownListResponse subjectWiseAttendanceDropdownListResponse, Response response) {
                                // Hidden before the status check, so a response with statusCode
                                // other than 1 clears the indicator but leaves every spinner as it
                                // was.
                                methods.isProgressHide();
                                if (subjectWiseAttendanceDropdownListResponse.statusCode == 1) {
                                    if (!resetClasses) {
                                        // The class spinner is redrawn from scratch with a "-
                                        // Select -" placeholder, which drops any class pick.
                                        classList = subjectWiseAttendanceDropdownListResponse.classList;
                                        setClassList(true);
                                    }
                                    if (!resetPeriods) {
                                        setPeriodNumberList(subjectWiseAttendanceDropdownListResponse.periodNoList);
                                    }
                                    if (!resetDivOrAttGroup) {
                                        // Both lists are stored, but only the one for the checked
                                        // mode is drawn; the other is used when the radio group
                                        // switches.
                                        divisionList = subjectWiseAttendanceDropdownListResponse.divisionList;
                                        attendanceGroupList = subjectWiseAttendanceDropdownListResponse.attendanceGroupList;
                                        // resetClasses is passed as the initial flag, so division
                                        // titles are listed only when this refresh was started
                                        // with a class filter; a full refresh shows just the
                                        // placeholder.
                                        if (rbDivision.isChecked())
                                            setDivisionList(divisionList, resetClasses);
                                        else
                                            setAttendenceGroupList(attendanceGroupList);
                                    }
                                    if (!resetClassSubjects) {
                                        subjectList = subjectWiseAttendanceDropdownListResponse.subjectList;
                                        setSubjectList(subjectWiseAttendanceDropdownListResponse.subjectList);
                                    }

                                    // On the first load neither button is checked, so division
                                    // mode becomes the default; the radio listener then redraws
                                    // the shared spinner and clears the selections.
                                    if (!rbDivision.isChecked() && !rbAttendanceGroup.isChecked()) {
                                        rbDivision.setChecked(true);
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
            methods.isProgressHide();
        }
    }

    /**
     * Looks up the chosen attendance group within the chosen class and, if the server returns
     * entries, preselects the first entry's subject in the subject spinner.
     */
    void getAttendanceGroupOnChange() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                final Login_Response_Table userLoginDetailsBean = common_methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAttendanceGroupOnChange(
                        attendanceGroupId, classId,
                        Long.parseLong(userLoginDetailsBean.getOrgGroupId()),
                        selectedOrgId,
                        "YOUR_APP_KEY",
                        Long.parseLong(userLoginDetailsBean.getUserId()),
                        new Callback<AttendenceGroupOnChangeResponse>() {
                            @Override
                            public void success(AttendenceGroupOnChangeResponse attendenceGroupOnChangeResponse, Response response) {
                                methods.isProgressHide();
                                // A status other than 1 or an empty list leaves the subject
                                // spinner as it was.
                                if (attendenceGroupOnChangeResponse.statusCode == 1 && !attendenceGroupOnChangeResponse.attendanceGroupOnChangeList.isEmpty()) {
                                    attendanceGroupOnChangeList = attendenceGroupOnChangeResponse.attendanceGroupOnChangeList;
                                    long subId = attendanceGroupOnChangeList.get(0).subjectId;
                                    for (int i = 0; i < subjectList.size(); i++) {
                                        if (subjectList.get(i).subjectId == subId) {
                                            // The i + 1 offset skips the placeholder. If several
                                            // subjects match, the last one wins, and if none
                                            // match, nothing changes.
                                            subjectSpinner.setSelection(i + 1);
                                        }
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
            methods.isProgressHide();
        }
    }

    /**
     * The flag chooses the placeholder text, "- Select -" or "- All -"; the shown caller always
     * passes true.
     */
    void setClassList(boolean initial) {
        if (classList.size() > 0) {
            classLabel.setVisibility(View.VISIBLE);
            rlClass.setVisibility(View.VISIBLE);
            classSpinner.setVisibility(View.VISIBLE);
            noClassFound.setVisibility(View.GONE);

            List<String> classSpinner_label = new ArrayList<>();
            if (initial)
                classSpinner_label.add("- Select -");
            else
                classSpinner_label.add("- All -");

            for (int i = 0; i < classList.size(); i++) {
                classSpinner_label.add(classList.get(i).classTitle);
            }

            ArrayAdapter adapterClass = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, classSpinner_label);
            adapterClass.setDropDownViewResource(R.layout.row_paytype_spinner);
            classSpinner.setAdapter(adapterClass);

            classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Placeholder pick. In attendance-group mode class is optional, so classId
                    // becomes 0; in division mode it becomes -1, which isClassIdValid rejects. The
                    // dependent spinners go back to their placeholders.
                    if (position == 0) {
                        if (rbAttendanceGroup.isChecked()) {
                            classId = 0;
                            setAttendenceGroupList(attendanceGroupList);
                        } else {
                            classId = -1;
                            setDivisionList(divisionList, false);
                        }
                        subjectSpinner.setSelection(0);
                        periodNumSpinner.setSelection(0);
                        divAttSpinner.setSelection(0);
                    } else {
                        // position - 1 skips the placeholder row.
                        classId = classList.get(position - 1).classId;
                        className = classList.get(position - 1).classTitle;

                        if (rbDivision.isChecked()) {
                            // Redraws with only the placeholder, so a stale division cannot stay
                            // selected until the refresh below supplies the class's divisions.
                            setDivisionList(divisionList, false);
                        } else {
                            setAttendenceGroupList(attendanceGroupList);
                        }
                        subjectSpinner.setSelection(0);
                        divAttSpinner.setSelection(0);
                        // Filters by the chosen class and keeps the class spinner as it is, so the
                        // pick survives; divisions, subjects and periods are rebuilt for that
                        // class.
                        getSubjectWiseAttendanceDropdownList(true, false, false, false);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            classLabel.setVisibility(View.GONE);
            rlClass.setVisibility(View.GONE);
            classSpinner.setVisibility(View.GONE);
            noClassFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter hides the field of the same name; the listener reads the list passed in here.
     */
    void setDivisionList(final List<DivisionList> divisionList, boolean initial) {
        if (divisionList.size() > 0) {
            divAttLabel.setVisibility(View.VISIBLE);
            rlAttendance.setVisibility(View.VISIBLE);
            divAttSpinner.setVisibility(View.VISIBLE);
            noDivAttFound.setVisibility(View.GONE);

            List<String> divSpinner_label = new ArrayList<>();
            divSpinner_label.add("- Select -");

            if (initial) {
                for (int i = 0; i < divisionList.size(); i++) {
                    divSpinner_label.add(divisionList.get(i).divisionTitle);
                }
            }

            ArrayAdapter adapterClass = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, divSpinner_label);
            adapterClass.setDropDownViewResource(R.layout.row_paytype_spinner);
            divAttSpinner.setAdapter(adapterClass);

            divAttSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The placeholder only clears divisionId and sends no request.
                    if (position == 0) {
                        divisionId = 0;
                    } else {
                        divisionId = divisionList.get(position - 1).divisionId;
                        divisionName = divisionList.get(position - 1).divisionTitle;
                        // Keeps the class and division spinners and asks for the subjects and
                        // periods that fit this division.
                        getSubjectWiseAttendanceDropdownList(true, true, false, false);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else if (rbDivision.isChecked()) {
            divAttLabel.setVisibility(View.GONE);
            rlAttendance.setVisibility(View.GONE);
            noDivAttFound.setVisibility(View.VISIBLE);
            divAttSpinner.setVisibility(View.GONE);
            noDivAttFound.setText(R.string.actv_noDivisionFound);
        }
    }

    /**
     * Fills the shared spinner with attendance groups. Unlike the division spinner, it always
     * lists every title after the placeholder.
     */
    void setAttendenceGroupList(final List<AttendanceGroupList> attendanceGroupList) {
        if (attendanceGroupList.size() > 0) {
            List<String> attGroupSpinner_label = new ArrayList<>();
            attGroupSpinner_label.add("- Select -");
            for (int i = 0; i < attendanceGroupList.size(); i++) {
                attGroupSpinner_label.add(attendanceGroupList.get(i).title);
            }

            divAttLabel.setVisibility(View.VISIBLE);
            rlAttendance.setVisibility(View.VISIBLE);
            noDivAttFound.setVisibility(View.GONE);
            divAttSpinner.setVisibility(View.VISIBLE);

            ArrayAdapter adapterClass = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, attGroupSpinner_label);
            adapterClass.setDropDownViewResource(R.layout.row_paytype_spinner);
            divAttSpinner.setAdapter(adapterClass);

            divAttSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // In attendance-group mode, going back to the placeholder also resets the
                    // subject that a group pick may have preselected.
                    if (position == 0) {
                        attendanceGroupId = 0;
                        if (rbAttendanceGroup.isChecked()) {
                            subjectSpinner.setSelection(0);
                        }
                    } else {
                        attendanceGroupId = attendanceGroupList.get(position - 1).id;
                        attendanceGroupName = attendanceGroupList.get(position - 1).title;
                        // A group pick does not refresh the dropdowns; it only looks up the
                        // group's subject to preselect.
                        getAttendanceGroupOnChange();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else if (rbAttendanceGroup.isChecked()) {
            divAttLabel.setVisibility(View.GONE);
            rlAttendance.setVisibility(View.GONE);
            noDivAttFound.setVisibility(View.VISIBLE);
            divAttSpinner.setVisibility(View.GONE);
            noDivAttFound.setText(R.string.actv_noAttendanceGroupRecordFound);
        }
    }

    /**
     * Fills the period spinner. A period pick is the last filter before the next screen.
     */
    void setPeriodNumberList(final List<PeriodNoList> periodNoList) {
        if (periodNoList.size() > 0) {
            List<String> periodNumberSpinner_label = new ArrayList<>();
            periodNumberSpinner_label.add("- Select -");
            for (int i = 0; i < periodNoList.size(); i++) {
                periodNumberSpinner_label.add(periodNoList.get(i).title);
            }

            periodNumLabel.setVisibility(View.VISIBLE);
            rlPeriod.setVisibility(View.VISIBLE);
            noPeriodNumFound.setVisibility(View.GONE);
            periodNumSpinner.setVisibility(View.VISIBLE);

            ArrayAdapter adapterClass = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, periodNumberSpinner_label);
            adapterClass.setDropDownViewResource(R.layout.row_paytype_spinner);
            periodNumSpinner.setAdapter(adapterClass);

            periodNumSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) {
                        periodId = 0;
                    } else {
                        periodId = periodNoList.get(position - 1).id;
                        periodName = periodNoList.get(position - 1).title;
                        // All flags are true, so the request carries every filter but rebuilds no
                        // spinner, and the period pick stays on screen.
                        getSubjectWiseAttendanceDropdownList(true, true, true, true);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            periodNumLabel.setVisibility(View.GONE);
            rlPeriod.setVisibility(View.GONE);
            noPeriodNumFound.setVisibility(View.VISIBLE);
            periodNumSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the subject spinner. The list passed in is the same one stored in the subjectList
     * field, which getAttendanceGroupOnChange searches by index.
     */
    void setSubjectList(final List<SubjectList> subjectList) {
        if (subjectList.size() > 0) {
            List<String> subSpinner_label = new ArrayList<>();
            subSpinner_label.add("- Select -");
            for (int i = 0; i < subjectList.size(); i++) {
                subSpinner_label.add(subjectList.get(i).subjectName);
            }

            ArrayAdapter adapterClass = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, subSpinner_label);

            subjectLabel.setVisibility(View.VISIBLE);
            rlSubject.setVisibility(View.VISIBLE);
            noSubjectFound.setVisibility(View.GONE);
            subjectSpinner.setVisibility(View.VISIBLE);

            adapterClass.setDropDownViewResource(R.layout.row_paytype_spinner);
            subjectSpinner.setAdapter(adapterClass);

            subjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) {
                        subjectId = 0;
                    } else {
                        // position - 1 skips the placeholder, so the index lines up with the list
                        // that getAttendanceGroupOnChange searches.
                        subjectId = subjectList.get(position - 1).subjectId;
                        subjectName = subjectList.get(position - 1).subjectName;
                        // Keeps class, division and subject, and rebuilds only the period list for
                        // the chosen subject.
                        getSubjectWiseAttendanceDropdownList(true, true, true, false);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            // With no subjects, the spinner is hidden and subjectId keeps its last value.
            subjectLabel.setVisibility(View.GONE);
            rlSubject.setVisibility(View.GONE);
            noSubjectFound.setVisibility(View.VISIBLE);
            subjectSpinner.setVisibility(View.GONE);
        }
    }
}
