package com.bravonia.bharadschools.Fragments.employee360view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.GetEmployeeAutoSearchResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A tab of Employee 360 that loads the searched employee's data: its content once the reply has
 * rows, the no-data panel in its place otherwise (no rows, a failed call or no connection).
 */
public abstract class Employee360TabFragment extends BaseFragment {

    LinearLayout llNoDataFound;
    Methods methods;
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;
    private View content;

    Employee360TabFragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList) {
        this.employeeAutoSearchList = employeeAutoSearchList;
        Bundle args = new Bundle();
        args.putSerializable("employeeAutoSearchList", employeeAutoSearchList);
        setArguments(args);
    }

    Employee360TabFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            employeeAutoSearchList = (GetEmployeeAutoSearchResponse.EmployeeAutoSearchList) getArguments().getSerializable("employeeAutoSearchList");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
    }

    /**
     * Sends the tab's request (request) with the progress showing; without a connection shows the
     * no-data panel in place of content.
     */
    void load(View content) {
        this.content = content;
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            request(Common_Methods.getLoginUser(mActivity));
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            showContent(false);
        }
    }

    /**
     * Sends the tab's request for employeeAutoSearchList, answered through a TabCallback.
     */
    abstract void request(Login_Response_Table loginUser);

    /**
     * Shows content and hides the no-data panel, or the other way round.
     */
    void showContent(boolean shown) {
        content.setVisibility(shown ? View.VISIBLE : View.GONE);
        llNoDataFound.setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Hides the progress, then shows the reply (show), or on a failure the error and the no-data
     * panel.
     */
    abstract class TabCallback<T> implements Callback<T> {
        @Override
        public void success(T model, Response response) {
            methods.isProgressHide();
            show(model);
        }

        @Override
        public void failure(RetrofitError error) {
            methods.isProgressHide();
            mActivity.errorType(error);
            showContent(false);
        }

        abstract void show(T model);
    }
}
