/*
 * Hosts a tabbed ViewPager for the attendance screen, with pages supplied by
 * AttendanceMainFragment's ViewPagerAdapter through the child fragment manager and tabs taken from
 * that pager. A nested ViewPagerAdapter is also declared that maps two pages, Monthly and Yearly,
 * onto EmpAttSummaryFragment and EmpAttSummaryListFragment. On show, hide and resume, the fragment
 * calls hideTitleBar(false) and passes false to the activity's click handler.
 */
package com.bravonia.bharadschools.Fragments.empAttSummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.Fragments.Attendance.AttendanceMainFragment;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;

import java.util.Objects;

public class EmpAttSummaryMainFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    Methods methods;

    private AttendanceMainFragment.ViewPagerAdapter viewPagerAdapter;


    /**
     * Positions 0 and 1 are the only pages, and getCount returns 2 so the pager never asks for any
     * other position.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            if (position == 0) {
                fragment = new EmpAttSummaryFragment();
            } else if (position == 1) {
                fragment = new EmpAttSummaryListFragment();
            }
            // requireNonNull turns a position other than 0 or 1 into a NullPointerException
            // instead of returning a null page.
            return Objects.requireNonNull(fragment);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            String title = null;

            if (position == 0) {
                title = "Monthly";
            } else if (position == 1) {
                title = "Yearly";
            }
            return title;
        }
    }

    public EmpAttSummaryMainFragment() {
        // Required empty public constructor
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
        // The child fragment manager keeps the page fragments owned by this fragment. Calling
        // setupWithViewPager after setAdapter builds the tabs from the adapter's page titles,
        // starting on page 0.
        viewPagerAdapter = new AttendanceMainFragment.ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(0);
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Attendance", 2);
    }

    /**
     * Runs on both hiding and showing, so hideTitleBar(false) and the click reset are applied even
     * when this fragment is being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
