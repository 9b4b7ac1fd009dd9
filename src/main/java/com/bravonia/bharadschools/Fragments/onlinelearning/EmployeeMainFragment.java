/*
 * Shows the online learning screen for the role given by the task id passed to newInstance, as
 * pages in a ViewPager linked to a TabLayout. onCreateView binds the views, and onViewCreated sets
 * the header and fills the pager through createTab. Each time the fragment is shown again,
 * onHiddenChanged restores the header and builds the pages anew. createTab reads the task id from
 * the fragment arguments, picks the set of page fragments for that id and reselects the page
 * stored in curTab.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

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
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.Utils.Methods;

/**
 * Hosts two pages, the lecture list and the lecture history, in a ViewPager: the teacher's, the
 * admin's or, with the student's online attendance as a third page, the student's, after the tile
 * that opened it (newInstance). curTab keeps the selected page so that rebuilding the pages leaves
 * the user on the same one.
 */
public class EmployeeMainFragment extends BaseFragment {

    EmployeeLectureListFragment employeeLectureListFragment;
    EmployeeLectureHistoryFragment employeeLectureHistoryFragment;
    @BindView(R.id.tbLecture)
    TabLayout tbLecture;
    @BindView(R.id.vpLecture)
    ViewPager vpLecture;
    Methods methods;
    /**
     * Index of the selected page: 0 is the lecture list, 1 the history and 2 the attendance. Only
     * the page listener in createTab updates it.
     */
    private int curTab = 0;

    /**
     * Puts the task id in the arguments bundle under TaskId. createTab reads it back with
     * requireArguments, so a fragment created without this factory throws when its pages are
     * built.
     */
    public static EmployeeMainFragment newInstance(String taskId) {
        EmployeeMainFragment fragment = new EmployeeMainFragment();
        Bundle args = new Bundle();
        args.putString("TaskId", taskId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_student_main, container, false);
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity.drawerdisable(true);

        setHeader();

        tbLecture.addTab(tbLecture.newTab().setText(R.string.actv_lecturelist));
        tbLecture.addTab(tbLecture.newTab().setText(R.string.actv_lecturehistory));

        tbLecture.setTabGravity(TabLayout.GRAVITY_FILL);

        createTab();

    }

    public void setHeader(){
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Online Learning", 2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorEmployeeOnlineLearning), PorterDuff.Mode.MULTIPLY);
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Rebuilding on every show gives fresh child fragments. The try keeps an exception from
        // the header or page setup from escaping, and super still runs afterward.
        if (!hidden) {
            try {
                setHeader();
                mActivity.getClick().onClick(false);
                createTab();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    private void createTab() {
        // Each call builds a new adapter and new page fragments. The child fragment manager keeps
        // the pages nested in this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        employeeLectureListFragment = new EmployeeLectureListFragment();
        employeeLectureHistoryFragment = new EmployeeLectureHistoryFragment();
        // Example: if the task id matches neither role constant, or none is stored, both equals
        // checks return false and the student's three pages are built. Calling equals on the
        // constants keeps a null id from throwing.
        String taskId = requireArguments().getString("TaskId");
        try {
            if (Constants.ONLINELEARNING_TEACHER.equals(taskId)) {
                adapter.addFragment(employeeLectureListFragment, getString(R.string.actv_lecturelist));
                adapter.addFragment(employeeLectureHistoryFragment, getString(R.string.actv_lecturehistory));
            } else if (Constants.ONLINELEARNING_ADMIN.equals(taskId)) {
                adapter.addFragment(new AdminLectureListFragment(), getString(R.string.actv_lecturelist));
                adapter.addFragment(new AdminLectureHistoryFragment(), getString(R.string.actv_lecturehistory));
            } else {
                adapter.addFragment(new StudentLectureListFragment(), getString(R.string.actv_lecturelist));
                adapter.addFragment(new StudentLectureHistoryFragment(), getString(R.string.actv_lecturehistory));
                adapter.addFragment(new StudentAttendanceFragment(), getString(R.string.actv_myattendance));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpLecture.setAdapter(adapter);
        // Reselects the page the user last chose. This must follow setAdapter, because a ViewPager
        // without an adapter has no pages to select.
        vpLecture.setCurrentItem(curTab);
        // setupWithViewPager fills the tabs from the adapter's page titles, so the tab labels
        // follow the strings passed to addFragment.
        tbLecture.setupWithViewPager(vpLecture);
        // The listener is set again on each call. Only onPageSelected does any work: it keeps
        // curTab in step with swipes and tab taps, so the next rebuild returns to that page.
        vpLecture.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
