/*
 * Shows the logged-in user's display name, login title and organisation name, fetched from a web
 * service. The header is set in onCreate and set again whenever the fragment is shown after being
 * hidden. onViewCreated binds the views and then starts the request, and onDestroyView releases
 * the bindings. The text views are filled only when the response's StatusCode is "1"; otherwise
 * they keep their layout text, and without a connection a snackbar is shown instead.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OtherUserProfileResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyProfileFragment_Other extends BaseFragment {
    @BindView(R.id.tv_user_name)
    AppCompatTextView tv_user_name;
    @BindView(R.id.tv_code_name)
    AppCompatTextView tv_code_name;
    @BindView(R.id.tv_org_title)
    AppCompatTextView tv_org_title;
    Methods methods;
    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the view references.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header is set before any view exists; onHiddenChanged sets it again when the
        // fragment returns.
        setHeader();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_profile_other, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before getOtherUserProfile, because its success callback writes into
        // these text views. methods is also created first, since the request shows progress
        // through it.
        unbinder = ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        getOtherUserProfile();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing unbinder after use means a repeated onDestroyView skips unbind, which would
        // otherwise throw on a second call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("My Profile", 1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    void getOtherUserProfile() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getActivity());
                // The request sends the organisation, group and user ids of the login user, along
                // with a token key.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getOtherUserProfile(userBean.getOrgId(), userBean.getOrgGroupId(), userBean.getUserId(), "YOUR_TOKEN_KEY", new Callback<OtherUserProfileResponse>() {
                    @Override
                    public void success(OtherUserProfileResponse responseBean, Response response) {
                        methods.isProgressHide();
                        try {
                            // StatusCode is a string compared ignoring case. A null StatusCode
                            // throws here, and the catch below only logs it, leaving the views
                            // unchanged.
                            if (responseBean.StatusCode.equalsIgnoreCase("1")) {
                                tv_user_name.setText(responseBean.DisplayTitle);
                                tv_code_name.setText(responseBean.LoginTitle);
                                tv_org_title.setText(responseBean.OrganizationName);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // Progress is hidden even though this branch never showed it, so no indicator is
                // left over from earlier.
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }
}
