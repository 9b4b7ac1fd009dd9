/*
 * Checks the one-time code for a password reset, then saves the new password. onCreate reads the
 * org group, organisation, user name and mobile number from the arguments, and onCreateView finds
 * the views by id and keeps the password part hidden. Tapping verify, or the Pinview reporting
 * entered data, sends the code to validateOtp, and a successful check stores the returned userId.
 * Submit then checks the two password fields and calls changePassword with that userId. The calls
 * must run in that order, since userId stays empty until validation succeeds.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.goodiebag.pinview.Pinview;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Get_Mobile_Change_Password_Response;
import com.bravonia.bharadschools.response.Get_Validate_OTP_Response;
import com.bravonia.bharadschools.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Forgot-password OTP step, opened by ForgotPasswordFragment once the registered mobile number is
 * accepted. The OTP sent to that number is checked first; only then the new password fields are
 * shown, and a saved password leads back to the login screen.
 */
public class OTPFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Found by id in onCreateView rather than by ButterKnife; each is null before then.
     */
    AppCompatImageView tvBack;
    AppCompatTextView actvMobileNumber;
    Pinview pvForgotPasswordOtp;
    AppCompatButton btn_verify_otp;
    LinearLayout llNewPassword;
    AppCompatEditText edt_new_pwd;
    AppCompatEditText edt_confirm_pwd;
    AppCompatButton btn_submit;

    Methods methods;
    private String OrgGroupId_value = "";
    private String select_organization_id = "";
    private String userName = "";
    private String mobileNo = "";
    /** The user id the OTP check returns; the new password is saved for it. */
    private String userId = "";

    /**
     * Stores the four values as arguments, so onCreate can read them, also after the fragment is
     * recreated.
     */
    public static OTPFragment newInstance(String orgGroupId_value, String organization_id, String userName, String mobileNo) {
        OTPFragment otpFragment = new OTPFragment();
        Bundle args = new Bundle();
        args.putString("OrgGroupId", orgGroupId_value);
        args.putString("OrganizationId", organization_id);
        args.putString("UserName", userName);
        args.putString("MobileNo", mobileNo);
        otpFragment.setArguments(args);
        return otpFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave all four as empty strings, and they are sent to the server as
        // they are.
        if (getArguments() != null) {
            OrgGroupId_value = getArguments().getString("OrgGroupId", "");
            select_organization_id = getArguments().getString("OrganizationId", "");
            userName = getArguments().getString("UserName", "");
            mobileNo = getArguments().getString("MobileNo", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.forgot_password_otp_layout, container, false);
        tvBack = (AppCompatImageView) view.findViewById(R.id.tvBack);
        actvMobileNumber = (AppCompatTextView) view.findViewById(R.id.actvMobileNumber);
        pvForgotPasswordOtp = (Pinview) view.findViewById(R.id.pvForgotPasswordOtp);
        btn_verify_otp = (AppCompatButton) view.findViewById(R.id.btn_verify_otp);
        llNewPassword = (LinearLayout) view.findViewById(R.id.llNewPassword);
        edt_new_pwd = (AppCompatEditText) view.findViewById(R.id.edt_new_pwd);
        edt_confirm_pwd = (AppCompatEditText) view.findViewById(R.id.edt_confirm_pwd);
        btn_submit = (AppCompatButton) view.findViewById(R.id.btn_submit);
        methods = new Methods(mActivity);
        // Shows the number the code was sent to, after the localized prompt.
        actvMobileNumber.setText(getResources().getString(R.string.enter_the_6_digit_otp_code_sent_on) + " " + mobileNo);
        llNewPassword.setVisibility(View.GONE);
        return view;
    }

    void setTitle() {
        mActivity.hideTitleBar(true);
        mActivity.hideForLoginFlow();
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        // The back arrow appears only when a logged-in user with a non-empty id is stored;
        // otherwise it stays hidden.
        if (loginUser != null && loginUser.getUserId().toString().length() > 0) {
            tvBack.setVisibility(View.VISIBLE);
        } else {
            tvBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle();
        mActivity.drawerdisable(true);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        btn_verify_otp.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        // Goes through onClick, so the same six-digit check applies as for a tap.
        pvForgotPasswordOtp.setPinViewEventListener((pinview, fromUser) -> btn_verify_otp.performClick());
    }

    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.btn_verify_otp) {
                // The trimmed value must be exactly 6 characters long: 123456 passes, while 12345
                // shows the message.
                if (pvForgotPasswordOtp.getValue().trim().length() == 6) {
                    validateOtp(pvForgotPasswordOtp.getValue().trim());
                } else {
                    methods.showSnackbar(mActivity.rl_main, "OTP must have 6 digits");
                }
            } else if (view.getId() == R.id.btn_submit) {
                // Password checks stop at the first failure. Both fields must pass isValidString
                // and match exactly, case included.
                if (!Methods.isValidString(edt_new_pwd.getText().toString())) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a valid new password");
                } else if (!Methods.isValidString(edt_confirm_pwd.getText().toString())) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a valid confirm password");
                } else if (!edt_confirm_pwd.getText().toString().equals(edt_new_pwd.getText().toString())) {
                    methods.showSnackbar(mActivity.rl_main, "New password and confirm password does not match");
                } else {
                    changePassword(edt_new_pwd.getText().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** On status "1" the OTP part is locked and the new password fields are shown. */
    private void validateOtp(String otp) {
        // The keyboard is closed before the request, so the snackbar and the revealed password
        // fields are not covered.
        hideKeyboard();
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getvalidateotpforgotpassword(otp, OrgGroupId_value,
                        select_organization_id, "YOUR_AUTHORIZATION_KEY", "3", mobileNo, userName, new Callback<Get_Validate_OTP_Response>() {
                            @Override
                            public void success(Get_Validate_OTP_Response response, Response response2) {
                                methods.isProgressHide();
                                try {
                                    // Any server message is shown, whether the status is a success
                                    // or not.
                                    if (response.getMessage() != null && response.getMessage().length() > 0) {
                                        methods.showSnackbar(mActivity.rl_main, response.getMessage());
                                    }
                                    // Only status "1" moves on. The pin is then disabled and the
                                    // verify button removed, so the code cannot be sent again.
                                    if ("1".equalsIgnoreCase(response.getStatusCode())) {
                                        userId = response.getUserId();
                                        pvForgotPasswordOtp.setEnabled(false);
                                        btn_verify_otp.setVisibility(View.GONE);
                                        llNewPassword.setVisibility(View.VISIBLE);
                                    } else {
                                        // A rejected code clears the pin for another try.
                                        pvForgotPasswordOtp.setValue("");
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
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** On status "1" the user is sent back to the login screen to log in with the new password. */
    private void changePassword(String password) {
        hideKeyboard();
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // Sends the userId from validateOtp together with the org group read from the
                // arguments.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getmobilechangepassword(OrgGroupId_value,
                        "YOUR_AUTHORIZATION_KEY", userId, password, new Callback<Get_Mobile_Change_Password_Response>() {
                            @Override
                            public void success(Get_Mobile_Change_Password_Response response, Response response2) {
                                methods.isProgressHide();
                                try {
                                    if (response.getMessage() != null && response.getMessage().length() > 0) {
                                        methods.showSnackbar(mActivity.rl_main, response.getMessage());
                                    }
                                    if ("1".equalsIgnoreCase(response.getStatusCode())) {
                                        // Any other status keeps the form open and shows the
                                        // server's message.
                                        mActivity.openLoginScreen();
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
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
        }
        // Called whether the fragment was hidden or shown.
        mActivity.getClick().onClick(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title bar stays hidden when the user comes back to this
        // step.
        mActivity.hideTitleBar(true);
        mActivity.getClick().onClick(true);
    }
}
