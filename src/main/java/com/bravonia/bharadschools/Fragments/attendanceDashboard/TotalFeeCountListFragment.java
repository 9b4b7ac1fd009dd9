package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.FeesResponse;

/**
 * Fee totals of one org group, opened from the EIS fee tab's total amount.
 */
public class TotalFeeCountListFragment extends BaseFragment {

    String selectedId, hostUrl, title;
    FeesResponse.FeeConsolidateList orgGroup;

    public void setArgument(String selectedId, FeesResponse.FeeConsolidateList orgGroup, String hostUrl, String title) {
        this.selectedId = selectedId;
        this.orgGroup = orgGroup;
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
