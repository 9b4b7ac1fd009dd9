package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;

/**
 * Assessment dashboard (management hub tiles 30457 and 30647). Its callers only create it and show it (with no arguments).
 */
public class AssesmentDashboard extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = MainActivity.getInstance();
        return inflater.inflate(R.layout.fragment_dashboard_plain, container, false);
    }
}
