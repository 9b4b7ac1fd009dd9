package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponseSecond;

/**
 * Department-wise staff attendance of one org group over a period, opened from the EIS staff tab's second section.
 */
public class StaffAttendaceListDepartmentWiseSecondFragment extends BaseFragment {

    String selectedId, toDate, fromDate, date, hostUrl, title, orgGroupId;
    StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut orgGroup;

    public void setArgument(String selectedId, StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut orgGroup, String toDate, String fromDate, String date, String hostUrl, String title, String orgGroupId) {
        this.selectedId = selectedId;
        this.orgGroup = orgGroup;
        this.toDate = toDate;
        this.fromDate = fromDate;
        this.date = date;
        this.hostUrl = hostUrl;
        this.title = title;
        this.orgGroupId = orgGroupId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = MainActivity.getInstance();
        View view = inflater.inflate(R.layout.fragment_dashboard_plain, container, false);
        ((TextView) view.findViewById(R.id.txtTitle)).setText(title);
        return view;
    }
}
