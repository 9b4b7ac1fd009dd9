/*
 * Builds a tabbed summary screen whose tabs appear according to the logged-in user's stored read
 * permissions. onCreateView inflates the layout, binds the five buttons, and looks up one
 * permission row per tab in the local database by user id and task id. Tabs are checked in a fixed
 * order: employee, student, user, transport, library. The shared isFirstButton flag makes the
 * first readable tab the selected one and loads its summary fragment into the child container.
 * Click listeners then switch tabs by restyling all five buttons and replacing the child fragment,
 * while onHiddenChanged and onResume reapply the host activity's title-bar settings.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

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
import com.bravonia.bharadschools.Fragments.SummarizeDashboard.EmployeeSummarizedDashboardFragment;
import com.bravonia.bharadschools.Fragments.SummarizeDashboard.LibrarySummarizedDashboardFragment;
import com.bravonia.bharadschools.Fragments.SummarizeDashboard.StudentSummarizedDashboardFragment;
import com.bravonia.bharadschools.Fragments.SummarizeDashboard.TransportSummarizedDashboardFragment;
import com.bravonia.bharadschools.Fragments.SummarizeDashboard.UserSummarizedDashboardFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

public class EISSummaryDashboard extends BaseFragment {

    /**
     * Host activity, taken from MainActivity.getInstance() in onCreateView and used for the login
     * lookup and all title-bar and drawer calls.
     */
    MainActivity mActivity;
    @BindView(R.id.btnEmployee)
    AppCompatTextView btnEmployee;
    @BindView(R.id.btnStudent)
    AppCompatTextView btnStudent;
    @BindView(R.id.btnUser)
    AppCompatTextView btnUser;
    @BindView(R.id.btnTransport)
    AppCompatTextView btnTransport;
    @BindView(R.id.btnLibrary)
    AppCompatTextView btnLibrary;


    Methods methods;
    Login_Response_Table userBean;
    /**
     * One permission row per tab; each stays null when no row matches both the user id and that
     * tab's task id.
     */
    AppPermission_Table permissionBeanForEmployee;
    AppPermission_Table permissionBeanForStudent;
    AppPermission_Table permissionBeanForUser;
    AppPermission_Table permissionBeanForTransport;
    AppPermission_Table permissionBeanForLibrary;
    /**
     * Becomes true as soon as one tab has been selected in onCreateView, so tabs checked later
     * that have read permission are shown but not selected.
     */
    boolean isFirstButton = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_eis_summary_dashboard, container, false);

        // This must run before any button is touched, because the generated binding fills the five
        // @BindView fields here and throws if the layout lacks one.
        ButterKnife.bind(this, rootView);

        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();

        userBean = Common_Methods.getLoginUser(mActivity);


        // The stored user id is a string, and Long.parseLong throws NumberFormatException if it is
        // not a decimal number, which stops view creation.
        long uId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // Read permission of the logged-in user for each summary tab
        permissionBeanForEmployee = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(uId))
                .and(AppPermission_Table_Table.TaskId.eq(30703L))
                .querySingle();



        // querySingle returns the first matching row or null. A missing row therefore hides the
        // tab in the same way as a row whose read value is anything other than 1.
        permissionBeanForStudent = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(uId))
                .and(AppPermission_Table_Table.TaskId.eq(30706L))
                .querySingle();


        permissionBeanForUser = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(uId))
                .and(AppPermission_Table_Table.TaskId.eq(30540L))
                .querySingle();

        permissionBeanForTransport = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(uId))
                .and(AppPermission_Table_Table.TaskId.eq(30542L))
                .querySingle();

        permissionBeanForLibrary = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(uId))
                .and(AppPermission_Table_Table.TaskId.eq(30541L))
                .querySingle();


        // Employee is checked first, so if its read value is 1 it always becomes the selected tab.
        // Example: if the employee row is missing, the student read is 1 and the user read is 1,
        // then employee is GONE, student is selected and loaded, and user is visible in gray.
        if (permissionBeanForEmployee != null) {
            if (permissionBeanForEmployee.getRead() == 1) {
                btnEmployee.setVisibility(View.VISIBLE);
                if (!isFirstButton) {
                    isFirstButton = true;
                    // The selected style is the bottom_line_white background with colorSecondary
                    // text, and the click listeners below apply the same pair.
                    btnEmployee.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnEmployee.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnEmployee.setVisibility(View.VISIBLE);
                    // Replacing in the child fragment manager puts the summary inside this
                    // fragment's frameLayout and removes any summary already there.
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameLayout, new EmployeeSummarizedDashboardFragment());
                    transaction.commit();
                } else {
                    btnEmployee.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnEmployee.setVisibility(View.VISIBLE);
                }
            } else {
                // A row whose read value is not 1 hides the tab, exactly like a missing row.
                btnEmployee.setVisibility(View.GONE);
            }
        } else {
            btnEmployee.setVisibility(View.GONE);
        }


        // Student is selected only if employee was not; otherwise it is shown gray with no
        // underline.
        if (permissionBeanForStudent != null) {
            if (permissionBeanForStudent.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStudent.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnStudent.setVisibility(View.VISIBLE);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameLayout, new StudentSummarizedDashboardFragment());
                    transaction.commit();
                } else {
                    // Clearing the background removes any underline, so only the selected tab
                    // carries bottom_line_white.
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

        // User follows the same rule: it is selected only if neither earlier tab was readable.
        if (permissionBeanForUser != null) {
            if (permissionBeanForUser.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnUser.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnUser.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnUser.setVisibility(View.VISIBLE);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameLayout, new UserSummarizedDashboardFragment());
                    transaction.commit();
                } else {
                    btnUser.setBackgroundDrawable(null);
                    btnUser.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnUser.setVisibility(View.VISIBLE);
                }
            } else {
                btnUser.setVisibility(View.GONE);
            }
        } else {
            btnUser.setVisibility(View.GONE);
        }


        // Transport is selected only if none of employee, student or user was readable.
        if (permissionBeanForTransport != null) {
            if (permissionBeanForTransport.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnTransport.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnTransport.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnTransport.setVisibility(View.VISIBLE);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameLayout, new TransportSummarizedDashboardFragment());
                    transaction.commit();
                } else {
                    btnTransport.setBackgroundDrawable(null);
                    btnTransport.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnTransport.setVisibility(View.VISIBLE);
                }
            } else {
                btnTransport.setVisibility(View.GONE);
            }
        } else {
            btnTransport.setVisibility(View.GONE);
        }

        // Library is checked last. If no tab has read = 1, all five are GONE and no child fragment
        // is committed, so frameLayout keeps its inflated content.
        if (permissionBeanForLibrary != null) {
            if (permissionBeanForLibrary.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnLibrary.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnLibrary.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnLibrary.setVisibility(View.VISIBLE);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameLayout, new LibrarySummarizedDashboardFragment());
                    transaction.commit();
                } else {
                    btnLibrary.setBackgroundDrawable(null);
                    btnLibrary.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnLibrary.setVisibility(View.VISIBLE);
                }
            } else {
                btnLibrary.setVisibility(View.GONE);
            }
        } else {
            btnLibrary.setVisibility(View.GONE);
        }


        // These host settings are repeated in onHiddenChanged, so showing this fragment again
        // restores the same title, title-bar state and drawer state.
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each listener selects its own tab: it gives itself the underline and secondary color,
        // clears the background of the other four and grays their text, then commits a new summary
        // fragment. A new fragment is created even when the tab is already selected. GONE tabs
        // cannot receive clicks, so only permitted tabs can switch the content.
        btnEmployee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnEmployee.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnStudent.setBackgroundDrawable(null);
                btnUser.setBackgroundDrawable(null);
                btnTransport.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnEmployee.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnUser.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTransport.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnLibrary.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new EmployeeSummarizedDashboardFragment());
                transaction.commit();
            }
        });

        // Student tab: the same selection steps as employee, loading
        // StudentSummarizedDashboardFragment.
        btnStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnEmployee.setBackgroundDrawable(null);
                btnUser.setBackgroundDrawable(null);
                btnTransport.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnStudent.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnEmployee.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnUser.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTransport.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnLibrary.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new StudentSummarizedDashboardFragment());
                transaction.commit();
            }
        });

        // User tab: the same selection steps, loading UserSummarizedDashboardFragment.
        btnUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnUser.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnEmployee.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTransport.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnUser.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnEmployee.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTransport.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnLibrary.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new UserSummarizedDashboardFragment());
                transaction.commit();
            }
        });

        // Transport tab: the same selection steps, loading TransportSummarizedDashboardFragment.
        btnTransport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnTransport.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnEmployee.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnUser.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnTransport.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnEmployee.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnUser.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnLibrary.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new TransportSummarizedDashboardFragment());
                transaction.commit();
            }
        });

        // Library tab: the same selection steps, loading LibrarySummarizedDashboardFragment.
        btnLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnLibrary.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnEmployee.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnUser.setBackgroundDrawable(null);
                btnTransport.setBackgroundDrawable(null);
                btnLibrary.setTextColor(getResources().getColor(R.color.colorSecondary));
                btnEmployee.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnStudent.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnUser.setTextColor(getResources().getColor(R.color.colorTextGray));
                btnTransport.setTextColor(getResources().getColor(R.color.colorTextGray));
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new LibrarySummarizedDashboardFragment());
                transaction.commit();
            }
        });

        return rootView;
    }

    /**
     * Runs when this fragment is hidden or shown through a fragment transaction. It applies the
     * same host settings for both values of hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes false to the host activity's click callback before the title-bar calls.
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Summary", 2);
    }

    /**
     * Each time the fragment resumes, it resets the activity's click callback and title-bar
     * visibility, but not the title or drawer state.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

}
