/*
 * Shows a screen with two swipeable pages, "List" and "Monthly", and a tab strip linked to them.
 * onViewCreated sets the header, adds the tabs and calls createTab. createTab builds a new adapter
 * with new child fragments each time it runs. The curTab field carries the selected page index
 * from the page listener to the next createTab call. So when the fragment is shown again after
 * being hidden, onHiddenChanged rebuilds the pager and reopens the page that was last selected.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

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

public class SubjectwiseAttendanceStudentMainFragment extends BaseFragment
{
    @BindView(R.id.tbSubjectwiseAttendance)
    TabLayout tbSubjectwiseAttendance;
    @BindView(R.id.vpSubjectwiseAttendance)
    ViewPager vpSubjectwiseAttendance;

    /**
     * Index of the last selected page, where 0 is "List" and 1 is "Monthly". onPageSelected writes
     * it and createTab reads it back, so the choice survives a rebuild of the pager.
     */
    private int curTab = 0;
    Methods methods;

    SubjectwiseAttendanceStudentFragment subjectwiseAttendanceStudentFragment;
    StudentSubjectwiseAttendanceFragment studentSubjectwiseAttendanceFragment;
    public SubjectwiseAttendanceStudentMainFragment()
    {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_subjectwise_attendance_student_main, container, false);
        ButterKnife.bind(this,view);
        methods=new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        setHeader();
        // These tabs last only until createTab runs: setupWithViewPager removes all tabs and
        // rebuilds the strip from the adapter.
        tbSubjectwiseAttendance.addTab(tbSubjectwiseAttendance.newTab().setText("List"));
        tbSubjectwiseAttendance.addTab(tbSubjectwiseAttendance.newTab().setText("Monthly"));
        tbSubjectwiseAttendance.setTabGravity(TabLayout.GRAVITY_FILL);
        createTab();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        // Runs only when the fragment becomes visible again. The pager is rebuilt with fresh child
        // fragments on the page in curTab. Any exception is printed and swallowed, so
        // super.onHiddenChanged still runs.
        if (!hidden)
        {
            try
            {
                mActivity.getClick().onClick(false);
                setHeader();
                createTab();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        super.onHiddenChanged(hidden);
    }

    private void createTab()
    {
        // Uses the child fragment manager so the pages live inside this fragment. Each call
        // replaces both page fragments with new instances.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        subjectwiseAttendanceStudentFragment=new SubjectwiseAttendanceStudentFragment();
        studentSubjectwiseAttendanceFragment=new StudentSubjectwiseAttendanceFragment();
        try
        {
            // The order of these calls fixes the page indexes (List 0, Monthly 1) that curTab
            // refers to.
            adapter.addFragment(subjectwiseAttendanceStudentFragment,"List");
            adapter.addFragment(studentSubjectwiseAttendanceFragment,"Monthly");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        vpSubjectwiseAttendance.setAdapter(adapter);
        // This is set before setupWithViewPager, which selects the tab at the pager's current
        // item, so the strip and the pager open on the same page.
        vpSubjectwiseAttendance.setCurrentItem(curTab);
        tbSubjectwiseAttendance.setupWithViewPager(vpSubjectwiseAttendance);
        // setOnPageChangeListener holds a single listener, separate from the listeners that
        // setupWithViewPager adds. Tab syncing keeps working, and each createTab call replaces the
        // previous listener.
        vpSubjectwiseAttendance.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // For example, swiping to Monthly sets curTab to 1, so the next rebuild in
                // onHiddenChanged reopens Monthly.
                curTab=i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void setHeader()
    {
        mActivity.setTitle("Subjectwise Attendance", 2);
        mActivity.hideTitleBar(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
