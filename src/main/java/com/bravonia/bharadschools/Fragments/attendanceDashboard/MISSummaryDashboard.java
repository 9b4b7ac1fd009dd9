/*
 * Shows a strip of up to five summary tabs and swaps the matching child fragment into the frame
 * below it. When the view is built, the logged-in user's permission rows are read from the local
 * DBFlow table. A tab is shown only if its row exists with read flag 1. The first shown tab,
 * checked in a fixed order, is highlighted and its fragment loaded. Each tab's click listener
 * restyles all five tabs and replaces the child fragment, and the host activity's title bar is
 * adjusted on create, on hidden change and on resume.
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
import com.bravonia.bharadschools.Fragments.SummarizeDashboard.MISEmployeeSummarizedDashboardFragment;
import com.bravonia.bharadschools.Fragments.SummarizeDashboard.MISLibrarySummarizedDashboardFragment;
import com.bravonia.bharadschools.Fragments.SummarizeDashboard.MISTransportSummarizedDashboardFragment;
import com.bravonia.bharadschools.Fragments.SummarizeDashboard.MISUserSummarizedDashboardFragment;
import com.bravonia.bharadschools.Fragments.SummarizeDashboard.StudentMISSummarizedDashboardFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

public class MISSummaryDashboard extends BaseFragment {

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
    /**
     * The host activity is taken from MainActivity's static accessor. It is used for the login
     * lookup and for the title, title bar and drawer calls.
     */
    MainActivity mActivity;
    Methods methods;
    Login_Response_Table userBean;
    /**
     * Set by the first permitted tab during the create-time checks, so later permitted tabs are
     * drawn unselected. Nothing in this class resets it to false.
     */
    boolean isFirstButton = false;
    /**
     * Each permission field holds the single row for the current user and one fixed task id, or
     * null when no row matched.
     */
    AppPermission_Table permissionBeanForEmployee;
    AppPermission_Table permissionBeanForStudent;
    AppPermission_Table permissionBeanForUser;
    AppPermission_Table permissionBeanForTransport;
    AppPermission_Table permissionBeanForLibrary;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain the five tab ids and the frameLayout container that every child
        // transaction below replaces.
        View view = inflater.inflate(R.layout.fragment_eis_summary_dashboard, container, false);

        // Binding must come before any tab field is touched, because the tab fields stay null
        // until this call fills them.
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);

        // The stored user id is a string, so Long.parseLong throws NumberFormatException if it is
        // not numeric. The login row is fetched again here instead of reusing userBean.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // querySingle returns one matching row or null, so a missing row and a row whose read flag
        // is not 1 both hide the tab. Example: if only the student and library rows exist with
        // read 1, then employee, user and transport are gone. Student becomes the selected first
        // tab and loads its fragment, and library is shown with grey text and no underline.
        permissionBeanForEmployee = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30703l)).querySingle();
        permissionBeanForStudent = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30706l)).querySingle();
        permissionBeanForUser = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30540l)).querySingle();
        permissionBeanForTransport = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30542l)).querySingle();
        permissionBeanForLibrary = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30541l)).querySingle();

        // The checks run in the fixed order employee, student, user, transport, library, and the
        // first permitted tab wins the highlight and the initial fragment.
        if (permissionBeanForEmployee != null) {
            if (permissionBeanForEmployee.getRead() == 1) {
                btnEmployee.setVisibility(View.VISIBLE);
                if (!isFirstButton) {
                    isFirstButton = true;
                    // The underline drawable plus the secondary text colour mark the selected tab.
                    // Every click listener below uses the same pair.
                    btnEmployee.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnEmployee.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnEmployee.setVisibility(View.VISIBLE);
                    // The initial section is committed through the child fragment manager during
                    // onCreateView, so it is owned by this fragment.
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new MISEmployeeSummarizedDashboardFragment());
                    fragmentTransaction.commit();
                } else {
                    btnEmployee.setTextColor(getResources().getColor(R.color.colorTextGray));
                    btnEmployee.setVisibility(View.VISIBLE);
                }
            } else {
                btnEmployee.setVisibility(View.GONE);
            }
        } else {
            btnEmployee.setVisibility(View.GONE);
        }

        if (permissionBeanForStudent != null) {
            if (permissionBeanForStudent.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStudent.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnStudent.setVisibility(View.VISIBLE);
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new StudentMISSummarizedDashboardFragment());
                    fragmentTransaction.commit();
                } else {

                    // Clearing the background removes any underline, so only the selected tab
                    // shows one.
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

        if (permissionBeanForUser != null) {
            if (permissionBeanForUser.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnUser.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnUser.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnUser.setVisibility(View.VISIBLE);
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new MISUserSummarizedDashboardFragment());
                    fragmentTransaction.commit();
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

        if (permissionBeanForTransport != null) {
            if (permissionBeanForTransport.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnTransport.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnTransport.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnTransport.setVisibility(View.VISIBLE);
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new MISTransportSummarizedDashboardFragment());
                    fragmentTransaction.commit();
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

        if (permissionBeanForLibrary != null) {
            if (permissionBeanForLibrary.getRead() == 1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnLibrary.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnLibrary.setTextColor(getResources().getColor(R.color.colorSecondary));
                    btnLibrary.setVisibility(View.VISIBLE);
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new MISLibrarySummarizedDashboardFragment());
                    fragmentTransaction.commit();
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

        // This runs after the five checks. If no row granted read, every tab is gone and no child
        // fragment was committed, so the frame stays empty.
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each tab listener repeats the same three steps. It gives itself the underline and
        // secondary colour, gives the other four no background and grey text, and then replaces
        // the frame's content with a new instance of its section fragment. Clicking the already
        // selected tab still builds a new fragment and replaces the old one.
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
                // replace removes whatever child is in frameLayout, so only one section fragment
                // lives there at a time. The transaction is not added to the back stack, so Back
                // does not step through earlier tabs.
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new MISEmployeeSummarizedDashboardFragment());
                fragmentTransaction.commit();
            }
        });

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
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new StudentMISSummarizedDashboardFragment());
                fragmentTransaction.commit();
            }
        });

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
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new MISUserSummarizedDashboardFragment());
                fragmentTransaction.commit();
            }
        });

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
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new MISTransportSummarizedDashboardFragment());
                fragmentTransaction.commit();
            }
        });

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
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new MISLibrarySummarizedDashboardFragment());
                fragmentTransaction.commit();
            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("MIS Summary", 2);
    }

    @Override
    public void onResume() {
        // Only the click handler and the title bar state are reapplied here; the title and drawer
        // are set in onCreateView and onHiddenChanged.
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }
}
