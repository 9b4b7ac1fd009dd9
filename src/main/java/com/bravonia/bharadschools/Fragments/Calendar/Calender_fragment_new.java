/*
 * Hosts the calendar screen as a two-page pager under a tab strip, with Calender_fragment on the
 * first page and YearlyViewFragment on the second. onViewCreated binds the views, sets the header,
 * adds the tabs, tints the activity's color dot and builds the pager. The same steps run again
 * each time the fragment is shown after being hidden. curTab records the page the user last moved
 * to, so each rebuild of the pager reopens that page.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.ViewPagerAdapter;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;

public class Calender_fragment_new extends BaseFragment {
    Methods methods;
    private Login_Response_Table userBean;

    @BindView(R.id.tbCalendar)
    TabLayout tbCalendar;

    @BindView(R.id.vpCalendar)
    ViewPager vpCalendar;

    /**
     * Index of the page last scrolled to or selected; it stays 0 until the user moves the pager.
     */
    private int curTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.custom_calender_new, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);

        mActivity.drawerdisable(true);

        setHeader();

        userBean = Common_Methods.getLoginUser(mActivity);

        tbCalendar.addTab(tbCalendar.newTab().setText(R.string.calendar));
        tbCalendar.addTab(tbCalendar.newTab().setText(R.string.events));

        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView3), PorterDuff.Mode.MULTIPLY);

        tbCalendar.setTabGravity(TabLayout.GRAVITY_FILL);
        createTab();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again. The pager is then rebuilt with new
        // page fragments and a new adapter.
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);

            tbCalendar.addTab(tbCalendar.newTab().setText(R.string.calendar));
            tbCalendar.addTab(tbCalendar.newTab().setText(R.string.events));

            tbCalendar.setTabGravity(TabLayout.GRAVITY_FILL);

            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView3), PorterDuff.Mode.MULTIPLY);

            createTab();
        }
    }

    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Calendar", 2);
    }

    /**
     * Builds a new adapter on the child fragment manager, so the pages belong to this fragment.
     * The tab strip is linked to the pager before the adapter is set on it.
     */
    void createTab() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbCalendar.setupWithViewPager(vpCalendar);

        Calender_fragment calender_fragment = new Calender_fragment();

        YearlyViewFragment yearlyViewFragment = new YearlyViewFragment();

        // getString throws when the fragment is not attached. The exception is only printed, and
        // the pager gets whatever pages were added before it.
        try {
            adapter.addFragment(calender_fragment, "" + getString(R.string.calendar));
            adapter.addFragment(yearlyViewFragment, "" + getString(R.string.events));
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpCalendar.setAdapter(adapter);
        // Reopens the page kept in curTab, which is 0 on first creation.
        vpCalendar.setCurrentItem(curTab);

        vpCalendar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // onPageScrolled reports the leftmost visible page, so curTab follows the pager
                // during a drag as well as on selection.
                curTab = i;
            }

            @Override
            public void onPageSelected(int i) {
                curTab = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
