/*
 * Hosts the visitor gate pass screen and chooses its layout from the logged-in user's stored
 * permission row for task 30951. If that row exists and its update flag is 1, a tab strip and a
 * ViewPager show a view page and a queue page. Otherwise both are hidden and a single
 * VisitorGatePassFragment is placed in frameLayout through the child fragment manager. The
 * permission lookup and the layout choice run in onViewCreated and again each time the fragment is
 * shown, and the title variant follows isPermissionForQueue.
 */
package com.bravonia.bharadschools.Fragments;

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
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */

public class VisitorGatePassMainFragment extends BaseFragment {

    /**
     * Member Variables
     *
     */
    private long userId = 0;
    Methods methods;
    /**
     * Index of the last selected pager page, starting at 0; createTab reopens this page when it
     * builds a new adapter.
     */
    private int curTab = 0;
    /**
     * setUI resets this to false and sets it to true only when the permission row's update flag is
     * 1.
     */
    private boolean isPermissionForQueue = false;
    FragmentManager fm;
    /**
     * A transaction can be committed only once, so a new one is begun before each setUI call.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * Null when the user has no permission row for the task; setUI then takes the single-fragment
     * path.
     */
    private AppPermission_Table permissionBeanForQueue;
    @BindView(R.id.tbVisitorGatePass)
    TabLayout tbVisitorGatePass;
    @BindView(R.id.vpVisitorGatePass)
    ViewPager vpVisitorGatePass;

    public VisitorGatePassMainFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_visitor_gate_pass_main, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, before setUI uses the tab layout and pager.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView8), PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        // The login user id is stored as text and parsed here; Long.parseLong throws
        // NumberFormatException if it is not numeric.
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());

        permissionBeanForQueue = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30951L))
                .querySingle();


        setUI();
        // isPermissionForQueue is assigned in setUI, so the title is chosen after it runs.
        if (!isPermissionForQueue)
            mActivity.setTitle("Visitor Gate Pass", 2);
        else
            mActivity.setTitle("Visitor Gate Pass", 2, true, true, false, false, false, false, false, "");
    }

    /**
     * Chooses between the tabbed layout and the single fragment. It hides or shows the tab layout
     * and the pager together so that only one presentation is visible.
     */
    private void setUI() {
        mActivity.hideTitleBar(false);
        isPermissionForQueue = false;
        if (permissionBeanForQueue != null) {
            // this is for queue
            if (permissionBeanForQueue.getUpdate() == 1) {
                // Set before createTab runs, because createTab adds the queue page only when this
                // flag is true.
                isPermissionForQueue = true;
                tbVisitorGatePass.setVisibility(View.VISIBLE);
                vpVisitorGatePass.setVisibility(View.VISIBLE);
                // These two tab labels use the same string resources as the page titles that
                // createTab gives the adapter.
                tbVisitorGatePass.addTab(tbVisitorGatePass.newTab().setText(R.string.view));
                tbVisitorGatePass.addTab(tbVisitorGatePass.newTab().setText(R.string.queue));
                tbVisitorGatePass.setTabGravity(TabLayout.GRAVITY_FILL);
                createTab();

            } else {
                tbVisitorGatePass.setVisibility(View.GONE);
                vpVisitorGatePass.setVisibility(View.GONE);
                // Replaces whatever is currently in frameLayout; with the tabs and pager hidden,
                // this fragment is the only content.
                fragmentTransaction.replace(R.id.frameLayout, new VisitorGatePassFragment());
                fragmentTransaction.commit();
            }
        } else {
            tbVisitorGatePass.setVisibility(View.GONE);
            vpVisitorGatePass.setVisibility(View.GONE);
            fragmentTransaction.replace(R.id.frameLayout, new VisitorGatePassFragment());
            fragmentTransaction.commit();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible: repeats the onViewCreated setup and re-reads the permission
        // row, so a permission change made since the last showing takes effect.
        if (!hidden) {
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView8), PorterDuff.Mode.MULTIPLY);
            mActivity.drawerdisable(true);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);

            fm = getChildFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());


            permissionBeanForQueue = new Select()
                    .from(AppPermission_Table.class)
                    .where(AppPermission_Table_Table.UserId.eq(userId))
                    .and(AppPermission_Table_Table.TaskId.eq(30951L))
                    .querySingle();

            setUI();
            if (!isPermissionForQueue)
                mActivity.setTitle("Visitor Gate Pass", 2);
            else
                mActivity.setTitle("Visitor Gate Pass", 2, true, true, false, false, false, false, false, "");
        }


    }


    /**
     * Builds the pager adapter with the view page always and the queue page only when
     * isPermissionForQueue is true, links the tab layout to the pager, and reopens page curTab.
     * Exceptions from adding pages are printed and the adapter is attached with whatever pages
     * were added.
     */
    void createTab() {
        mActivity.hideTitleBar(false);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbVisitorGatePass.setupWithViewPager(vpVisitorGatePass);

        VisitorGatePassFragment adoptVisitorGatePass = new VisitorGatePassFragment();
        VisitorGatePassQueueFragment visitorGatePassQueue = new VisitorGatePassQueueFragment();

        try {
            adapter.addFragment(adoptVisitorGatePass, getString(R.string.view));
            if (isPermissionForQueue) {
                adapter.addFragment(visitorGatePassQueue, getString(R.string.queue));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        vpVisitorGatePass.setAdapter(adapter);
        vpVisitorGatePass.setCurrentItem(curTab);

        // Only onPageSelected does anything: it records the selected index so a rebuilt pager
        // reopens the same page, for example the queue page at index 1.
        vpVisitorGatePass.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int currentTab) {

                curTab = currentTab;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * Shows the title bar again each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
