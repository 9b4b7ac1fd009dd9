package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * EIS transport summary. It shows the same transport/route counts and drill-downs as the MIS
 * transport summary (the same gettransportdashBoard request and layout; ButterKnife finds the MIS
 * binding through the superclass), under the EIS title.
 */
public class TransportSummarizedDashboardFragment extends MISTransportSummarizedDashboardFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        mActivity.setTitle("EIS Summary", 2);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("EIS Summary", 2);
    }
}
