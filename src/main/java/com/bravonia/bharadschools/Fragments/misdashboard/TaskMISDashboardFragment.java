package com.bravonia.bharadschools.Fragments.misdashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;

/**
 * Task tab of the MIS dashboard. Its callers only create it and show it (with no arguments).
 */
public class TaskMISDashboardFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = MainActivity.getInstance();
        return inflater.inflate(R.layout.fragment_dashboard_plain, container, false);
    }
}
