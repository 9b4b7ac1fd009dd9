package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponse;

/**
 * Staff attendance of one org group, opened from the EIS staff tab with the selected period, the group's row, the date, its server's URL and its title.
 */
public class StaffAttendaceListOrgWiseFragment extends BaseFragment {

    String selectedId, date, hostUrl, title;
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut orgGroup;

    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut orgGroup, String date, String hostUrl, String title) {
        this.selectedId = selectedId;
        this.orgGroup = orgGroup;
        this.date = date;
        this.hostUrl = hostUrl;
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = MainActivity.getInstance();
        View view = inflater.inflate(R.layout.fragment_dashboard_plain, container, false);
        ((TextView) view.findViewById(R.id.txtTitle)).setText(title);
        return view;
    }
}
