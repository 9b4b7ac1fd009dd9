/*
 * Hosts the fee screen: a tab bar with Due and Paid tabs above a ViewPager that pages between the
 * pending and paid fee fragments. onCreateView inflates the layout, binds the views and creates
 * the Methods helper. onViewCreated then sets the activity's title and bar state, adds tabs and
 * pages in matching order, and links tab and page changes both ways. onHiddenChanged and onResume
 * reapply the title bar state when the screen comes back into view.
 */
package com.bravonia.bharadschools.Fragments.Fees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.ViewPagerAdapter;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;

public class FeesFragment extends BaseFragment {

    @BindView(R.id.tlFees)
    TabLayout tlFees;
    @BindView(R.id.vpFees)
    ViewPager vpFees;
    ViewPagerAdapter viewPagerAdapter;
    Methods methods;

    public static FeesFragment newInstance() {
        return new FeesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fees, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Fee", 2);
        mActivity.hideTitleBar(false);

        // Tab order must match the page order below, because the link is by position: tab 0 "Due"
        // selects page 0, the pending fees.
        tlFees.addTab(tlFees.newTab().setText("Due"));
        tlFees.addTab(tlFees.newTab().setText("Paid"));
        tlFees.setTabGravity(TabLayout.GRAVITY_FILL);

        // The child fragment manager ties the two pages to this fragment rather than to the
        // activity.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(PendingFeesFragment.newInstance("", ""), "Due");
        viewPagerAdapter.addFragment(PaidFeesFragment.newInstance("", ""), "Paid");

        vpFees.setAdapter(viewPagerAdapter);
        // Swiping the pager moves the selected tab, and the listener below moves the pager when a
        // tab is tapped; together they keep the two in step.
        vpFees.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlFees));
        tlFees.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpFees.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The activity state is reapplied only when the fragment becomes visible again; hiding it
        // changes nothing here.
        if (!hidden) {
            mActivity.setTitle("Fee", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        mActivity.hideTitleBar(false);
        // Resume reapplies the bar visibility and the click state but not the title text, which
        // onViewCreated and onHiddenChanged set.
        mActivity.getClick().onClick(false);


    }
}
