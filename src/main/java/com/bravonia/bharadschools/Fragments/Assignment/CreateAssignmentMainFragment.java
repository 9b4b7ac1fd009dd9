/*
 * Chooses between a plain assignment-creation screen and a tabbed create-and-queue screen, based
 * on a server setting and a permission row stored on the device. onViewCreated loads the login
 * user, looks up the permission row for this user and a fixed task id in the local database, then
 * getConfigrationList requests the configuration list. When the
 * Communication.IsAssignmentBasedOnApproval item parses as true and the permission row's update
 * flag is 1, two tabs and a pager are built by createTab. In every other successful reply, the
 * tabs and pager are hidden and EmpAssignmentFragment is placed in the frame layout through the
 * transaction begun in onViewCreated. The header is set when the view is created and each time the
 * fragment is shown again.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.myLeave.ConfigrationList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateAssignmentMainFragment extends BaseFragment {

    /// View Binds
    @BindView(R.id.tbAssignment)
    TabLayout tbAssignment;
    @BindView(R.id.vpAssignment)
    ViewPager vpAssignment;

    /// Utils

    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    private Login_Response_Table userBean;
    Methods methods;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_assignment_main, container, false);
    }

    private long userId = 0;
    /**
     * Permission row for this user and the queue task, or null when no row matches; a null row
     * makes the response handler fall back to the plain screen.
     */
    private AppPermission_Table permissionBeanForAssignmentQueue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);
        fm = getChildFragmentManager();
        // Begun here but committed only in the fallback branches of the response handler, so it
        // must exist before the reply arrives.
        fragmentTransaction = fm.beginTransaction();
        setHeader();

        // Long.parseLong throws NumberFormatException if the stored user id is not numeric.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // querySingle returns the first matching row, or null when no row matches.
        permissionBeanForAssignmentQueue = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30678L))
                .querySingle();

        // Called after the permission lookup because the response handler reads
        // permissionBeanForAssignmentQueue.
        getConfigrationList();
    }

    /**
     * Sends the org group, org and user ids from the login record, with the first two parsed as
     * longs. Any exception thrown while building or starting the call, including a parse failure,
     * is caught and only logged, and then no screen is set up.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlistV2(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), "YOUR_API_PASSWORD", userBean.getUserId(), "",
                        new Callback<ConfigrationList>() {
                            @Override
                            public void success(ConfigrationList list, Response response) {
                                // The reply can arrive after the view is gone; returning here
                                // avoids adding tabs or committing a transaction with no view to
                                // show them in.
                                if (getView() == null) {
                                    return;
                                }
                                // The list is scanned only when statusCode is 1 and the list is
                                // non-empty; otherwise the flag keeps its previous value, which is
                                // false by default.
                                if (list.statusCode == 1) {
                                    if (list.myTimeTableList.size() > 0) {
                                        for (int i = 0; i < list.myTimeTableList.size(); i++) {
                                            // The key match ignores case and stops at the first
                                            // hit. Boolean.parseBoolean yields true only for the
                                            // text true in any case, so a value such as 1 or yes
                                            // leaves queue mode off.
                                            if (list.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsAssignmentBasedOnApproval")) {
                                                listingconfigrationAssignmentQueue = Boolean.parseBoolean(list.myTimeTableList.get(i).ItemValue);
                                                break;
                                            }
                                        }

                                    }
                                }
                                // Three nested checks decide the layout: the setting is on, the
                                // permission row exists, and its update flag is 1. For example, a
                                // row with update 0 takes the inner else and shows the plain
                                // screen.
                                if (listingconfigrationAssignmentQueue) {
                                    if (permissionBeanForAssignmentQueue != null) {
                                        if (permissionBeanForAssignmentQueue.getUpdate() == 1) {
                                            // Set before createTab, which reads it to decide
                                            // whether to add the queue page.
                                            isPermissionForQueue = true;
                                            tbAssignment.addTab(tbAssignment.newTab().setText(R.string.create));
                                            tbAssignment.addTab(tbAssignment.newTab().setText(R.string.queue));
                                            tbAssignment.setTabGravity(TabLayout.GRAVITY_FILL);
                                            createTab();
                                        } else {
                                            tbAssignment.setVisibility(View.GONE);
                                            vpAssignment.setVisibility(View.GONE);
                                            // commitAllowingStateLoss lets the commit run even
                                            // after the activity has saved its state, as can
                                            // happen when the reply is late.
                                            fragmentTransaction.replace(R.id.frameLayout, new EmpAssignmentFragment());
                                            fragmentTransaction.commitAllowingStateLoss();
                                        }
                                    } else {
                                        tbAssignment.setVisibility(View.GONE);
                                        vpAssignment.setVisibility(View.GONE);
                                        fragmentTransaction.replace(R.id.frameLayout, new EmpAssignmentFragment());
                                        fragmentTransaction.commitAllowingStateLoss();
                                    }
                                } else {
                                    tbAssignment.setVisibility(View.GONE);
                                    vpAssignment.setVisibility(View.GONE);
                                    fragmentTransaction.replace(R.id.frameLayout, new EmpAssignmentFragment());
                                    fragmentTransaction.commitAllowingStateLoss();
                                }


                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Only the activity's error handler runs, so neither the tabs nor
                                // the fallback fragment are set up.
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.getClick().onClick(false);
            // The header is reapplied on show because the title bar and color dot belong to the
            // activity.
            setHeader();
        }
    }

    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Assignment", 2);
        // Tints the activity's color dot by multiplying its pixels with colorForView8.
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView8), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onResume() {
        super.onResume();

        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);

    }


    private int curTab = 0;
    /**
     * Stays false when the reply lacks the configuration item, so the plain screen is the default.
     */
    private boolean listingconfigrationAssignmentQueue = false;
    private boolean isPermissionForQueue = false;

    /**
     * The create page is always added, and the queue page only when isPermissionForQueue is true,
     * so the adapter holds one or two pages. The page titles use the same string resources as the
     * tabs added in the response handler.
     */
    void createTab() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbAssignment.setupWithViewPager(vpAssignment);
        EmpAssignmentFragment empAssignmentFragment = new EmpAssignmentFragment();
        AssignmentQueueFragment assignmentQueueFragment = new AssignmentQueueFragment();
        try {
            adapter.addFragment(empAssignmentFragment, getString(R.string.create));
            if (isPermissionForQueue) {
                adapter.addFragment(assignmentQueueFragment, getString(R.string.queue));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpAssignment.setAdapter(adapter);
        vpAssignment.setCurrentItem(curTab);
        vpAssignment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


}
