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
 * Staff of one org group in one attendance status (pending, leave, absent, Present), opened from the EIS staff tab.
 */
public class StaffAttendaceListIndividualFragment extends BaseFragment {

    String selectedId, fromWhere, date, status, hostUrl, title;
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut orgGroup;

    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut orgGroup, String fromWhere, String date, String status, String hostUrl, String title) {
        this.selectedId = selectedId;
        this.orgGroup = orgGroup;
        this.fromWhere = fromWhere;
        this.date = date;
        this.status = status;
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
