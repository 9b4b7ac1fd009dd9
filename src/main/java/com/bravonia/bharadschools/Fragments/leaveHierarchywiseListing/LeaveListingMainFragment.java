/*
 * Hosts the leave listing screen and chooses its layout from the logged-in user's stored app
 * permissions. In onViewCreated it binds the views, sets the activity header, reads the user id
 * and loads a single AppPermission_Table row for task 31179. If that row grants read, the screen
 * gets a tab bar over a pager with a plain leave list page and a hierarchywise page. Otherwise the
 * tab bar and pager are hidden and a lone LeaveListingFragment is placed in frameLayout. The
 * header is set again whenever the fragment is shown after being hidden.
 */
package com.bravonia.bharadschools.Fragments.leaveHierarchywiseListing;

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
import com.bravonia.bharadschools.Fragments.leaveListing.LeaveListingFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

public class LeaveListingMainFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.tbLeaveListing)
    TabLayout tbLeaveListing;
    @BindView(R.id.vpLeaveListing)
    ViewPager vpLeaveListing;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;


    private String mParam1;
    private String mParam2;

    /**
     * userId is filled from the login user in onViewCreated; curTab is the pager page reopened by
     * createTab, starting at 0.
     */
    private long userId = 0;
    private int curTab = 0;
    //Methods
    Methods methods;

    /**
     * Null when the user has no stored row for this task; the flag below becomes true only when
     * that row's read value is 1.
     */
    private AppPermission_Table permissionBeanForHierarchyWiseLeaveListing;//Leave Hierarchywise Listing permission
    private boolean isPermissionForLeaveHierarchywiseListing = false;

    public LeaveListingMainFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings are kept in the arguments Bundle so onCreate can read them back into mParam1
     * and mParam2.
     */
    public static LeaveListingMainFragment newInstance(String param1, String param2) {
        LeaveListingMainFragment fragment = new LeaveListingMainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leave_listing_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first because getLeaveListingPermission uses tbLeaveListing and
        // vpLeaveListing.
        ButterKnife.bind(this, view);
        //Initialization
        methods = new Methods(mActivity);

        setHeader();

        fm = getChildFragmentManager();
        // The transaction opened here is the one getLeaveListingPermission uses to put the single
        // list fragment in place.
        fragmentTransaction = fm.beginTransaction();
        // Long.parseLong throws NumberFormatException if the stored user id is not a plain decimal
        // number.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        //Leave Hierarchywise Listing permission of the logged-in user
        permissionBeanForHierarchyWiseLeaveListing = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(31179L)).querySingle();
        getLeaveListingPermission();
    }

    void getLeaveListingPermission() {


        //Leave  Hierarchywise Listing
        if (permissionBeanForHierarchyWiseLeaveListing != null) {
            if (permissionBeanForHierarchyWiseLeaveListing.getRead() == 1) {
                isPermissionForLeaveHierarchywiseListing = true;
                tbLeaveListing.addTab(tbLeaveListing.newTab().setText(R.string.leave));
                tbLeaveListing.addTab(tbLeaveListing.newTab().setText(R.string.hierarchywise));
                // GRAVITY_FILL spreads the tabs across the full width of the bar.
                tbLeaveListing.setTabGravity(TabLayout.GRAVITY_FILL);

                createTab();

            } else {
                //If Permission For Tab Leave List Page not given
                tbLeaveListing.setVisibility(View.GONE);
                vpLeaveListing.setVisibility(View.GONE);
                // The replacement goes into frameLayout, not the pager, since the pager is hidden
                // in this branch.
                fragmentTransaction.replace(R.id.frameLayout, new LeaveListingFragment());
                fragmentTransaction.commit();

            }
        } else {
            //If Permission For Tab Leave List Page not given
            tbLeaveListing.setVisibility(View.GONE);
            vpLeaveListing.setVisibility(View.GONE);
            fragmentTransaction.replace(R.id.frameLayout, new LeaveListingFragment());
            fragmentTransaction.commit();

        }

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and reshowing this fragment otherwise leaves the activity header as the
        // previously shown screen set it.
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);

        }
    }


    public void setHeader() {
        // The title, the dot color, the drawer setting and a visible title bar are applied
        // together each time this screen comes into view.
        mActivity.setTitle("Leave Listing", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView7), PorterDuff.Mode.MULTIPLY);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
    }

    void createTab() {
        // Pages use the child fragment manager, so their lifecycle follows this fragment; the
        // order of addFragment calls sets the page order: 0 is the leave list, 1 the hierarchywise
        // list.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Once linked to the pager, the tab bar rebuilds its tabs from the adapter's page titles
        // when the adapter is set below.
        tbLeaveListing.setupWithViewPager(vpLeaveListing);
        LeaveListingFragment fragmentLeaveListing = new LeaveListingFragment();
        LeaveHierarchywiseListingFragment fragmentLeaveHierarchywiseListing = new LeaveHierarchywiseListingFragment();
        try {
            //Leave List
            adapter.addFragment(fragmentLeaveListing, getString(R.string.leave));
            // Always true here, because createTab is called only after the flag is set.
            if (isPermissionForLeaveHierarchywiseListing) {
                //Leave  Hierarchywise Listing
                adapter.addFragment(fragmentLeaveHierarchywiseListing, getString(R.string.hierarchywise));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        vpLeaveListing.setAdapter(adapter);
        // Restores the last page chosen in this instance, or the first page when none has been
        // selected yet.
        vpLeaveListing.setCurrentItem(curTab);

        vpLeaveListing.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the selected page so a later createTab reopens the same page.
                curTab = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title bar is visible again after another screen has hidden
        // it.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);


    }

}
