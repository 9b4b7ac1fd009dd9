/*
 * Chooses what the employee attendance screen shows from the logged-in user's stored app
 * permissions. onViewCreated reads the user id and looks up two AppPermission_Table rows with
 * DBFlow. If the row for task 30580 has read set to 1, it builds two tabs backed by a ViewPager
 * through createTab; otherwise it hides the tabs and pager and places a single
 * EmployeedropdownlistFragment(false) into frameLayout. curTab is shared between createTab and the
 * pager listener so the pager reopens on the last selected page. Showing the fragment reapplies
 * the drawer, title bar, colour dot and click state, and resuming reapplies all of them except the
 * dot.
 */
package com.bravonia.bharadschools.Fragments.empAttSummary;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.EmployeedropdownlistFragment;
import com.bravonia.bharadschools.Fragments.ViewPagerAdapter;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

public class EmployeeAttendanceMainFragment extends BaseFragment {

    @BindView(R.id.tbEmployeeAttendanceSummary)
    TabLayout tbEmployeeAttendanceSummary;

    @BindView(R.id.vpEmployeeAttendanceSummary)
    ViewPager vpEmployeeAttendanceSummary;

    Methods methods;

    private Login_Response_Table userBean;

    private long userId = 0;

    /**
     * Index of the last page selected in the pager, which createTab restores; it starts at 0.
     */
    private int curTab = 0;

    private boolean isPermissionForAttendance = false, isPermissionForSummary = false;

    private AppPermission_Table permissionBeanForAttendance, permissionBeanForSummary;

    FragmentManager fm;

    /**
     * Begun in onViewCreated, but committed only on the branches that show the single dropdown
     * list fragment.
     */
    FragmentTransaction fragmentTransaction;


    public EmployeeAttendanceMainFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_emp_attendance_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        userBean = common_methods.getLoginUser(mActivity);

        fm = getChildFragmentManager();
        // Tints the activity's colour dot with colorForView9 using MULTIPLY, and onHiddenChanged
        // repeats this when the fragment is shown again.
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), android.graphics.PorterDuff.Mode.MULTIPLY);

        fragmentTransaction = fm.beginTransaction();
        // Long.parseLong throws NumberFormatException if the stored id is not a decimal number.
        userId = Long.parseLong(userBean.getUserId());

        // querySingle returns the first row matching both the user and the task id, or null when
        // there is none; a null row is treated as no permission below.
        permissionBeanForAttendance = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("20687"))).querySingle();

        permissionBeanForSummary = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30580"))).querySingle();

        // Read permission holds only when getRead() is exactly 1; any other value or a missing row
        // gives false.
        if (permissionBeanForAttendance != null) {
            isPermissionForAttendance = permissionBeanForAttendance.getRead() == 1;
        } else {
            isPermissionForAttendance = false;
        }

        if (permissionBeanForSummary != null) {
            isPermissionForSummary = permissionBeanForSummary.getRead() == 1;
        } else {
            isPermissionForSummary = false;
        }

        // Example: a summary row with read 1 yields view and summary tabs, while read 0 or no row
        // yields the single list without tabs, whatever the attendance permission is.
        if (permissionBeanForSummary != null) {
            if (permissionBeanForSummary.getRead() == 1) {
                isPermissionForSummary = true;
                tbEmployeeAttendanceSummary.addTab(tbEmployeeAttendanceSummary.newTab().setText(R.string.view));
                tbEmployeeAttendanceSummary.addTab(tbEmployeeAttendanceSummary.newTab().setText(R.string.summary));
                tbEmployeeAttendanceSummary.setTabGravity(TabLayout.GRAVITY_FILL);
                createTab();
            } else {
                tbEmployeeAttendanceSummary.setVisibility(View.GONE);
                vpEmployeeAttendanceSummary.setVisibility(View.GONE);
                fragmentTransaction.replace(R.id.frameLayout, new EmployeedropdownlistFragment(false));
                fragmentTransaction.commit();
            }
        } else {
            tbEmployeeAttendanceSummary.setVisibility(View.GONE);
            vpEmployeeAttendanceSummary.setVisibility(View.GONE);
            fragmentTransaction.replace(R.id.frameLayout, new EmployeedropdownlistFragment(false));
            fragmentTransaction.commit();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds the pager with EmployeedropdownlistFragment(true) as the view page and, when
     * isPermissionForSummary is set, EmployeeAttendanceSummaryFragment(false) as the summary page.
     * onViewCreated calls this only after setting that flag to true, so both pages are added on
     * that path.
     */
    void createTab() {
        ViewPagerAdapter vpAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // Linked before the adapter is set, so the tabs follow the adapter once setAdapter runs
        // below.
        tbEmployeeAttendanceSummary.setupWithViewPager(vpEmployeeAttendanceSummary);
        EmployeedropdownlistFragment employeeAttendanceFragment = new EmployeedropdownlistFragment(true);
        EmployeeAttendanceSummaryFragment employeeAttendceSummaryFragment = new EmployeeAttendanceSummaryFragment(false);


        try {
            vpAdapter.addFragment(employeeAttendanceFragment, getString(R.string.view));

            if (isPermissionForSummary)
                vpAdapter.addFragment(employeeAttendceSummaryFragment, getString(R.string.summary));


        } catch (Exception e) {
            // An exception while adding pages is printed, and the pager still gets whatever pages
            // were added before it.
            e.printStackTrace();
        }

        vpEmployeeAttendanceSummary.setAdapter(vpAdapter);
        vpEmployeeAttendanceSummary.setCurrentItem(curTab);
        vpEmployeeAttendanceSummary.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Records the selected page so that a later createTab call on the same fragment
            // instance returns to it.
            public void onPageSelected(int position) {
                curTab = position;
            }

            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Only the change to visible reapplies the activity state; hiding leaves it unchanged.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.drawerdisable(true);
            mActivity.hideTitleBar(false);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), android.graphics.PorterDuff.Mode.MULTIPLY);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }
}
