/*
 * Chooses between a single circular-creation form and a two-page tab layout that adds an approval
 * queue. onViewCreated, and onHiddenChanged when the screen is shown again, load the logged-in
 * user and that user's stored permission row for task 30585. getConfigrationList then asks the
 * server for configuration items. The tabs appear only when the reply's
 * "Communication.IsCircularBasedOnApproval" value is true, the permission row exists and its
 * update flag is 1; otherwise the creation form alone is placed into frameLayout. The fragment
 * transaction for that swap is begun during setup and committed later from the network callback.
 */
package com.bravonia.bharadschools.Fragments.circular_new;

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
import com.bravonia.bharadschools.Fragments.Circular.CircularQueueFragment;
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

public class CreateCircularMainFragment extends BaseFragment {

    @BindView(R.id.tbCircular)
    TabLayout tbCircular;
    @BindView(R.id.vpCircular)
    ViewPager vpCircular;
    /**
     * Child fragment manager and the transaction begun on it during setup; the transaction is
     * committed only in the single-form branches of the server callback.
     */
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;

    Methods methods;
    private long userId = 0;
    /**
     * Last parsed server setting. It starts false and keeps its previous value when a reply has a
     * status other than 1 or lacks the key.
     */
    private boolean listingconfigrationCircularQueue = false;
    /**
     * Row from the local permission table for this user and task 30585, or null when no such row
     * is stored.
     */
    private AppPermission_Table permissionBeanForCircularQueue;
    private Login_Response_Table userBean;
    /**
     * Index of the last selected pager page, kept in the instance so a later createTab reopens on
     * it; 0 is the Create page.
     */
    private int curTab = 0;
    /**
     * Set true only in the tab branch of getConfigrationList, which also sets the queue's title.
     */
    private boolean isPermissionForQueue=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_circular_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        // On the first view creation the flag still has its default false, so the plain title is
        // set. The second branch runs only if this instance already took the tab branch, as when
        // its view is rebuilt.
        if (!isPermissionForQueue) {
            mActivity.setTitle("Circular", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView5), PorterDuff.Mode.MULTIPLY);
        } else {
            mActivity.setTitle(getString(R.string.create_circular), 2, true, true, false, false,false,false,false, "");
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView5), PorterDuff.Mode.MULTIPLY);
        }
        // The org group id, org id and user id sent in the configuration request come from this
        // login record.
        userBean = Common_Methods.getLoginUser(mActivity);
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        // The stored user id must be numeric: Long.parseLong throws NumberFormatException
        // otherwise, and nothing in this method catches it.
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // DBFlow's querySingle returns the first matching row, or null when the user has no
        // permission stored for this task.
        permissionBeanForCircularQueue = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30585L)).querySingle();
        // Fetch last, because the success callback reads userBean, permissionBeanForCircularQueue
        // and fragmentTransaction, which are all set above.
        getConfigrationList();
    }

    void getConfigrationList() {
        // This try covers only building and sending the request. The callback runs after this
        // method returns, so exceptions thrown inside it are not caught here.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // The org group and org ids are parsed to long inside the try, so a non-numeric
                // value is caught and printed, no request is sent and the screen gets no layout.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlistV2(Long.parseLong(userBean.getOrgGroupId()),
                        Long.parseLong(userBean.getOrgId()), "YOUR_SECRET_KEY", userBean.getUserId(), "", new Callback<ConfigrationList>() {
                            @Override
                            public void success(ConfigrationList configrationList, Response response) {
                                // A reply after the screen was left has no views to fill.
                                if (!isAdded() || getView() == null) return;

                                // Only status 1 is read as a valid reply; any other status skips
                                // the scan and leaves the previous flag value in place.
                                if (configrationList.statusCode == 1) {
                                    if (configrationList.myTimeTableList.size() > 0) {
                                        for (int i = 0; i < configrationList.myTimeTableList.size(); i++) {
                                            // Keys are compared ignoring case, and the break keeps
                                            // the first matching item.
                                            if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsCircularBasedOnApproval")) {
                                                // Boolean.parseBoolean is true only for "true" in
                                                // any case: "True" gives true, while "1" or "yes"
                                                // give false.
                                                listingconfigrationCircularQueue = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Three conditions gate the tabs: config flag true, permission row
                                // present, update value 1. Each failing case falls to the same
                                // single-form setup.
                                if(listingconfigrationCircularQueue)
                                {
                                    if (permissionBeanForCircularQueue != null) {
                                        // Only an update value of exactly 1 opens the queue; for
                                        // example 0 or 2 leads to the single form.
                                        if (permissionBeanForCircularQueue.getUpdate() == 1) {
                                            // Set before createTab, which reads this flag to
                                            // decide whether to add the Queue page.
                                            isPermissionForQueue=true;
                                            mActivity.setTitle(getString(R.string.create_circular), 2, true, true, false, false,false,false,false, "");
                                            tbCircular.setVisibility(View.VISIBLE);
                                            vpCircular.setVisibility(View.VISIBLE);
                                            tbCircular.addTab(tbCircular.newTab().setText(R.string.circular));
                                            tbCircular.addTab(tbCircular.newTab().setText(R.string.queue));
                                            tbCircular.setTabGravity(TabLayout.GRAVITY_FILL);
                                            createTab();
                                        }
                                        else
                                        {
                                            tbCircular.setVisibility(View.GONE);
                                            vpCircular.setVisibility(View.GONE);
                                            // commitAllowingStateLoss does not throw if the state
                                            // was already saved before the reply arrived, but the
                                            // swap can then be lost when the state is restored.
                                            fragmentTransaction.replace(R.id.frameLayout, new CircularDesignNewFragment());
                                            fragmentTransaction.commitAllowingStateLoss();
                                        }
                                    }
                                    else
                                    {
                                        tbCircular.setVisibility(View.GONE);
                                        vpCircular.setVisibility(View.GONE);
                                        fragmentTransaction.replace(R.id.frameLayout, new CircularDesignNewFragment());
                                        fragmentTransaction.commitAllowingStateLoss();
                                    }
                                }
                                else
                                {
                                    tbCircular.setVisibility(View.GONE);
                                    vpCircular.setVisibility(View.GONE);
                                    fragmentTransaction.replace(R.id.frameLayout, new CircularDesignNewFragment());
                                    fragmentTransaction.commitAllowingStateLoss();
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On a network failure neither the tabs nor the form are added, so
                                // the content area stays empty.
                                mActivity.errorType(error);
                            }
                        });
            } else {
                // Offline, no request is made and no layout is chosen, so the content stays empty
                // until the screen is shown again.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception while building the request is only printed, leaving the layout unset.
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Showing again repeats the setup from onViewCreated and re-fetches the config, so the layout
     * follows the current server setting and permission. A screen popped away with the back stack
     * (drawer Home) is shown on its way out, no longer added: it fetches nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isAdded()) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("Circular", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView5), PorterDuff.Mode.MULTIPLY);
            mActivity.drawerdisable(true);
            userBean = Common_Methods.getLoginUser(mActivity);
            fm = getChildFragmentManager();
            // A fresh transaction is needed because a transaction that has already been committed
            // throws IllegalStateException if committed again.
            fragmentTransaction = fm.beginTransaction();
            userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
            permissionBeanForCircularQueue = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30585L)).querySingle();
            getConfigrationList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    void createTab() {
        // Uses the child fragment manager so that both pages are owned by this fragment rather
        // than by the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbCircular.setupWithViewPager(vpCircular);
        // add fragment here
        CircularDesignNewFragment circularFragment = new CircularDesignNewFragment();
        CircularQueueFragment circularQueueFragment = new CircularQueueFragment();
        try {
            adapter.addFragment(circularFragment, getString(R.string.create));
            if (isPermissionForQueue) {
                // createTab is called right after isPermissionForQueue is set to true, so in that
                // path both Create and Queue pages are added.
                adapter.addFragment(circularQueueFragment, getString(R.string.queue));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpCircular.setAdapter(adapter);
        // Reopens on the page last recorded by the listener below; an index beyond the page count
        // is clamped by ViewPager.
        vpCircular.setCurrentItem(curTab);
        vpCircular.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Records each selection so a later createTab on this instance can restore it.
                curTab = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
