/*
 * Lets the logged-in user change their password. The view is inflated and bound in onCreateView,
 * and the current user is loaded in onViewCreated. The submit button routes to onClick, which
 * validates the three fields in a fixed order and, only when all of them pass, logs the action and
 * calls get_ChangePassword. That method sends the request through the shared API client. On reply
 * it shows the server's status text and logs the user out unless the status is -11. Resume and
 * visibility changes keep the title bar shown through the host activity.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ChangePasswordResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.edt_old_password)
    AppCompatEditText edt_old_password;
    @BindView(R.id.edt_new_pwd)
    AppCompatEditText edt_new_pwd;
    @BindView(R.id.edt_confirm_pwd)
    AppCompatEditText edt_confirm_pwd;
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;
    /**
     * Loaded in onViewCreated; onClick reads its user id, so a submit depends on that step having
     * run.
     */
    private Login_Response_Table login;

    /**
     * Created in onCreateView with the host activity and used for snackbars and the progress
     * indicator.
     */
    Methods methods;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_pwd, container, false);
        // Binding here, before the view is returned, fills the @BindView fields that initComponent
        // and onClick rely on.
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);

        login = Common_Methods.getLoginUser(mActivity);
        initComponent();

    }

    public void initComponent() {
        // drawerdisable(true) is repeated here, so calling initComponent on its own still disables
        // the drawer.
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Change Password", 2);
        btn_submit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Exceptions thrown while validating or setting up the request are printed and swallowed,
        // so the screen stays as it was and no message is shown.
        try {
            switch (v.getId()) {
                case R.id.btn_submit:
                    // Checks run in order and stop at the first failure, so only one message
                    // appears. For example, an empty confirm field with a valid, different new
                    // password reports the confirm field, not a mismatch.
                    if (!Methods.isValidString(edt_old_password.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid current password");
                    } else if (!Methods.isValidString(edt_new_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid new password");
                    } else if (edt_new_pwd.getText().toString().equals(edt_old_password.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Current password and new password can not be same");
                    } else if (!Methods.isValidString(edt_confirm_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid confirm password");
                    } else if (!edt_confirm_pwd.getText().toString().equals(edt_new_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "New password and confirm password does not match");
                    } else {
                        setActivityLog("Change Password", "216");
                        // The confirm value is sent with the new password even though the two were
                        // just checked to be equal.
                        get_ChangePassword(getActivity(), login.getUserId(), edt_old_password.getText().toString(), edt_new_pwd.getText().toString(), edt_confirm_pwd.getText().toString());
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    public void get_ChangePassword(Context context, String userId, String oldPassword, String password, String confirmPassword) {
        try {
            // With no connection only a snackbar is shown and no request is made, so the progress
            // indicator is never displayed.
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(context).getWebApi_gson().getChangePassword(userId, oldPassword, password, confirmPassword, new Callback<ChangePasswordResponse>() {
                    @Override
                    public void success(ChangePasswordResponse response, Response response2) {
                        // Any status id other than "-11" ends the session through
                        // mActivity.logout(), while "-11" keeps the user on this screen. The
                        // status text is shown in both cases.
                        if (!response.getStatusId().equals("-11")) {
                            mActivity.logout();
                        }
                        methods.showSnackbar(mActivity.rl_main,response.getStatusText());
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The progress indicator is hidden before errorType handles the failure,
                        // so it does not stay on screen after an error.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
