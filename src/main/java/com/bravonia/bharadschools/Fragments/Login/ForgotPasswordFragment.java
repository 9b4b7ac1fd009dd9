/*
 * Starts the forgot-password flow, in which the user enters a registered mobile number to request
 * a one-time password. newInstance stores the organization group, organization, batch and user
 * name in the arguments. onCreate copies them into fields, and onClick reads them again before
 * calling getMobileValidateUser. That call posts the number to the validation endpoint. A status
 * code of "1" opens OTPFragment with the same values and number, while any other result clears the
 * field and shows the server message in a dialog.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Get_Mobile_Validate_Response;
import com.bravonia.bharadschools.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;

public class ForgotPasswordFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.btn_req_otp)
    AppCompatButton btn_req_otp;
    @BindView(R.id.edt_register_mobile_number)
    AppCompatEditText edt_register_mobile_number;
    @BindView(R.id.tvBack)
    AppCompatImageView tvBack;

    Methods methods;
    /**
     * These default to empty strings, so they are non-null when no arguments were set; onCreate
     * and onClick overwrite them from the arguments.
     */
    String select_organization_id = "";
    String select_batch_id = "";
    String userName = "";

    private String OrgGroupId_value = "";

    /**
     * The four values travel in the arguments bundle, which the framework keeps when it recreates
     * the fragment, and onCreate and onClick read them back from there by these same keys.
     */
    public static ForgotPasswordFragment  newInstance(String orgGroupId_value, String organization_id, String batch_id, String userName) {

        ForgotPasswordFragment forgotPasswordFragment_obj = new ForgotPasswordFragment();

        Bundle args = new Bundle();
        args.putString("OrgGroupId", orgGroupId_value);
        args.putString("OrganizationId", organization_id);
        args.putString("BatchId", batch_id);
        args.putString("UserName", userName);
        forgotPasswordFragment_obj.setArguments(args);

        return forgotPasswordFragment_obj;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Only the OrgGroupId key is checked. If it is present, the other three are read as
            // well, and any that are missing come back as null.
            if (getArguments().containsKey("OrgGroupId")) {
                OrgGroupId_value = getArguments().getString("OrgGroupId");
                select_organization_id = getArguments().getString("OrganizationId");
                select_batch_id = getArguments().getString("BatchId");
                userName = getArguments().getString("UserName");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.forgot_password_layout, container, false);
    }

    void setTitle() {
        mActivity.hideTitleBar(true);
        mActivity.hideForLoginFlow();
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        if (loginUser != null) {
            // A stored user with a non-empty id makes the back arrow visible; a missing user or an
            // empty id hides it.
            if (loginUser.getUserId().toString().length() > 0) {
                tvBack.setVisibility(View.VISIBLE);
            } else {
                tvBack.setVisibility(View.GONE);
            }
        } else {
            tvBack.setVisibility(View.GONE);

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here rather than in onCreateView, so setTitle and initComponent, which
        // use tvBack and btn_req_otp, must come after this line.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        setTitle();
        mActivity.drawerdisable(true);
        initComponent();
        edt_register_mobile_number.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done hides the keyboard and runs the same path as tapping the button.
                // Any other action returns false, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mActivity.hideKeyboard();
                    btn_req_otp.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    public void initComponent() {
        btn_req_otp.setOnClickListener(this);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });

        mActivity.drawerdisable(true);
    }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_req_otp:
                    // The only local check is that the trimmed text is non-empty. Any other value,
                    // for example "123", is sent to the server to be validated.
                    if (edt_register_mobile_number.getText().toString().trim().length() == 0) {
                        methods.showSnackbar(mActivity.rl_main, "Mobile number must have 10 digits");
                    } else {
                        // The values are re-read from the arguments before each request, replacing
                        // whatever onCreate stored.
                        OrgGroupId_value = getArguments().getString("OrgGroupId");
                        select_organization_id = getArguments().getString("OrganizationId");
                        select_batch_id = getArguments().getString("BatchId");
                        userName = getArguments().getString("UserName");
                        getMobileValidateUser(OrgGroupId_value, select_organization_id, userName, edt_register_mobile_number.getText().toString().trim());
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getMobileValidateUser(String orgGroupIdValue, String select_organization_id, String userName, String mobileNo) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is hidden in both callbacks: first thing on success, and
                // after errorType on failure.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getMobileValidateUserv2(orgGroupIdValue,
                        select_organization_id, "YOUR_AUTHORIZATION_KEY", "3", mobileNo, userName, new Callback<Get_Mobile_Validate_Response>() {
                            @Override
                            public void success(Get_Mobile_Validate_Response response, retrofit.client.Response response2) {
                                methods.isProgressHide();
                                try {
                                    // A non-empty message is shown as a snackbar whatever the
                                    // status; when the status is not "1", the same message also
                                    // appears in the dialog below.
                                    if (response.getMessage() != null && response.getMessage().toString().length() > 0) {
                                        methods.showSnackbar(mActivity.rl_main, response.getMessage());
                                    }

                                    // statusCode is compared case-insensitively with "1", and
                                    // every other value takes the error branch.
                                    if (response.getStatusCode().equalsIgnoreCase("1")) {
                                        // The OTP screen receives the same organization values and
                                        // the trimmed number, which is read again from the field
                                        // when the reply arrives.
                                        mActivity.pushFragmentIgnoreCurrent(OTPFragment.newInstance(OrgGroupId_value, select_organization_id, userName, edt_register_mobile_number.getText().toString().trim()), 3);
                                    } else {
                                        edt_register_mobile_number.setText("");
                                        showAlert(response.getMessage());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The field is cleared on network or server errors as well as on a
                                // rejected number, so the user re-enters it after any failed
                                // attempt.
                                edt_register_mobile_number.setText("");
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

    void showAlert(String alert) {
        // The dialog is not cancelable, so only the Ok button closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        builder.setMessage(alert).setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title and back arrow are refreshed only when the fragment becomes visible, but
        // getClick().onClick(true) runs on both hide and show.
        if (!hidden) {
            setTitle();
        }
        mActivity.getClick().onClick(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // ChangePasswordFragment passes false here, while this screen passes true to both
        // hideTitleBar and getClick().onClick.
        mActivity.hideTitleBar(true);
        mActivity.getClick().onClick(true);
    }
}
