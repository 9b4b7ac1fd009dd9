package com.bravonia.bharadschools.Fragments.misdashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.MISFeeStatusResponse;

/**
 * Paid, pending or total fee details of one row of the MIS fee status table (the type code names the grouping and the amount).
 */
public class FeesStatusDetailFragment extends BaseFragment {

    String fromWhere, selectedId, title, type;
    MISFeeStatusResponse.ConsolidateFeeStatusOutList row;

    public void setArgument(String fromWhere, MISFeeStatusResponse.ConsolidateFeeStatusOutList row, String selectedId, String title, String type) {
        this.fromWhere = fromWhere;
        this.row = row;
        this.selectedId = selectedId;
        this.title = title;
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = MainActivity.getInstance();
        View view = inflater.inflate(R.layout.fragment_dashboard_plain, container, false);
        ((TextView) view.findViewById(R.id.txtTitle)).setText(title);
        return view;
    }
}
