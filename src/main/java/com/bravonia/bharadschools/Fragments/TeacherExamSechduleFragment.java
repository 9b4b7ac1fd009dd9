/*
 * Shows the exam schedule as two tabs, Date Wise and Class Wise, each backed by a child fragment
 * in a ViewPager. onCreateView adds the tab labels and calls createTab, which builds a new adapter
 * and new child fragments, links the tabs to the pager and reopens curTab. onHiddenChanged calls
 * createTab again each time the fragment is shown, so the pages are rebuilt while the last
 * selected tab, tracked by the page listener, is restored.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;

public class TeacherExamSechduleFragment extends BaseFragment {
    @BindView(R.id.tbAssign)
    TabLayout tbAssign;
    @BindView(R.id.vpAssign)
    ViewPager vpAssign;
    Methods methods;
    ExamScheduleDatewiseFragment examScheduleDatewiseFragment;
    ExamScheduleClasswiseFragment examScheduleClasswiseFragment;
    /**
     * Index of the last selected page: 0 for Date Wise, 1 for Class Wise. It outlives each
     * createTab call, so rebuilding the pages does not reset the selection.
     */
    int curTab = 0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /**
         * Set View here
         */
        View viewRoot = inflater.inflate(R.layout.fragment_exam_sechdule, container, false);
        ButterKnife.bind(this, viewRoot);
        methods = new Methods(mActivity);
        mActivity.hideTitleBar(false);
        // Initial labels only; setupWithViewPager in createTab rebuilds the tabs from the pager
        // adapter's page titles.
        tbAssign.addTab(tbAssign.newTab().setText("Date Wise"));
        tbAssign.addTab(tbAssign.newTab().setText("Class Wise"));
        tbAssign.setTabGravity(TabLayout.GRAVITY_FILL);

        createTab();
        return viewRoot;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            createTab();
        }
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    void createTab() {
        setTitle("Exam Schedule");

        // getChildFragmentManager is used because the pages are nested inside this fragment rather
        // than in the activity.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        tbAssign.setupWithViewPager(vpAssign);
        examScheduleDatewiseFragment = new ExamScheduleDatewiseFragment();
        examScheduleClasswiseFragment = new ExamScheduleClasswiseFragment();
        // Any exception from addFragment is printed, and the pager still gets the adapter with
        // whichever pages were added.
        try {
            viewPagerAdapter.addFragment(examScheduleDatewiseFragment, "Date Wise");
            viewPagerAdapter.addFragment(examScheduleClasswiseFragment, "Class Wise");
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpAssign.setAdapter(viewPagerAdapter);
        // Restores the page chosen before the rebuild; on first creation curTab is 0, which opens
        // Date Wise.
        vpAssign.setCurrentItem(curTab);
        vpAssign.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only page selection is tracked, keeping curTab current for the next createTab;
                // the scroll callbacks are left empty.
                curTab = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
