package com.bravonia.bharadschools.Fragments.Attendance;

import com.bravonia.bharadschools.Fragments.empAttSummary.EmpAttSummaryMainFragment;

/**
 * "My attendance" under Monthly and Yearly tabs. The tab host and its static ViewPagerAdapter
 * (reached as AttendanceMainFragment.ViewPagerAdapter, as EmpAttSummaryMainFragment names it) are
 * inherited unchanged from EmpAttSummaryMainFragment, the copy of this screen.
 */
public class AttendanceMainFragment extends EmpAttSummaryMainFragment {
}
