/*
 * Sets up the 360 View screen for one student inside MainActivity. onCreateView inflates and binds
 * the layout and builds a Methods helper, and onViewCreated sets the activity title and loads the
 * logged-in user. The title bar state is applied again at later lifecycle points, because hiding
 * and showing a fragment does not run onViewCreated again.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentSearchList360Response;

public class Performance360Fragment extends BaseFragment {


    Methods methods;
    Login_Response_Table userBean;
    StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList;

    public Performance360Fragment() {
    }

    public Performance360Fragment(StudentSearchList360Response.StudentAutoSearchList studentAutoSearchList) {
        this.studentAutoSearchList = studentAutoSearchList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_performance_360, container, false);
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Takes the activity from MainActivity's static accessor, replacing whatever mActivity
        // held, before the title calls below use it.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("360 View", 2);
        mActivity.hideTitleBar(false);
        userBean = Common_Methods.getLoginUser(mActivity);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the fragment is shown again; hiding it leaves the activity's title, title
        // bar and click handler untouched.
        if (!hidden) {
            mActivity.setTitle("360 View", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike onHiddenChanged, resuming does not reset the title, only the title bar and the
        // click handler.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
