/*
 * Hosts the two-page homework screen: a tab strip over a pager holding a details page built by
 * CreateHomeWork and an uploaded-work page built by SubmittedHomeWork. Callers build it with
 * newInstance, which packs the class, division, subject, date and status values into the argument
 * bundle. onViewCreated binds the views, reads those values back into fields, and calls createTab,
 * which passes them on to the child pages. The selected page index is kept in curTab, so when
 * createTab rebuilds the pager, as onHiddenChanged does when the fragment is shown again, the user
 * returns to the page last open.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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

public class CreateHomeWorkMain extends BaseFragment {

    @BindView(R.id.tbHomework)
    TabLayout tbHomework;
    @BindView(R.id.vpHomework)
    ViewPager vpHomework;

    Methods methods;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    private Login_Response_Table userBean;
    /**
     * Parsed from the logged-in user's id on each view creation and each re-show; it stays 0 until
     * then.
     */
    private long userId = 0;
    /**
     * Index of the page last selected; onPageSelected writes it and createTab restores it. It
     * lives only in this instance and is not saved to the state bundle, so a recreated fragment
     * starts on page 0.
     */
    private int curTab = 0;
    /**
     * These start as empty strings and keep those values only when the fragment has no arguments;
     * otherwise each is overwritten with the bundle value, which is null if the caller passed
     * null.
     */
    String ClassId = "", ClassWorkDate = "", ClassworkId = "", DivisionId = "", SubjectId = "", classWorkStatuId = "",
            homeWorkStatuId = "", fromBatchDate = "", toBatchDate = "", divisionTitle = "";
    boolean isSubmitHomework = false;


    public CreateHomeWorkMain() {
    }


    /**
     * The bundle keys written here must match the ones read in onViewCreated; for example,
     * classworkStatuId is stored under ClassworkStatusId. Keeping the values in arguments lets
     * them survive the system recreating the fragment.
     */
    public static CreateHomeWorkMain newInstance(String ClassId, String ClassWorkDate, String ClassworkId,
                                                 String DivisionId, String SubjectId, String classworkStatuId, String homeworkStatusId, boolean isSubmitHomework, String fromBatchDate, String toBatchDate, String divisionTitle) {
        CreateHomeWorkMain CreateHomeWorkMainFragment = new CreateHomeWorkMain();

        Bundle args = new Bundle();
        args.putString("ClassId", ClassId);
        args.putString("ClassWorkDate", ClassWorkDate);
        args.putString("ClassworkId", ClassworkId);
        args.putString("DivisionId", DivisionId);
        args.putString("SubjectId", SubjectId);
        args.putString("ClassworkStatusId", classworkStatuId);
        args.putString("HomeworkStatusId", homeworkStatusId);
        args.putBoolean("IsSubmitHomework", isSubmitHomework);
        args.putString("fromBatchDate", fromBatchDate);
        args.putString("toBatchDate", toBatchDate);
        args.putString("DivisionTitle", divisionTitle);
        CreateHomeWorkMainFragment.setArguments(args);
        return CreateHomeWorkMainFragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_homework_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of tbHomework or vpHomework below; until then both
        // fields are null.
        ButterKnife.bind(CreateHomeWorkMain.this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        setHeader();
        userBean = Common_Methods.getLoginUser(mActivity);
        fragmentManager = getChildFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Arguments are read before createTab because it passes these fields straight into the
        // child pages' factory methods.
        if (getArguments() != null) {
            ClassId = getArguments().getString("ClassId");
            ClassWorkDate = getArguments().getString("ClassWorkDate");
            ClassworkId = getArguments().getString("ClassworkId");
            DivisionId = getArguments().getString("DivisionId");
            SubjectId = getArguments().getString("SubjectId");
            classWorkStatuId = getArguments().getString("ClassworkStatusId");
            homeWorkStatuId = getArguments().getString("HomeworkStatusId");
            isSubmitHomework = getArguments().getBoolean("IsSubmitHomework");
            fromBatchDate = getArguments().getString("fromBatchDate");
            toBatchDate = getArguments().getString("toBatchDate");
            divisionTitle = getArguments().getString("DivisionTitle");

        }
        // parseLong throws NumberFormatException if the stored user id is not a decimal number,
        // which would stop view creation with a crash.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // When createTab later gives the pager its adapter, setupWithViewPager makes the TabLayout
        // rebuild its tabs from the adapter's pages, so these titles hold only until then.
        tbHomework.addTab(tbHomework.newTab().setText("Details"));
        tbHomework.addTab(tbHomework.newTab().setText("Submitted HW"));
        tbHomework.setTabGravity(TabLayout.GRAVITY_FILL);

        createTab();

    }


    @Override
    public void onHiddenChanged(boolean hide) {
        super.onHiddenChanged(hide);
        // Runs only when the fragment becomes visible again after being hidden; it resets the
        // title bar and rebuilds the pager with fresh child pages, keeping curTab.
        if (!hide) {
            setHeader();
            mActivity.getClick().onClick(false);
            userBean = Common_Methods.getLoginUser(mActivity);
            fragmentManager = getChildFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            tbHomework.addTab(tbHomework.newTab().setText("Details"));
            tbHomework.addTab(tbHomework.newTab().setText("Uploaded"));
            tbHomework.setTabGravity(TabLayout.GRAVITY_FILL);

            createTab();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Homework", 2);
    }

    void createTab() {
        // The child fragment manager ties the pages to this fragment, so they are kept and
        // destroyed with it rather than with the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbHomework.setupWithViewPager(vpHomework);
        CreateHomeWork createHomeWorkScreen = CreateHomeWork.newInstance(ClassId, ClassWorkDate, ClassworkId, DivisionId,
                SubjectId, classWorkStatuId, homeWorkStatuId, isSubmitHomework, fromBatchDate, toBatchDate, false, "", "", "", divisionTitle);
        SubmittedHomeWork submittedHomeWork = SubmittedHomeWork.newInstance(ClassworkId);
        // If adding a page throws, the error is only printed, and the pager still gets the adapter
        // with whatever pages were added.
        try {
            adapter.addFragment(createHomeWorkScreen, "Details");
            adapter.addFragment(submittedHomeWork, "Uploaded");
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpHomework.setAdapter(adapter);
        // Restores the remembered page; on a fresh instance curTab is 0, which is the details
        // page.
        vpHomework.setCurrentItem(curTab);
        vpHomework.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                curTab = position;
            }

            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }
}
