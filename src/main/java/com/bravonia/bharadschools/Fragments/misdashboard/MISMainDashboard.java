/*
 * Builds a tabbed dashboard screen that shows or hides its tab buttons according to the logged-in
 * user's rows in the local AppPermission_Table, and hosts one child dashboard fragment at a time
 * in R.id.frameLayout. onCreateView binds the views and looks up nine permission rows by user id
 * and task id. It then walks the tabs in a fixed order (fees, admission, staff, student, task,
 * charge). The first tab whose permission row has read set to 1 is highlighted and its child
 * fragment committed, and later permitted tabs are shown unselected, with the isFirstButton field
 * tracking that state across the steps. Each button's click listener restyles all eight buttons
 * and swaps in a fresh child fragment. onResume and onHiddenChanged re-apply the host activity's
 * title bar settings when the screen becomes visible again.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.StaffMISDashboardNew;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

/**
 * Extends BaseFragment, which supplies the mActivity field used here for the login user, the
 * Methods helper and every title bar and drawer call; mActivity must already be set when
 * onCreateView runs.
 */
public class MISMainDashboard extends BaseFragment {
    /**
     * Helper created from mActivity in onCreateView; it stays null until then.
     */
    Methods methods;
    /**
     * ButterKnife fills these eight button fields from the inflated layout in onCreateView; they
     * are null until ButterKnife.bind runs, so nothing may touch them before that call.
     */
    @BindView(R.id.btnFees)
    AppCompatTextView btnFees;
    @BindView(R.id.btnFeesReceipt)
    AppCompatTextView btnFeesReceipt;
    @BindView(R.id.btnAdmissionForm)
    AppCompatTextView btnAdmissionForm;
    @BindView(R.id.btnAdmissionInquiry)
    AppCompatTextView btnAdmissionInquiry;
    @BindView(R.id.btnStaff)
    AppCompatTextView btnStaff;
    @BindView(R.id.btnStudent)
    AppCompatTextView btnStudent;
    @BindView(R.id.btnTask)
    AppCompatTextView btnTask;
    @BindView(R.id.btnCharge)
    AppCompatTextView btnCharge;
    /**
     * One permission row per task id, each loaded once in onCreateView. A null value means the
     * user has no row for that task id, and a non-null row enables its tab only when getRead()
     * returns exactly 1; any other value hides the tab.
     */
    AppPermission_Table permissionBeanForReciept;
    AppPermission_Table permissionBeanForFee;
    AppPermission_Table permissionBeanForAttendance;
    AppPermission_Table permissionBeanForTask;
    AppPermission_Table permissionBeanForTaskCWHW;
    AppPermission_Table permissionBeanForAdmission;
    AppPermission_Table permissionBeanForAdmissionInquiry;
    AppPermission_Table permissionBeanForStaff;
    AppPermission_Table permissionBeanForCharge;
    Login_Response_Table userBean;
    /**
     * Starts false and is set to true by the first tab, in processing order, that has read
     * permission. That tab alone gets the selected styling and commits its child fragment, and
     * every later permitted tab sees true and is drawn unselected.
     */
    boolean isFirstButton = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The third argument false lets the inflated view be returned to the fragment manager
        // instead of being attached to container here.
        View view = inflater.inflate(R.layout.fragment_mis_main_dashboard, container, false);
        // Must run before any button field is used, since the permission branches and click
        // listeners below all dereference the bound views.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);

