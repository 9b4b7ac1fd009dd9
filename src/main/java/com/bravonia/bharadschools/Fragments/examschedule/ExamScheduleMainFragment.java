/*
 * Shows the exam screen either as a swipeable tab pager or as a single list, depending on the
 * logged-in user's stored permission rows. On view creation, and again each time the fragment is
 * shown after being hidden, it parses the current user id and looks up two AppPermission_Table
 * rows by user and task id through DBFlow. It then turns each row's read value into a boolean.
 * When the row for task 31182 has read equal to 1, tabs are added and createTab fills a
 * ViewPagerAdapter with the exam schedule list and admit card pages. Otherwise the tab strip and
 * pager are hidden and an ExamScheduleListFragment is placed in frameLayout through the child
 * fragment manager. curTab is shared between createTab and its page listener, so a rebuilt pager
 * reopens on the last selected page.
 */
package com.bravonia.bharadschools.Fragments.examschedule;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.ViewPagerAdapter;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

public class ExamScheduleMainFragment extends BaseFragment {

    @BindView(R.id.tbExamSchedule)
    TabLayout tbExamSchedule;
    @BindView(R.id.vpExamSchedule)
    ViewPager vpExamSchedule;

    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    Methods methods;
    /**
     * Parsed again from the login record on every setup pass; it holds 0 only until the first
     * parse.
     */
    private long userId = 0;
    private AppPermission_Table permissionBeanForExamSchedule;
    private AppPermission_Table permissionBeanForAdmitCard;
    /**
     * Index of the last page the user selected, starting at page 0 and kept across pager rebuilds.
     */
    private int curTab = 0;
    /**
     * Read flags taken from the permission rows; each is false when its row is missing or its read
     * value is anything other than 1, and createTab checks the admit card flag.
     */
    private boolean isPermissionForExamSchedule = false, isPermissionForAdmitCard = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only inflates here; binding and all setup wait for onViewCreated, when the view tree exists.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_schedule_main, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any use of tbExamSchedule or vpExamSchedule below, since both stay null
        // until bound.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Exam", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);

        // Nested pages and the single list fragment go into this fragment's child manager, so they
        // are tied to this fragment rather than to the activity.
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        // Long.parseLong throws NumberFormatException if the stored user id is not numeric, and
        // nothing in this method catches it.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // querySingle yields the first row matching both the user id and the task id, or null when
        // the user has no such row.
        permissionBeanForExamSchedule = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30331")))
                .querySingle();
        permissionBeanForAdmitCard = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("31182")))
                .querySingle();
        // A missing row is treated the same as a row whose read value is not 1.
        if (permissionBeanForExamSchedule != null) {
            isPermissionForExamSchedule = permissionBeanForExamSchedule.getRead() == 1;
        } else {
            isPermissionForExamSchedule = false;
        }
        if (permissionBeanForAdmitCard != null) {
            isPermissionForAdmitCard = permissionBeanForAdmitCard.getRead() == 1;
        } else {
            isPermissionForAdmitCard = false;
        }
        // Only the row for task 31182 decides the layout: read equal to 1 gives the tabbed pager,
        // while a missing row or any other value gives the single list.
        if (permissionBeanForAdmitCard != null) {
            if (permissionBeanForAdmitCard.getRead() == 1) {
                isPermissionForAdmitCard = true;

                tbExamSchedule.addTab(tbExamSchedule.newTab().setText(R.string.exam_schedule));
                tbExamSchedule.addTab(tbExamSchedule.newTab().setText(R.string.admit_card));
                // GRAVITY_FILL lets the tabs spread across the full width of the strip.
                tbExamSchedule.setTabGravity(TabLayout.GRAVITY_FILL);
                createTab();

            } else {
                tbExamSchedule.setVisibility(View.GONE);
                vpExamSchedule.setVisibility(View.GONE);
                // replace removes whatever fragment already sits in frameLayout, so repeated
                // passes show one list fragment instead of stacking them.
                fragmentTransaction.replace(R.id.frameLayout, new ExamScheduleListFragment());
                fragmentTransaction.commit();
            }
        }else {
            tbExamSchedule.setVisibility(View.GONE);
            vpExamSchedule.setVisibility(View.GONE);
            fragmentTransaction.replace(R.id.frameLayout, new ExamScheduleListFragment());
            fragmentTransaction.commit();
        }
    }

    /**
     * Repeats the whole permission lookup each time the fragment is shown again, so the layout
     * follows the rows stored for the user who is logged in at that moment.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.drawerdisable(true);
            mActivity.setTitle("Exam", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);

            fm = getChildFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            permissionBeanForExamSchedule = new Select()
                    .from(AppPermission_Table.class)
                    .where(AppPermission_Table_Table.UserId.eq(userId))
                    .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30331")))
                    .querySingle();
            permissionBeanForAdmitCard = new Select()
                    .from(AppPermission_Table.class)
                    .where(AppPermission_Table_Table.UserId.eq(userId))
                    .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("31182")))
                    .querySingle();
            if (permissionBeanForExamSchedule != null) {
                isPermissionForExamSchedule = permissionBeanForExamSchedule.getRead() == 1;
            } else {
                isPermissionForExamSchedule = false;
            }
            if (permissionBeanForAdmitCard != null) {
                isPermissionForAdmitCard = permissionBeanForAdmitCard.getRead() == 1;
            } else {
                isPermissionForAdmitCard = false;
            }
            if (permissionBeanForAdmitCard != null) {
                if (permissionBeanForAdmitCard.getRead() == 1) {
                    isPermissionForAdmitCard = true;
                    // Set visible again here because an earlier pass may have set both views to
                    // GONE.
                    tbExamSchedule.setVisibility(View.VISIBLE);
                    vpExamSchedule.setVisibility(View.VISIBLE);

                    tbExamSchedule.addTab(tbExamSchedule.newTab().setText(R.string.exam_schedule));
                    tbExamSchedule.addTab(tbExamSchedule.newTab().setText(R.string.admit_card));
                    tbExamSchedule.setTabGravity(TabLayout.GRAVITY_FILL);
                    createTab();
                } else {
                    tbExamSchedule.setVisibility(View.GONE);
                    vpExamSchedule.setVisibility(View.GONE);
                    fragmentTransaction.replace(R.id.frameLayout, new ExamScheduleListFragment());
                    fragmentTransaction.commit();
                }
            }else {
                tbExamSchedule.setVisibility(View.GONE);
                vpExamSchedule.setVisibility(View.GONE);
                fragmentTransaction.replace(R.id.frameLayout, new ExamScheduleListFragment());
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Reapplies the activity's title bar state on each resume, without redoing the permission
     * lookup.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    /**
     * Builds a new adapter with new page fragments on every call; callers reach it only when the
     * admit card flag is true, so both pages are added.
     */
    void createTab() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbExamSchedule.setupWithViewPager(vpExamSchedule);
        ExamScheduleListFragment examScheduleFragment = new ExamScheduleListFragment();
        AdmitCardFragment admitCardFragment = new AdmitCardFragment(false);
        try {
            adapter.addFragment(examScheduleFragment, getString(R.string.exam_schedule));
            if (isPermissionForAdmitCard) {
                adapter.addFragment(admitCardFragment, getString(R.string.admit_card));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpExamSchedule.setAdapter(adapter);
        // For example, if the user swiped to the admit card page, curTab is 1, and a rebuild after
        // the fragment is shown again opens on that page.
        vpExamSchedule.setCurrentItem(curTab);
        vpExamSchedule.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected position is recorded; the other two callbacks do nothing.
                curTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
