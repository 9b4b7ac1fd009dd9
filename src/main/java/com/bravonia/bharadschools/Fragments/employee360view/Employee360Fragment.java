/*
 * Shows one employee's profile header above a row of tab-like buttons, each of which loads a
 * different section fragment for that employee into a child container. The employee record and a
 * permission set come in through the constructor and are also put in the arguments bundle, so
 * onCreate can restore them when the fragment is rebuilt with the empty constructor. onViewCreated
 * hides each section button whose permission flag is false, fills the header, colours the status
 * label and loads the details section first. onClick repeats the same highlight-and-replace steps
 * for whichever button was pressed, and onResume and onHiddenChanged both reapply the host
 * activity's title bar state.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.GetEmployeeAutoSearchResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

/**
 * Registered as the click listener for all seven section buttons, so one onClick handles every
 * section and tells them apart by view id.
 */
public class Employee360Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * Container for the section fragments; every transaction addresses it by its id,
     * R.id.frameLayout, rather than through this field.
     */
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.acivPhoto)
    AppCompatImageView acivPhoto;
    @BindView(R.id.actvName)
    AppCompatTextView actvName;
    @BindView(R.id.actvCode)
    AppCompatTextView actvCode;
    @BindView(R.id.actvMobileNumber)
    AppCompatTextView actvMobileNumber;
    @BindView(R.id.actvEmailId)
    AppCompatTextView actvEmailId;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    /**
     * These seven buttons act as tabs: the selected one gets the bottom_line_white background and
     * colorSecondary text, and the other six get no background and colorTextGray text.
     */
    @BindView(R.id.btnEmployeeDetails)
    AppCompatTextView btnEmployeeDetails;
    @BindView(R.id.btnAttendance)
    AppCompatTextView btnAttendance;
    @BindView(R.id.btnPayroll)
    AppCompatTextView btnPayroll;
    @BindView(R.id.btnAssignedTask)
    AppCompatTextView btnAssignedTask;
    @BindView(R.id.btnConductEntry)
    AppCompatTextView btnConductEntry;
    @BindView(R.id.btnAppraisal)
    AppCompatTextView btnAppraisal;
    @BindView(R.id.btnBankDetails)
    AppCompatTextView btnBankDetails;


    /**
     * Six flags, one per section button other than employee details; each is copied from
     * employee360Permission in onViewCreated before it is read, so these false defaults are always
     * replaced.
     */
    Boolean permissionBeanForAttendance = false;
    Boolean permissionBeanForPayroll = false;
    Boolean permissionBeanForTasks = false;
    Boolean permissionBeanForConductEntry = false;
    Boolean permissionBeanForAppraisal = false;
    Boolean permissionBeanForBankDetails = false;
    /**
     * Read from the stored login in onViewCreated.
     */
    Login_Response_Table userBean;
    Methods methods;
    /**
     * The employee being viewed; it supplies the header text, photo and status, and the same
     * object is passed to every section fragment.
     */
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;
    /**
     * Source of the six permission flags; it has no flag for employee details, so that button is
     * never hidden here.
     */
    GetEmployeeAutoSearchResponse.Employee360Permission employee360Permission;

    /**
     * Keeps both objects in fields and also stores them as Serializable arguments under the keys
     * that onCreate reads back; the keys in both places must match, or a rebuilt fragment loses
     * its data.
     */
    public Employee360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList,GetEmployeeAutoSearchResponse.Employee360Permission employee360Permission) {
        this.employeeAutoSearchList = employeeAutoSearchList;
        this.employee360Permission = employee360Permission;
        Bundle args = new Bundle();
        args.putSerializable("employeeAutoSearchList", employeeAutoSearchList);
        args.putSerializable("employee360Permission", employee360Permission);
        setArguments(args);
    }

    /**
     * Used when the fragment manager rebuilds the fragment; the fields are then filled only from
     * the arguments bundle in onCreate.
     */
    public Employee360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The bundle is present after the two-argument constructor and also after a rebuild,
        // because the framework restores arguments; reading it here sets both fields in either
        // case.
        if (getArguments() != null) {
            employeeAutoSearchList = (GetEmployeeAutoSearchResponse.EmployeeAutoSearchList) getArguments().getSerializable("employeeAutoSearchList");
            employee360Permission = (GetEmployeeAutoSearchResponse.Employee360Permission) getArguments().getSerializable("employee360Permission");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.fragment_employee360_details, container, false);
        // Binding has to happen here, before onViewCreated touches any @BindView field.
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the inherited activity reference with the MainActivity instance, which the
        // title calls below, onResume and onHiddenChanged all use.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Employee Details", 2);
        mActivity.hideTitleBar(false);

        userBean = Common_Methods.getLoginUser(mActivity);

        // The flags must be copied before the visibility checks below, which read only these
        // fields.
        permissionBeanForAttendance = employee360Permission.Attendance;
        permissionBeanForPayroll = employee360Permission.Payroll;
        permissionBeanForTasks = employee360Permission.Tasks;
        permissionBeanForConductEntry = employee360Permission.ConductEntry;
        permissionBeanForAppraisal = employee360Permission.Appraisal;
        permissionBeanForBankDetails = employee360Permission.BankDetails;
        // GONE rather than INVISIBLE, so a hidden button takes no space in its parent. For
        // example, with Payroll false and the other five flags true, six buttons remain and
        // Payroll leaves no gap.
        if (permissionBeanForAttendance) {
            btnAttendance.setVisibility(View.VISIBLE);
        } else {
            btnAttendance.setVisibility(View.GONE);
        }
        if (permissionBeanForPayroll) {
            btnPayroll.setVisibility(View.VISIBLE);
        } else {
            btnPayroll.setVisibility(View.GONE);
        }
        if (permissionBeanForTasks) {
            btnAssignedTask.setVisibility(View.VISIBLE);
        } else {
            btnAssignedTask.setVisibility(View.GONE);
        }
        if (permissionBeanForConductEntry) {
            btnConductEntry.setVisibility(View.VISIBLE);
        } else {
            btnConductEntry.setVisibility(View.GONE);
        }
        if (permissionBeanForAppraisal) {
            btnAppraisal.setVisibility(View.VISIBLE);
        } else {
            btnAppraisal.setVisibility(View.GONE);
        }
        if (permissionBeanForBankDetails) {
            btnBankDetails.setVisibility(View.VISIBLE);
        } else {
            btnBankDetails.setVisibility(View.GONE);
        }

        // All seven buttons share this fragment as listener; a button set to GONE cannot be
        // clicked, so onClick only sees employee details plus the permitted sections.
        btnEmployeeDetails.setOnClickListener(this);
        btnAttendance.setOnClickListener(this);
        btnPayroll.setOnClickListener(this);
        btnAssignedTask.setOnClickListener(this);
        btnConductEntry.setOnClickListener(this);
        btnAppraisal.setOnClickListener(this);
        btnBankDetails.setOnClickListener(this);

        // StringToBitMap turns the photo string into a bitmap; when it returns null the
        // ic_created_by drawable is shown instead.
        Bitmap bitmap = common_methods.StringToBitMap(employeeAutoSearchList.EmployeePhoto);
        if (bitmap != null) {
            acivPhoto.setImageBitmap(bitmap);
        }
        else
            acivPhoto.setImageResource(R.drawable.ic_created_by);

        // Starting tab state matches the btnEmployeeDetails case in onClick, because the details
        // section is the one loaded first.
        btnEmployeeDetails.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white, null));
        btnAttendance.setBackgroundDrawable(null);
        btnPayroll.setBackgroundDrawable(null);
        btnAssignedTask.setBackgroundDrawable(null);
        btnConductEntry.setBackgroundDrawable(null);
        btnAppraisal.setBackgroundDrawable(null);
        btnBankDetails.setBackgroundDrawable(null);

        btnEmployeeDetails.setTextColor(getResources().getColor(R.color.colorSecondary, null));
        btnAttendance.setTextColor(getResources().getColor(R.color.colorTextGray, null));
        btnPayroll.setTextColor(getResources().getColor(R.color.colorTextGray, null));
        btnAssignedTask.setTextColor(getResources().getColor(R.color.colorTextGray, null));
        btnConductEntry.setTextColor(getResources().getColor(R.color.colorTextGray, null));
        btnAppraisal.setTextColor(getResources().getColor(R.color.colorTextGray, null));
        btnBankDetails.setTextColor(getResources().getColor(R.color.colorTextGray, null));

        // Loads the details section on first display; replace removes whatever child the container
        // already holds, so running onViewCreated again does not stack fragments.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, new EmployeeDetails360Fragment(employeeAutoSearchList));
        transaction.commit();

        // Header text is set straight from the record each time the view is created.
        actvName.setText(employeeAutoSearchList.Name);
        actvCode.setText(employeeAutoSearchList.Code);
        actvMobileNumber.setText(employeeAutoSearchList.ContactNo);
        actvEmailId.setText(employeeAutoSearchList.Email);
        actvStatus.setText(employeeAutoSearchList.Status);

        // Status matching ignores case, so "ACTIVE" and "active" both get the online colours. A
        // value outside the five listed, such as "Resigned", hides the label instead of showing it
        // uncoloured.
        if (employeeAutoSearchList.Status.equalsIgnoreCase("Active")) {
            actvStatus.setTextColor(mActivity.getColor(R.color.color_online));
            actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_online_light));
        } else if (employeeAutoSearchList.Status.equalsIgnoreCase("Left")) {
            actvStatus.setTextColor(mActivity.getColor(R.color.color_offline));
            actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_offline_light));
        } else if (employeeAutoSearchList.Status.equalsIgnoreCase("Suspended")) {
            actvStatus.setTextColor(mActivity.getColor(R.color.color_study_material));
            actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_study_material_light));
        } else if (employeeAutoSearchList.Status.equalsIgnoreCase("Unknown")) {
            actvStatus.setTextColor(mActivity.getColor(R.color.color_pending));
            actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_pending_light));
        } else if (employeeAutoSearchList.Status.equalsIgnoreCase("Retired")) {
            actvStatus.setTextColor(mActivity.getColor(R.color.color_assignment));
            actvStatus.setBackgroundColor(mActivity.getColor(R.color.color_assignment_light));
        }
        else  {
            actvStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Each case selects one section: it underlines its own button, greys the other six, and
     * replaces the container's child with a new fragment built from the same employee record. A
     * new section fragment is created on every click, even when that section is already shown, and
     * ids that match no case do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Same steps as the initial state set in onViewCreated, so returning to this tab looks
            // the same as the first display.
            case R.id.btnEmployeeDetails:
                btnEmployeeDetails.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white, null));
                btnAttendance.setBackgroundDrawable(null);
                btnPayroll.setBackgroundDrawable(null);
                btnAssignedTask.setBackgroundDrawable(null);
                btnConductEntry.setBackgroundDrawable(null);
                btnAppraisal.setBackgroundDrawable(null);
                btnBankDetails.setBackgroundDrawable(null);
                btnEmployeeDetails.setTextColor(getResources().getColor(R.color.colorSecondary, null));
                btnAttendance.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnPayroll.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAssignedTask.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnConductEntry.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAppraisal.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnBankDetails.setTextColor(getResources().getColor(R.color.colorTextGray, null));

                // Each case begins and commits its own transaction; the differently named
                // variables hold separate transactions and share no state.
                FragmentTransaction transaction1 = getChildFragmentManager().beginTransaction();
                transaction1.replace(R.id.frameLayout, new EmployeeDetails360Fragment(employeeAutoSearchList));
                // commit schedules the swap on the main thread rather than doing it before onClick
                // returns.
                transaction1.commit();
                break;
            // Reached only when the attendance permission left this button visible.
            case R.id.btnAttendance:
                btnEmployeeDetails.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white, null));
                btnPayroll.setBackgroundDrawable(null);
                btnAssignedTask.setBackgroundDrawable(null);
                btnConductEntry.setBackgroundDrawable(null);
                btnAppraisal.setBackgroundDrawable(null);
                btnBankDetails.setBackgroundDrawable(null);
                btnEmployeeDetails.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAttendance.setTextColor(getResources().getColor(R.color.colorSecondary, null));
                btnPayroll.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAssignedTask.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnConductEntry.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAppraisal.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnBankDetails.setTextColor(getResources().getColor(R.color.colorTextGray, null));

                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // The attendance section gets the same employee record object that the header
                // uses.
                transaction.replace(R.id.frameLayout, new EmployeeAttendance360Fragment(employeeAutoSearchList));
                transaction.commit();
                break;
            // Reached only when the payroll permission left this button visible.
            case R.id.btnPayroll:
                btnEmployeeDetails.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnPayroll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white, null));
                btnAssignedTask.setBackgroundDrawable(null);
                btnConductEntry.setBackgroundDrawable(null);
                btnAppraisal.setBackgroundDrawable(null);
                btnBankDetails.setBackgroundDrawable(null);
                btnEmployeeDetails.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAttendance.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnPayroll.setTextColor(getResources().getColor(R.color.colorSecondary, null));
                btnAssignedTask.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnConductEntry.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAppraisal.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnBankDetails.setTextColor(getResources().getColor(R.color.colorTextGray, null));

                FragmentTransaction transaction3 = getChildFragmentManager().beginTransaction();
                transaction3.replace(R.id.frameLayout, new EmployeePayroll360Fragment(employeeAutoSearchList));
                transaction3.commit();
                break;
            // Reached only when the tasks permission left this button visible.
            case R.id.btnAssignedTask:
                btnEmployeeDetails.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnPayroll.setBackgroundDrawable(null);
                btnAssignedTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white, null));
                btnConductEntry.setBackgroundDrawable(null);
                btnAppraisal.setBackgroundDrawable(null);
                btnBankDetails.setBackgroundDrawable(null);
                btnEmployeeDetails.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAttendance.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnPayroll.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAssignedTask.setTextColor(getResources().getColor(R.color.colorSecondary, null));
                btnConductEntry.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAppraisal.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnBankDetails.setTextColor(getResources().getColor(R.color.colorTextGray, null));

                FragmentTransaction transaction2 = getChildFragmentManager().beginTransaction();
                transaction2.replace(R.id.frameLayout, new EmployeeAssignTask360Fragment(employeeAutoSearchList));
                transaction2.commit();
                break;
            // Reached only when the conduct entry permission left this button visible.
            case R.id.btnConductEntry:
                btnEmployeeDetails.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnPayroll.setBackgroundDrawable(null);
                btnAssignedTask.setBackgroundDrawable(null);
                btnConductEntry.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white, null));
                btnAppraisal.setBackgroundDrawable(null);
                btnBankDetails.setBackgroundDrawable(null);
                btnEmployeeDetails.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAttendance.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnPayroll.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAssignedTask.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnConductEntry.setTextColor(getResources().getColor(R.color.colorSecondary, null));
                btnAppraisal.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnBankDetails.setTextColor(getResources().getColor(R.color.colorTextGray, null));

                FragmentTransaction transaction4 = getChildFragmentManager().beginTransaction();
                transaction4.replace(R.id.frameLayout, new EmployeeConductEntry360Fragment(employeeAutoSearchList));
                transaction4.commit();
                break;
            // Reached only when the appraisal permission left this button visible.
            case R.id.btnAppraisal:
                btnEmployeeDetails.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnPayroll.setBackgroundDrawable(null);
                btnAssignedTask.setBackgroundDrawable(null);
                btnConductEntry.setBackgroundDrawable(null);
                btnAppraisal.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white, null));
                btnBankDetails.setBackgroundDrawable(null);
                btnEmployeeDetails.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAttendance.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnPayroll.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAssignedTask.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnConductEntry.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAppraisal.setTextColor(getResources().getColor(R.color.colorSecondary, null));
                btnBankDetails.setTextColor(getResources().getColor(R.color.colorTextGray, null));

                FragmentTransaction transaction5 = getChildFragmentManager().beginTransaction();
                transaction5.replace(R.id.frameLayout, new EmployeeAppraisal360Fragment(employeeAutoSearchList));
                transaction5.commit();
                break;
            // Reached only when the bank details permission left this button visible.
            case R.id.btnBankDetails:
                btnEmployeeDetails.setBackgroundDrawable(null);
                btnAttendance.setBackgroundDrawable(null);
                btnPayroll.setBackgroundDrawable(null);
                btnAssignedTask.setBackgroundDrawable(null);
                btnConductEntry.setBackgroundDrawable(null);
                btnAppraisal.setBackgroundDrawable(null);
                btnBankDetails.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white, null));
                btnEmployeeDetails.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAttendance.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnPayroll.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAssignedTask.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnConductEntry.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnAppraisal.setTextColor(getResources().getColor(R.color.colorTextGray, null));
                btnBankDetails.setTextColor(getResources().getColor(R.color.colorSecondary, null));

                FragmentTransaction transaction6 = getChildFragmentManager().beginTransaction();
                // Like every case, this one clears the highlight on the other six buttons, so
                // exactly one button stays highlighted after any click.
                transaction6.replace(R.id.frameLayout, new EmployeeBankDetails360Fragment(employeeAutoSearchList));
                transaction6.commit();
                break;
        }
    }

    /**
     * Runs each time the fragment returns to the foreground, for example after a screen placed on
     * top is removed; it shows the title bar again and passes false to the activity's click
     * callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }


    /**
     * Fires when the fragment is shown and when it is hidden, so the same two calls run even when
     * hidden is true.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

}