        // The user id is held as a string and parsed here. Long.parseLong throws
        // NumberFormatException for null or non-numeric text, which would abort onCreateView
        // before any tab is configured.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Each query below matches on both UserId and TaskId. DBFlow's querySingle returns one
        // matching row, or null when none exists, and the branches further down treat that null as
        // no permission for the tab.
        permissionBeanForReciept = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq((userId)))
                .and(AppPermission_Table_Table.TaskId.eq((30502L)))
                .querySingle();
        // Task id 30501 is the primary check for the fees tab; the 30502 row loaded just above is
        // consulted only when this one is null.
        permissionBeanForFee = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq((userId)))
                .and(AppPermission_Table_Table.TaskId.eq((30501L)))
                .querySingle();
        // Drives the btnStudent tab, even though the field is named for attendance.
        permissionBeanForAttendance = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq((userId)))
                .and(AppPermission_Table_Table.TaskId.eq((30505L)))
                .querySingle();
        permissionBeanForTask = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq((userId)))
                .and(AppPermission_Table_Table.TaskId.eq((30508L)))
                .querySingle();
        // Read only when no row exists for task id 30508; it is the fallback for the task tab in
        // the same way the 30502 row is for fees.
        permissionBeanForTaskCWHW = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq((userId)))
                .and(AppPermission_Table_Table.TaskId.eq((30607L)))
                .querySingle();
        permissionBeanForAdmission = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq((userId)))
                .and(AppPermission_Table_Table.TaskId.eq((30507L)))
                .querySingle();
        // Fallback for the admission tab, consulted only when the 30507 row is null.
        permissionBeanForAdmissionInquiry = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq((userId)))
                .and(AppPermission_Table_Table.TaskId.eq((30573L)))
                .querySingle();
        permissionBeanForStaff = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq((userId)))
                .and(AppPermission_Table_Table.TaskId.eq((30506L)))
                .querySingle();
        // The charge tab has a single source row and no fallback.
        permissionBeanForCharge = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq((userId)))
                .and(AppPermission_Table_Table.TaskId.eq((31195L)))
                .querySingle();


        // Fees tab rule: a row for 30501, when present, decides alone, so a row with read 0 hides
        // btnFees even if the 30502 row has read 1. The 30502 row decides only when the 30501 row
        // is missing. Example: fee row null, receipt row read 1, isFirstButton false gives a
        // visible, selected btnFees with FeesMISDashboardFragment loaded.
        if (permissionBeanForFee != null) {
            if (permissionBeanForFee.getRead() == 1) {
                btnFees.setVisibility(View.VISIBLE);
                // Fees is checked first and isFirstButton begins false, so a permitted fees tab
                // always takes the selected state and loads its dashboard on the initial build.
                if (!isFirstButton) {
                    isFirstButton = true;
                    // The selected look is the bottom_line_white background plus colorSecondary
                    // text; the click listeners below apply the same pair to whichever button is
                    // tapped.
                    btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnFees.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnFees.setVisibility(View.VISIBLE);
                    // replace removes whatever child currently occupies frameLayout before adding
                    // the new one, so the container holds a single dashboard. commit schedules the
                    // change rather than running it at once.
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new FeesMISDashboardFragment());
                    fragmentTransaction.commit();
                } else {
                    btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnFees.setVisibility(View.VISIBLE);
                }

            } else {
                btnFees.setVisibility(View.GONE);
            }
        } else {
            // Fallback path, reached only when the user has no 30501 row at all. The 30502 row
            // then decides visibility with the same first/not-first handling as above.
            if (permissionBeanForReciept != null) {
                if (permissionBeanForReciept.getRead() == 1) {
                    btnFees.setVisibility(View.VISIBLE);
                    if (!isFirstButton) {
                        isFirstButton = true;
                        btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                        btnFees.setTextColor(getResources().getColor(R.color.colorSecondary));
                        btnFees.setVisibility(View.VISIBLE);
                        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frameLayout, new FeesMISDashboardFragment());
                        fragmentTransaction.commit();
                    } else {
                        btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                        btnFees.setVisibility(View.VISIBLE);
                    }

                } else {
                    btnFees.setVisibility(View.GONE);
                }
            } else {
                // With neither row present, the fees tab is hidden and cannot be tapped.
                btnFees.setVisibility(View.GONE);
            }
        }


        // Admission tab, using the 30507 row with the 30573 row as fallback, following the same
        // rule as fees. Both rows drive btnAdmissionForm and both load
        // AdmissionMISDashboardFragment. Visibility is set inside the first/not-first split rather
        // than before it, with the same result.
        if (permissionBeanForAdmission != null) {
            if (permissionBeanForAdmission.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    // Selected only when the fees tab was not permitted, because fees would
                    // already have set isFirstButton.
                    btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new AdmissionMISDashboardFragment());
                    fragmentTransaction.commit();
                } else {
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                }
            } else {
                btnAdmissionForm.setVisibility(View.GONE);
            }
        } else {
            // Reached only when no 30507 row exists. Example: 30507 missing, 30573 read 1 and fees
            // hidden gives btnAdmissionForm selected with the admission dashboard loaded.
            if (permissionBeanForAdmissionInquiry != null) {
                if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                    if (!isFirstButton) {
                        isFirstButton = true;
                        btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                        btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorSecondary));
                        btnAdmissionForm.setVisibility(View.VISIBLE);
                        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frameLayout, new AdmissionMISDashboardFragment());
                        fragmentTransaction.commit();
                    } else {
                        btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorTextGray));
                        btnAdmissionForm.setVisibility(View.VISIBLE);
                    }
                } else {
                    btnAdmissionForm.setVisibility(View.GONE);
                }
            } else {
                btnAdmissionForm.setVisibility(View.GONE);
            }
        }
        // Staff tab, single source row 30506, no fallback. It becomes the initial tab only if
        // neither fees nor admission was permitted.
        if (permissionBeanForStaff != null) {
            if (permissionBeanForStaff.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnStaff.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStaff.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnStaff.setVisibility(View.VISIBLE);
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new StaffMISDashboardNew());
                    fragmentTransaction.commit();
                } else {
                    // The unselected path clears the background as well as greying the text, so
                    // the button ends up with no underline whatever the layout gave it.
                    btnStaff.setBackgroundDrawable(null);
                    btnStaff.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnStaff.setVisibility(View.VISIBLE);
                }
            } else {
                btnStaff.setVisibility(View.GONE);
            }
        } else {
            btnStaff.setVisibility(View.GONE);
        }

        // Student tab, driven by the 30505 row and loading StudentMISDashboardNew. It is selected
        // initially only when fees, admission and staff were all unpermitted.
        if (permissionBeanForAttendance != null) {
            if (permissionBeanForAttendance.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStudent.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnStudent.setVisibility(View.VISIBLE);
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new StudentMISDashboardNew());
                    fragmentTransaction.commit();
                } else {
                    btnStudent.setBackgroundDrawable(null);
                    btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnStudent.setVisibility(View.VISIBLE);
                }
            } else {
                btnStudent.setVisibility(View.GONE);
            }
        } else {
            btnStudent.setVisibility(View.GONE);
        }
        // Task tab, using the 30508 row with the 30607 row as fallback under the same rule as
        // fees: a 30508 row with read 0 hides the tab without looking at 30607.
        if (permissionBeanForTask != null) {
            if (permissionBeanForTask.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnTask.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnTask.setVisibility(View.VISIBLE);
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new TaskMISDashboardFragment());
                    fragmentTransaction.commit();
                } else {
                    btnTask.setBackgroundDrawable(null);
                    btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnTask.setVisibility(View.VISIBLE);
                }
            } else {
                btnTask.setVisibility(View.GONE);
            }
        } else {
            // Reached only when the user has no 30508 row; the 30607 row then decides.
            if (permissionBeanForTaskCWHW != null) {
                if (permissionBeanForTaskCWHW.getRead() == 1) {
                    if (!isFirstButton) {
                        isFirstButton = true;
                        btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                        btnTask.setTextColor(getResources().getColor(R.color.colorSecondary));
                        btnTask.setVisibility(View.VISIBLE);
                        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frameLayout, new TaskMISDashboardFragment());
                        fragmentTransaction.commit();
                    } else {
                        btnTask.setBackgroundDrawable(null);
                        btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                        btnTask.setVisibility(View.VISIBLE);
                    }
                } else {
                    btnTask.setVisibility(View.GONE);
                }
            } else {
                btnTask.setVisibility(View.GONE);
            }
        }
        // Charge tab, last in order, so it is the initial selection only when no earlier group
        // granted read. Example: only the 31195 row has read 1 gives btnCharge selected and
        // ChargeMisDashboard loaded, with every other handled tab GONE.
        if (permissionBeanForCharge != null) {
            if (permissionBeanForCharge.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnCharge.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnCharge.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnCharge.setVisibility(View.VISIBLE);
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new ChargeMisDashboard());
                    fragmentTransaction.commit();
                } else {
                    btnCharge.setBackgroundDrawable(null);
                    btnCharge.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnCharge.setVisibility(View.VISIBLE);
                }
            } else {
                btnCharge.setVisibility(View.GONE);
            }
        } else {
            btnCharge.setVisibility(View.GONE);
        }

        // If no permission row had read 1, isFirstButton is still false at this point, every tab
        // handled above is GONE, and no child fragment has been committed, so the content area
        // stays empty. btnFeesReceipt and btnAdmissionInquiry are not shown or hidden anywhere in
        // this method and keep the visibility the layout gives them.
        mActivity.setTitle("MIS Dashboard", 2);
        mActivity.hideTitleBar(false);
        // Passes true to the host's drawer switch while this screen is shown; onHiddenChanged
        // repeats the call when the screen is revealed again.
        mActivity.drawerdisable(true);

        // None of the click handlers re-check permissions. They rely on tabs without permission
        // being GONE, and a GONE view receives no clicks.
        btnFees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler styles all eight buttons explicitly, marking the tapped one
                // selected and the other seven unselected, so the result does not depend on which
                // tab was selected before.
                btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);
                btnCharge.setBackgroundDrawable(null);
                btnFees.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStaff.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnCharge.setTextColor(getResources().getColor(R.color.colorTextGray));
                // A new fragment instance is created on every tap, so tapping the already-selected
                // tab still rebuilds its dashboard from scratch.
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new FeesMISDashboardFragment());
                fragmentTransaction.commit();
            }
        });
        // Loads the same FeesMISDashboardFragment as btnFees; the two buttons differ only in which
        // one is drawn as selected.
        btnFeesReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnFeesReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);
                btnCharge.setBackgroundDrawable(null);
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStaff.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnCharge.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                // Same child as the fees tab, replacing whatever is in frameLayout.
                fragmentTransaction.replace(R.id.frameLayout, new FeesMISDashboardFragment());
                fragmentTransaction.commit();
            }
        });
        // Shows AdmissionMISDashboardFragment, the same child the permission branches load for
        // either admission row.
        btnAdmissionForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);
                btnCharge.setBackgroundDrawable(null);
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStaff.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnCharge.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new AdmissionMISDashboardFragment());
                fragmentTransaction.commit();
            }
        });
        // Loads the same AdmissionMISDashboardFragment as btnAdmissionForm, with only the
        // highlighted button differing.
        btnAdmissionInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnAdmissionInquiry.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);
                btnCharge.setBackgroundDrawable(null);
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStaff.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnCharge.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new AdmissionMISDashboardFragment());
                fragmentTransaction.commit();
            }
        });
        // Shows StaffMISDashboardNew, the child that the 30506 branch loads on the initial build.
        btnStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStaff.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);
                btnCharge.setBackgroundDrawable(null);
                btnStaff.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnCharge.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new StaffMISDashboardNew());
                fragmentTransaction.commit();
            }
        });
        // Shows StudentMISDashboardNew, matching the 30505 branch above.
        btnStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);
                btnCharge.setBackgroundDrawable(null);
                btnStudent.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStaff.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnCharge.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new StudentMISDashboardNew());
                fragmentTransaction.commit();
            }
        });
        // Shows TaskMISDashboardFragment, the child loaded for either the 30508 or the 30607 row.
        btnTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnCharge.setBackgroundDrawable(null);
                btnTask.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStaff.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnCharge.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new TaskMISDashboardFragment());
                fragmentTransaction.commit();
            }
        });
        // Shows ChargeMisDashboard, matching the 31195 branch.
        btnCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnCharge.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);
                btnCharge.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnFees.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStaff.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTask.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new ChargeMisDashboard());
                fragmentTransaction.commit();
            }
        });

        // Returned after all listeners are attached; any child transaction committed above runs
        // once the fragment manager executes its pending work.
        return view;
    }

    /**
     * Called when a show or hide transaction toggles this fragment, which does not trigger
     * onResume. This is where the activity's title, title bar and drawer state are restored after
     * another screen changed them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Nothing is done on hide; the next screen is left to set its own title bar state.
        if (hidden) {
            return;
        }
        mActivity.hideTitleBar(false);
        // Passes false to the activity's click callback, as onResume also does, so the callback
        // receives the same value on both visibility paths.
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("MIS Dashboard", 2);

    }

    /**
     * Runs each time the fragment resumes and re-applies only the title bar visibility and the
     * click callback. The title and drawer state are set in onCreateView and onHiddenChanged
     * instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }
}
