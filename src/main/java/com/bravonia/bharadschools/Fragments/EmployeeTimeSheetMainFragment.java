/*
 * Builds a time sheet screen made of a tab strip over a swipeable pager. onViewCreated loads the
 * logged-in user and looks up one locally stored permission row for that user and a fixed task id.
 * If the row's execute flag is 1, it adds CheckIn, List and Calendar tabs; otherwise it adds only
 * List and Calendar. createTab then fills the pager adapter with child fragments under the same
 * condition and in the same order, so each tab lines up with its page. curTab remembers the last
 * page the user selected and is reapplied when the pager is set up.
 */
package com.bravonia.bharadschools.Fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.emp_timetable.EmployeeTimeSheetFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

public class EmployeeTimeSheetMainFragment extends BaseFragment {
    @BindView(R.id.tbTimesheet)
    TabLayout tbTimesheet;

    @BindView(R.id.vpTimesheet)
    ViewPager vpTimesheet;

    /**
     * Index of the page last selected, written by onPageSelected and reapplied in createTab; it
     * starts at 0, the first page.
     */
    private int curTab;

    private Login_Response_Table userBean;
    /**
     * Kept in a field so createTab, which runs after it is set, picks the same page set as the
     * tabs just added.
     */
    private AppPermission_Table permissionBeanForCheckIn;
    Methods methods;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle bundle) {
        View root = inflater.inflate(R.layout.employeetimesheetmain, container, false);
        ButterKnife.bind(this, root);
        methods = new Methods(mActivity);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("My Time Sheet");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView4), PorterDuff.Mode.MULTIPLY);
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Fetches at most one row matching both the user id and the task id, or null when none is
        // stored; Long.valueOf throws NumberFormatException if the stored user id is not numeric.
        AppPermission_Table permissionForCheckIn = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(30933L))).querySingle();
        permissionBeanForCheckIn = permissionForCheckIn;

        // Example: a row with execute 1 gives three tabs with CheckIn at index 0; execute 0 or no
        // row gives two tabs with List at index 0.
        if (permissionForCheckIn != null) {
            if (permissionForCheckIn.getExecute() == 1) {
                tbTimesheet.addTab(tbTimesheet.newTab().setText("CheckIn"));
                tbTimesheet.addTab(tbTimesheet.newTab().setText("List"));
                tbTimesheet.addTab(tbTimesheet.newTab().setText("Calendar"));
            } else {
                tbTimesheet.addTab(tbTimesheet.newTab().setText("List"));
                tbTimesheet.addTab(tbTimesheet.newTab().setText("Calendar"));
            }
        } else {
            tbTimesheet.addTab(tbTimesheet.newTab().setText("List"));
            tbTimesheet.addTab(tbTimesheet.newTab().setText("Calendar"));
        }

        tbTimesheet.setTabGravity(TabLayout.GRAVITY_FILL);

        // Must run after the tabs are added and permissionBeanForCheckIn is set, because createTab
        // reads that field to build matching pages.
        createTab();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, so the title bar and click state are reset either way.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Builds the pager pages, links the tab strip to the pager and tracks the selected page. The
     * permission check repeats the one in onViewCreated, so page count and order match the tabs.
     */
    void createTab() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbTimesheet.setupWithViewPager(vpTimesheet);
        CheckInFragment checkInFragment = new CheckInFragment();
        EmployeeTimeSheetFragment employeeTimeSheetFragment = new EmployeeTimeSheetFragment();
        CalendarFragmentNew calendarFragmentNew = new CalendarFragmentNew();
        // If adding a page throws, the error is printed and the pager still receives the adapter
        // with the pages added so far.
        try {
            if (permissionBeanForCheckIn != null) {
                if (permissionBeanForCheckIn.getExecute() == 1) {
                    adapter.addFragment(checkInFragment, "CheckIn");
                    adapter.addFragment(employeeTimeSheetFragment, "List");
                    adapter.addFragment(calendarFragmentNew, "Calendar");
                } else {
                    adapter.addFragment(employeeTimeSheetFragment, "List");
                    adapter.addFragment(calendarFragmentNew, "Calendar");
                }
            } else {
                adapter.addFragment(employeeTimeSheetFragment, "List");
                adapter.addFragment(calendarFragmentNew, "Calendar");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        vpTimesheet.setAdapter(adapter);
        // ViewPager clamps the index to the adapter's range, so a curTab of 2 left from a
        // three-page set lands on the last of two pages.
        vpTimesheet.setCurrentItem(curTab);
        vpTimesheet.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the final selected position is stored; scroll callbacks are ignored.
                curTab = position;
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
