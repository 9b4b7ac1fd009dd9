/*
 * Shows the user's tasks in two tabs, tasks assigned to them and tasks they assigned, filtered by
 * an organisation picked in a spinner and by a status picked from a floating menu. onCreateView
 * sets up the title bar and tabs, loads the permission for id "20171" and starts fetching the
 * organisation list. When that list arrives the spinner is filled, and each organisation selection
 * rebuilds both tab fragments with the new org id through createTab. The floating button toggles a
 * menu whose Pending, Completed and Closed rows send a status code to the tab fragment that curTab
 * points at, and whose add row opens CreateTaskFragment when the create permission allows it.
 * selectedOrgId and curTab are the state that survives each rebuild.
 */
package com.bravonia.bharadschools.Fragments.assignTask;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.ViewPagerAdapter;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.DashBoardResponse_Table;
import com.bravonia.bharadschools.response.DashBoardResponse_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignTaskFragment extends BaseFragment {
    /**
     * Status codes passed unchanged to loadToMeTasks or loadByMeTasks by the three status
     * handlers.
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    @BindView(R.id.tbAssign)
    TabLayout tbAssign;
    @BindView(R.id.vpAssign)
    ViewPager vpAssign;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.llAddTask)
    LinearLayout llAddTask;
    @BindView(R.id.fabCreateTask)
    FloatingActionButton fabCreateTask;
    /**
     * True while the floating menu is shown; every menu click goes through animateFAB, so each
     * selection also closes the menu.
     */
    boolean isFabOpen = false;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    /**
     * Index of the selected page, 0 for the "to me" tab and 1 for the "by me" tab, in the order
     * createTab adds them; updated by the page listener and restored by createTab after each
     * rebuild.
     */
    int curTab = 0;

    AssignToMeFragment assignToMeFragment;
    AssignByMeFragment assignByMeFragment;
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Organisation filter handed to the tab fragments and to CreateTaskFragment; 0 matches the
     * "All" entry put at the top of the spinner list.
     */
    private long selectedOrgId = 0;
    Methods methods;
    Animation fab_open;

    public AssignTaskFragment() {
        //Required Constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assign_task, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        mActivity.hideTitleBar(false);
        mActivity.setTitle("My Task", 2, false, true, false, false, false, false, false, "");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView2), PorterDuff.Mode.MULTIPLY);

        // setupWithViewPager in createTab removes these tabs and rebuilds them from the adapter's
        // page titles.
        tbAssign.addTab(tbAssign.newTab().setText(R.string.actv_toMe));
        tbAssign.addTab(tbAssign.newTab().setText(R.string.actv_byMe));

        tbAssign.setTabGravity(TabLayout.GRAVITY_FILL);

        // Parses the login user's id to a long; a non-numeric stored id throws
        // NumberFormatException here, before the view is returned.
        initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20171"));
        getOrganisationList();

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        // Shows the activity's add button if any stored dashboard entry for the current user has
        // id "20171", stopping at the first match. createTab then sets the same button's
        // visibility again from Common_Methods.isLocked.
        List<DashBoardResponse_Table> dashBoardResponseList =
                new Select().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
        for (int i = 0; i < dashBoardResponseList.size(); i++) {
            if (dashBoardResponseList.get(i).getId().equals("20171")) {
                mActivity.ib_add.setVisibility(View.VISIBLE);
                break;
            }
        }

        // createTab, called right after, replaces these instances with new ones carrying
        // selectedOrgId.
        assignToMeFragment = new AssignToMeFragment();
        assignByMeFragment = new AssignByMeFragment();
        createTab();

        return view;
    }

    /**
     * Fetches the organisations for the user's org group and fills the spinner. Without a
     * connection it only shows a snackbar, so the spinner stays empty and the tabs keep the org id
     * 0 set in onCreateView.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> organisationListResponse, Response response) {
                                // Only a 200 status fills the list; any other successful status
                                // just hides the progress indicator.
                                if (response.getStatus() == 200) {

                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();
                                    // A made-up "All" entry with sourceId 0 goes first, so spinner
                                    // position i is list index i and choosing it resets the filter
                                    // to 0. Example: server returns [A, B], list becomes [All, A,
                                    // B] at positions 0 to 2.
                                    OrganisationListResponse allOption = new OrganisationListResponse();
                                    allOption.sourceId = 0;
                                    allOption.sourceTitle = "All";
                                    allOption.sourceTypeId = 0;
                                    allOption.sourceTypeTitle = "All";

                                    organisationListResponseArrayList.add(allOption);
                                    organisationListResponseArrayList.addAll(organisationListResponse);
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                    }
                                    ArrayAdapter<String> adapter =
                                            new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, orgNameList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    sp_org.setAdapter(adapter);

                                    sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                                            // Position i indexes the same list the adapter's names
                                            // were copied from, in the same order.
                                            selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                            createTab();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });

                                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                                    // Preselects the entry whose sourceId, as text, equals the
                                    // login user's org id, ignoring case; with no match the
                                    // spinner stays on "All". requireNonNull throws if there is no
                                    // login user.
                                    for (int i=0; i<organisationListResponseArrayList.size(); i++) {
                                        if (String.valueOf(organisationListResponseArrayList.get(i).sourceId).equalsIgnoreCase(Objects.requireNonNull(loginUser).getOrgId())) {
                                            sp_org.setSelection(i);
                                            selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                            createTab();
                                        }
                                    }
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.fabCreateTask)
    public void onCreateTaskClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llAddTask)
    public void onAddTaskClicked(View view) {
        animateFAB();
        // Opens the create screen only when permissionBean exists and its create flag is 1,
        // otherwise shows the permission dialog. The current org id goes along as a string, "0"
        // for All.
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            CreateTaskFragment createTaskFragment = new CreateTaskFragment();
            createTaskFragment.setArguments(String.valueOf(selectedOrgId));
            setActivityLog("Create_Task", "20171");
            mActivity.pushFragmentDontIgnoreCurrent(createTaskFragment, 3);
        } else {
            showAppPermissionDialog();
        }
    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View view) {
        animateFAB();
        // curTab decides which tab fragment reloads; with curTab 1 a Closed click calls
        // assignByMeFragment.loadByMeTasks(3).
        if (curTab == 0)
            assignToMeFragment.loadToMeTasks(STATUS_CLOSED);
        else
            assignByMeFragment.loadByMeTasks(STATUS_CLOSED);
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        if (curTab == 0)
            assignToMeFragment.loadToMeTasks(STATUS_COMPLETED);
        else
            assignByMeFragment.loadByMeTasks(STATUS_COMPLETED);
    }

    @OnClick(R.id.llPending)
    public void onPendingClicked(View view) {
        animateFAB();
        if (curTab == 0)
            assignToMeFragment.loadToMeTasks(STATUS_PENDING);
        else
            assignByMeFragment.loadByMeTasks(STATUS_PENDING);
    }

    /**
     * Toggles the floating menu and the blur overlay together, making the menu rows clickable only
     * while they are shown. Only opening plays the slide-in animation; closing hides them at once.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.GONE);
            llBlure.setVisibility(View.GONE);
            llPending.setClickable(false);
            llCompleted.setClickable(false);
            llClosed.setClickable(false);
            llAddTask.setClickable(false);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llBlure.setVisibility(View.VISIBLE);
            llPending.setClickable(true);
            llCompleted.setClickable(true);
            llClosed.setClickable(true);
            llAddTask.setClickable(true);
            isFabOpen = true;
        }
    }

    /**
     * Tapping the overlay behind the menu closes it.
     */
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the title bar, title and dot colour whenever the fragment becomes visible
        // again.
        if (!hidden) {
            mActivity.getClick().onClick(false);
            mActivity.hideTitleBar(false);

            mActivity.setTitle("My Task", 2, false, true, false, false, false, false, false, "");
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView2), PorterDuff.Mode.MULTIPLY);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);

        mActivity.getClick().onClick(false);
    }

    /**
     * Rebuilds the pager from scratch: new tab fragments with the current selectedOrgId, a new
     * adapter on the child fragment manager, and page curTab restored so a new organisation keeps
     * the user on the same tab. It also rebinds the activity's add button and hides it when
     * Common_Methods.isLocked is true.
     */
    void createTab() {

        mActivity.ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permissionBean != null && permissionBean.getCreate() == 1) {
                    CreateTaskFragment createTaskFragment = new CreateTaskFragment();
                    createTaskFragment.setArguments(String.valueOf(selectedOrgId));
                    setActivityLog("Create_Task", "20171");
                    mActivity.pushFragmentDontIgnoreCurrent(createTaskFragment, 3);
                } else {
                    showAppPermissionDialog();
                }
            }
        });
        if (Common_Methods.isLocked(mActivity)) {
            mActivity.ib_add.setVisibility(View.GONE);
        } else {
            mActivity.ib_add.setVisibility(View.VISIBLE);
        }


        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

        // The fields are reassigned so the status handlers reach the fragments that are now in the
        // pager, each given the org id before being added.
        assignToMeFragment = new AssignToMeFragment();
        assignToMeFragment.setArguments(selectedOrgId);
        assignByMeFragment = new AssignByMeFragment();
        assignByMeFragment.setArguments(selectedOrgId);
        try {
            viewPagerAdapter.addFragment(assignToMeFragment, getString(R.string.actv_toMe));
            viewPagerAdapter.addFragment(assignByMeFragment, getString(R.string.actv_byMe));
        } catch (Exception e) {
            e.printStackTrace();
        }

        vpAssign.setAdapter(viewPagerAdapter);
        // setCurrentItem runs before setupWithViewPager so the rebuilt tab strip selects the
        // restored page.
        vpAssign.setCurrentItem(curTab);
        tbAssign.setupWithViewPager(vpAssign);
        vpAssign.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps curTab in step with swipes and tab taps; the status handlers and the next
                // createTab both read it.
                curTab = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
