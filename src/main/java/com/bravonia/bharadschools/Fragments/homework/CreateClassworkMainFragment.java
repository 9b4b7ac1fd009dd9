/*
 * Hosts the homework screen in one of two forms: a tabbed ViewPager with Create and Queue pages,
 * or a single EmpHomeworkFragment placed in the frameLayout container. Tabs are used only when the
 * global BravoniaApplication.listingconfigrationClassworkQueue flag is on and the logged-in user
 * has a permission row for the task id in the query with update equal to 1. onViewCreated loads
 * that permission row once and makes the choice. onHiddenChanged repeats the same choice each time
 * the fragment is shown again, reusing the stored row. curTab records the selected page so that a
 * rebuilt pager reopens it.
 */
package com.bravonia.bharadschools.Fragments.homework;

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
import com.bravonia.bharadschools.Fragments.ViewPagerAdapter;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

public class CreateClassworkMainFragment extends BaseFragment {
    @BindView(R.id.tbHomework)
    TabLayout tbHomework;
    @BindView(R.id.vpHomework)
    ViewPager vpHomework;

    FragmentManager childFragmentManager;
    FragmentTransaction fragmentTransaction;

    Methods methods;
    private Login_Response_Table userBean;
    /**
     * Filled in onViewCreated from the logged-in user's id and used only for the permission
     * lookup.
     */
    private long userId = 0;
    /**
     * Updated by the page listener in createTab and applied through setCurrentItem whenever the
     * pager is rebuilt.
     */
    private int curTab = 0;
    /**
     * Set to true only in the tab branch and never reset. createTab reads it to decide whether the
     * Queue page is added.
     */
    private boolean isPermissionForQueue = false;
    /**
     * Loaded once in onViewCreated; it is null when no row matches that user and task.
     */
    private AppPermission_Table permissionBeanForClassWorkQueue;

    // Required empty public constructor
    public CreateClassworkMainFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_create_classwork_main, container, false);
    }

    // set header
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind the view
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        setHeader();
        userBean = Common_Methods.getLoginUser(mActivity);
        childFragmentManager = getChildFragmentManager();
        // This transaction is committed only in the branches that show a single
        // EmpHomeworkFragment.
        fragmentTransaction = childFragmentManager.beginTransaction();
        // Parses the login user's id string as a long, so a non-numeric id throws
        // NumberFormatException and view creation fails.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // querySingle returns null when no row matches, which the checks below treat the same as a
        // missing permission.
        permissionBeanForClassWorkQueue = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30664L)).querySingle();

        // All three conditions must hold for tabs: the global flag, an existing permission row,
        // and update == 1. Any failure falls back to the single-fragment layout.
        if (BravoniaApplication.listingconfigrationClassworkQueue) {
            if (permissionBeanForClassWorkQueue != null) {
                if (permissionBeanForClassWorkQueue.getUpdate() == 1) {
                    isPermissionForQueue = true;
                    tbHomework.addTab(tbHomework.newTab().setText(R.string.homework));
                    tbHomework.addTab(tbHomework.newTab().setText(R.string.queue));
                    tbHomework.setTabGravity(TabLayout.GRAVITY_FILL);
                    createTab();
                } else {
                    tbHomework.setVisibility(View.GONE);
                    vpHomework.setVisibility(View.GONE);
                    // Hides the tabs and pager and shows one EmpHomeworkFragment in frameLayout
                    // instead.
                    fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
                    fragmentTransaction.commit();
                }
            } else {
                tbHomework.setVisibility(View.GONE);
                vpHomework.setVisibility(View.GONE);
                fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
                fragmentTransaction.commit();
            }
        } else {
            tbHomework.setVisibility(View.GONE);
            vpHomework.setVisibility(View.GONE);
            fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Runs only when the fragment becomes visible again. It redoes header setup and the
     * tabs-or-single choice using the permission row from onViewCreated, without querying it
     * again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // A FragmentTransaction can be committed only once, so a new one is started before any
            // replace below.
            childFragmentManager = null;
            fragmentTransaction = null;
            childFragmentManager = getChildFragmentManager();
            fragmentTransaction = childFragmentManager.beginTransaction();
            setHeader();
            mActivity.getClick().onClick(false);
            if (BravoniaApplication.listingconfigrationClassworkQueue) {
                if (permissionBeanForClassWorkQueue != null) {
                    if (permissionBeanForClassWorkQueue.getUpdate() == 1) {
                        isPermissionForQueue = true;
                        // Visibility is restored because a previous showing may have taken the
                        // fallback branch and set both views to GONE.
                        tbHomework.setVisibility(View.VISIBLE);
                        vpHomework.setVisibility(View.VISIBLE);
                        tbHomework.addTab(tbHomework.newTab().setText(R.string.homework));
                        tbHomework.addTab(tbHomework.newTab().setText(R.string.queue));
                        tbHomework.setTabGravity(TabLayout.GRAVITY_FILL);
                        createTab();
                    } else {
                        tbHomework.setVisibility(View.GONE);
                        vpHomework.setVisibility(View.GONE);
                        fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
                        fragmentTransaction.commit();
                    }
                } else {
                    tbHomework.setVisibility(View.GONE);
                    vpHomework.setVisibility(View.GONE);
                    fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
                    fragmentTransaction.commit();
                }
            } else {
                tbHomework.setVisibility(View.GONE);
                vpHomework.setVisibility(View.GONE);
                fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }


    /**
     * Shows the title bar, sets the "Homework" title and tints the activity's colour dot with
     * colorForView9 using MULTIPLY.
     */
    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Homework", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView9), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Builds a ViewPagerAdapter on the child fragment manager with a Create page always and a
     * Queue page only when isPermissionForQueue is true. It then links the pager to the tab
     * layout.
     */
    void createTab() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbHomework.setupWithViewPager(vpHomework);
        EmpHomeworkFragment empHomeworkFragment = new EmpHomeworkFragment();
        HomeworkQueueFragment homeworkQueueFragment = new HomeworkQueueFragment();

        // If adding a page throws, the trace is printed and the pager still receives the adapter
        // with whatever pages were added before the failure.
        try {
            adapter.addFragment(empHomeworkFragment, getString(R.string.create));
            if (isPermissionForQueue)
                adapter.addFragment(homeworkQueueFragment, getString(R.string.queue));
        } catch (Exception e) {
            e.printStackTrace();
        }

        vpHomework.setAdapter(adapter);

        // Reopens the last selected page. On the first build curTab is 0, the Create page.
        vpHomework.setCurrentItem(curTab);
        // Tracks the selected page in curTab so the next createTab call, triggered from
        // onHiddenChanged, restores it.
        vpHomework.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                curTab = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
