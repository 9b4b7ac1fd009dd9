/*
 * Runs the second step of an OTP sign-in: it shows a six-digit code entry with a ten-minute
 * countdown, sends the code for checking, and on success signs in with the username and password
 * the server returns. A chain of Retrofit callbacks then fetches the user's login record, stores
 * it locally through DBFlow, logs the sign-in, loads a teacher or student profile, registers the
 * Firebase messaging token and opens the dashboard. Each step starts only from the previous step's
 * success callback, so the order is fixed. Values passed in through setArguments are held in
 * fields and read by every step. The timer and the pin view are shared state between the view
 * setup and the resend flow.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.goodiebag.pinview.Pinview;
import com.google.firebase.messaging.FirebaseMessaging;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.DashBoardResponse_Table;
import com.bravonia.bharadschools.response.DashBoardResponse_Table_Table;
import com.bravonia.bharadschools.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.bharadschools.response.DashBoardUnreadCountRespo_Table_Table;
import com.bravonia.bharadschools.response.Get_Login_Id_Response;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table_Table;
import com.bravonia.bharadschools.response.RegisterResponse;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;
import com.bravonia.bharadschools.response.ValidateEmailResponse;
import com.bravonia.bharadschools.response.ValidateMobileNumberResponse;
import com.bravonia.bharadschools.response.VerifyOTPResponse;
import com.bravonia.bharadschools.response.activityLog.GetActivityLogResponse;
import com.bravonia.bharadschools.response.advertisement.GetAdvertisementKeyResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.appPermission.GetAddUpdateDeletePermissionListResponse;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MobileOTPFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tvBack)
    AppCompatImageView tvBack;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;

    @BindView(R.id.actvDigits)
    AppCompatTextView actvDigits;
    @BindView(R.id.actvMobileNumber)
    AppCompatTextView actvMobileNumber;
    @BindView(R.id.btn_verify_otp)
    AppCompatButton btn_verify_otp;

    @BindView(R.id.actvTimer)
    AppCompatTextView actvTimer;
    @BindView(R.id.pvLoginWithOtp)
    Pinview pvLoginWithOtp;
    @BindView(R.id.pvForgotPasswordOtp)
    Pinview pvForgotPasswordOtp;
    @BindView(R.id.cvResendOtp)
    AppCompatTextView cvResendOtp;
    @BindView(R.id.llResendOtp)
    LinearLayout llResendOtp;
    /**
     * Counts down the time left before a resend is offered. It is created in onCreateView,
     * restarted by onResendOtpClicked and cancelled in onDestroy.
     */
    CountDownTimer timer;
    /**
     * Fields from orgGroupId down to UserSourcetypeId start empty and are filled only by
     * setArguments. The API calls below send them as they are, so an unset field goes out as an
     * empty string.
     */
    private String orgGroupId = "";
    private String emailORmobilenumber = "";
    private String sp_selected_batch = "";
    private String batchId = "";
    private String orgId = "";
    private String userId = "";
    private TelephonyManager telephonyManager;
    /**
     * Worked out once, when the fragment object is built. get_Login swaps in a fixed value if this
     * is null.
     */
    String ip_address_unique_key = Common_Methods.getIPAddress(true);

    private String smsId = "";
    private String AcademicID = "";
    private String EmployeeID = "";
    private String UserSourcetypeId = "";
    Methods methods;
    boolean isEmail;

    /**
     * Must be called before the view is created, because onCreateView writes emailORmobilenumber
     * into the prompt. isEmail chooses which resend call is used. academicID, employeeID and
     * userSourcetypeId are used only by the mobile resend, and sp_selected_batch is used later for
     * the batch preference and the drawer label.
     */
    public void setArguments(String userId, String orgGroupId, String emailORmobilenumber, String sp_selected_batch, String batchId, String orgId, String smsId, boolean isEmail, String academicID, String employeeID, String userSourcetypeId) {
        this.userId = userId;
        this.orgGroupId = orgGroupId;
        this.emailORmobilenumber = emailORmobilenumber;
        this.sp_selected_batch = sp_selected_batch;
        this.batchId = batchId;
        this.orgId = orgId;
        this.smsId = smsId;
        this.isEmail = isEmail;
        AcademicID = academicID;
        EmployeeID = employeeID;
        UserSourcetypeId = userSourcetypeId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.otp_layout, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        // Only the login pin view is shown here; the other pin view in the shared layout stays
        // hidden.
        pvForgotPasswordOtp.setVisibility(View.GONE);
        pvLoginWithOtp.setVisibility(View.VISIBLE);
        telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // Runs for 600000 ms (10 × 60 × 1000) and ticks once a second. The timer starts as soon as
        // the view is built, so the countdown begins when the screen first opens.
        timer = new CountDownTimer(10 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, when millisUntilFinished is 125000, second is 125 % 60 = 5 and
                // minute is 2, so the label reads "2 : 5". Values are not zero-padded.
                long second = ((millisUntilFinished / 1000) % 60);
                long minute = ((millisUntilFinished / (1000 * 60)) % 60);
                actvTimer.setText(minute + " : " + second);
            }

            @Override
            public void onFinish() {
                // The resend row appears only after the full ten minutes have run out, and the
                // empty timer label is hidden in its place.
                llResendOtp.setVisibility(View.VISIBLE);
                actvTimer.setText("");
                actvTimer.setVisibility(View.GONE);
            }
        }.start();
        actvMobileNumber.setText(emailORmobilenumber + " to verify mobile number");
        actvDigits.setText(getResources().getString(R.string.enter_the_6_digit_otp_code_sent_on));
        return view;
    }

    /**
     * Hides the resend row again and restarts the ten-minute countdown before asking for a new
     * code, so the user cannot request another code until that time has passed.
     */
    @OnClick(R.id.cvResendOtp)
    public void onResendOtpClicked(View view) {
        hideKeyboard();
        llResendOtp.setVisibility(View.GONE);
        actvTimer.setVisibility(View.VISIBLE);
        timer.start();
        // isEmail, set through setArguments, decides whether the new code goes to the email
        // address or to the mobile number held in emailORmobilenumber.
        if (isEmail) {
            validateEmailandGetOtp();
        } else {
            validateMobileandGetOtp();
        }
    }

    /**
     * Asks the server to send a new code to the email address, sending the organisation, group,
     * batch and user ids with it. The reply message is shown to the user whatever the status code
     * is.
     */
    public void validateEmailandGetOtp() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getUserEmailOtpVerify(orgId, emailORmobilenumber, orgGroupId, batchId, userId, "YOUR_API_SECURITY_KEY", new Callback<ValidateEmailResponse>() {
                    @Override
                    public void success(ValidateEmailResponse validateEmailResponse, Response response) {
                        try {
                            // The progress indicator is closed before the reply is read, so it
                            // goes away even if reading the message throws.
                            methods.isProgressHide();
                            try {
                                if (validateEmailResponse.statusCode == 1) {
                                    methods.showSnackbar(mActivity.rl_main, validateEmailResponse.message);
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, validateEmailResponse.message);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity's errorType handles the network failure; the progress
                        // indicator is then closed.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to send a new code by SMS. Unlike the email call, it sends the academic id,
     * employee id, sms id and user source type id from setArguments. The reply message is shown in
     * every case.
     */
    public void validateMobileandGetOtp() {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().verifymobilenumberforotpV2(AcademicID, EmployeeID, orgId, emailORmobilenumber, orgGroupId, "YOUR_API_SECURITY_KEY", smsId, UserSourcetypeId, new Callback<ValidateMobileNumberResponse>() {

                    @Override
                    public void success(ValidateMobileNumberResponse validateMobileNumberResponse, Response response) {
                        methods.isProgressHide();
                        try {
                            if (validateMobileNumberResponse.statusCode == 1) {

                                methods.showSnackbar(mActivity.rl_main, validateMobileNumberResponse.message);
                            } else {
                                methods.showSnackbar(mActivity.rl_main, validateMobileNumberResponse.message);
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
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks don't keep writing to a view that no longer exists;
        // the null check covers a fragment destroyed before onCreateView ran.
        if (timer != null)
            timer.cancel();
    }

    /**
     * Hides the title bar and the login-flow chrome. The back arrow is shown only when
     * Common_Methods.getLoginUser returns a stored user with a non-empty user id; if there is no
     * stored user, or the id is empty, the arrow is hidden.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        mActivity.hideForLoginFlow();
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        if (login_response_table != null) {
            if (login_response_table.getUserId().toString().length() > 0) {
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
        setTitle();
        mActivity.drawerdisable(true);
        initComponent();
        // When the pin view reports a finished entry, it clicks the verify button for the user, so
        // both paths go through onClick and its length check.
        pvLoginWithOtp.setPinViewEventListener((pinview, fromUser) -> btn_verify_otp.performClick());

    }


    /**
     * Sends the back arrow to the activity's back handling and makes the fragment itself the
     * verify button's listener. The drawer is disabled here again, just as in onViewCreated.
     */
    public void initComponent() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);
        btn_verify_otp.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.btn_verify_otp) {
                // The length is checked on the raw value, but the value is trimmed before it is
                // sent. An entry shorter or longer than six characters shows a snackbar and makes
                // no request.
                if (pvLoginWithOtp.getValue().length() == 6) {
                    getValidateOtpForLogin(emailORmobilenumber, userId, pvLoginWithOtp.getValue().trim());
                } else {
                    methods.showSnackbar(mActivity.rl_main, "OTP must have 6 digits");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the entered code together with the email or mobile number, the org group and the user
     * id. A status code of 1 carries a Username and Password, which are passed straight to
     * get_Login to start the sign-in chain. Any other status clears the pin view and shows the
     * server message in a dialog that cannot be cancelled.
     */
    private void getValidateOtpForLogin(String emailormobileNo, String userId, String otp) {
        hideKeyboard();
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().otpverifyLogin(emailormobileNo, orgGroupId, otp, "YOUR_API_SECURITY_KEY", userId, new Callback<VerifyOTPResponse>() {
                    @Override
                    public void success(VerifyOTPResponse validateOtpForgot, Response response) {
                        methods.isProgressHide();
                        try {
                            if (validateOtpForgot.statusCode == 1) {
                                get_Login(mActivity, orgId, ip_address_unique_key, validateOtpForgot.Username, validateOtpForgot.Password);
                            } else {
                                pvLoginWithOtp.setValue("");
                                showAlert(validateOtpForgot.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On a network failure the pin view is also cleared, so the user re-enters
                        // the whole code.
                        pvLoginWithOtp.setValue("");
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the message in a dialog that can't be dismissed by tapping outside or pressing back;
     * only the Ok button closes it.
     */
    void showAlert(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(message).setCancelable(false).
                        setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title setup runs again only when the fragment becomes visible. The getClick call
        // below runs on both hide and show.
        if (!hidden)
            setTitle();
        mActivity.getClick().onClick(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title bar stays hidden after returning from another screen.
        mActivity.hideTitleBar(true);
        mActivity.getClick().onClick(true);
    }

    /**
     * Returns an empty string when READ_PHONE_STATE is not granted or getDeviceId throws
     * SecurityException; get_Login treats that empty result as the cue to fall back to
     * getDeviceId(). A null id becomes "not available", which is not empty, so that fallback is
     * not used in that case.
     */
    String getDeviceIMEI(TelephonyManager manager) {

        String deviceId = "";
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return deviceId;
        }

        try {
            deviceId = manager.getDeviceId();
        } catch (SecurityException e) {
            return "";
        }

        if (deviceId == null)
            deviceId = "not available";

        int phoneType = manager.getPhoneType();

        // No-phone, GSM and CDMA phone types return the id unchanged. Any other type gets the
        // "UNKNOWN: ID=" prefix, for example "UNKNOWN: ID=not available".
        switch (phoneType) {
            case TelephonyManager.PHONE_TYPE_NONE:
                return deviceId;

            case TelephonyManager.PHONE_TYPE_GSM:
                return deviceId;

            case TelephonyManager.PHONE_TYPE_CDMA:
                return deviceId;

            default:
                return "UNKNOWN: ID=" + deviceId;

        }
    }

    /**
     * Signs in with the credentials returned by OTP verification. It sends the device id from
     * getDeviceIMEI (or getDeviceId() when that is empty), a fixed "1", and getDeviceId() again as
     * a separate argument. A non-empty user id in the reply moves the chain on to
     * get_Login_userData.
     */
    public void get_Login(Context context, String orgId, String ipAddress, String userName, String password) {
        try {

            if (ConnectionUtil.isInternetAvailable(context)) {

                String imeinumber = getDeviceIMEI(telephonyManager);

                if (imeinumber.equalsIgnoreCase(""))
                    imeinumber = getDeviceId();

                if (ipAddress == null) {
                    ipAddress = "127.0.0.1:m";
                }

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson().get_Login_User_idV2(orgId, ipAddress, userName, password, "1", imeinumber, getDeviceId(), new Callback<Get_Login_Id_Response>() {
                    @Override
                    public void success(Get_Login_Id_Response get_LoginResponse, Response response) {

                        methods.isProgressHide();

                        try {
                            // Any non-empty server message is shown, even when a user id follows
                            // and the chain goes on.
                            if (get_LoginResponse.getMessage() != null) {
                                if (get_LoginResponse.getMessage().toString().length() > 0) {
                                    methods.showSnackbar(mActivity.rl_main, get_LoginResponse.getMessage());
                                }
                            }
                            if (get_LoginResponse.getUserID() != null) {
                                if (get_LoginResponse.getUserID().toString().length() > 0) {
                                    // Looks for a stored login row with this user id that is not
                                    // marked as logged out. If one exists, the toast only warns
                                    // the user; the flow still goes on to fetch and overwrite the
                                    // user's data.
                                    Login_Response_Table response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false)).and(Login_Response_Table_Table.UserId.eq(get_LoginResponse.getUserID())).querySingle();
                                    if (response_table != null) {
                                        Toast.makeText(getActivity(), "You are already logged in", Toast.LENGTH_LONG).show();
                                    }
                                    // MobileOTPFragment.this.orgId names the field, because the
                                    // orgId parameter of get_Login hides it inside this callback.
                                    // The batch id comes from the field set in setArguments.
                                    get_Login_userData(getActivity(), MobileOTPFragment.this.orgId, get_LoginResponse.getUserID(), batchId);
                                }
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
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the messaging token for the user, with the device type given by deviceTypeId.
     * Status "1" goes on to refresh permissions. Status "-101" shows a toast and logs out after
     * 2000 ms, which gives the toast time to be seen. Any other status is ignored. A null status
     * code throws inside the try and is only printed.
     */
    public void get_Login_User_Register_GCM(Context context, String org_id, String userId, String userSourceId, String userSourceTypeId, String token, String deviceTypeId) {
        try {

            if (ConnectionUtil.isInternetAvailable(context)) {
                WebApiClient.getInstance2(context).getWebApi_gson().get_Login_User_Register(org_id, userId, userSourceId, userSourceTypeId, token, deviceTypeId, new Callback<RegisterResponse>() {
                    @Override
                    public void success(RegisterResponse registerResponse, Response response) {
                        try {
                            if (registerResponse.getStatusCode().equalsIgnoreCase("1")) {
                                getAddUpdateDeletePermission();
                            } else if (registerResponse.getStatusCode().equalsIgnoreCase("-101")) {
                                Toast.makeText(context, "User is already logged in from another device", Toast.LENGTH_SHORT).show();
                                new Handler().postDelayed(() -> {
                                    mActivity.logout();
                                }, 2000);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Reads the stored login user and parses its org group id and user id as longs. A missing user
     * or a non-numeric id throws and is caught by the outer catch, so no request is made. Unlike
     * the other calls here, it uses WebApiClient.getInstance rather than getInstance2.
     */
    public void getAddUpdateDeletePermission() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAddUpdateDeletePermission(Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_SECURITY_KEY", Long.parseLong(userBean.getUserId()),
                        new Callback<GetAddUpdateDeletePermissionListResponse>() {
                            @Override
                            public void success(GetAddUpdateDeletePermissionListResponse permissionListResponse, Response response) {
                                try {
                                    if (permissionListResponse.statusCode == 1) {
                                        // All of this user's permission rows are deleted before
                                        // the new list is written, so the table ends up matching
                                        // the server list exactly. This happens only when
                                        // statusCode is 1; any other status leaves the old rows in
                                        // place.
                                        new Delete().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).query();
                                        // Each entry becomes one row, with each boolean flag
                                        // stored as 1 or 0. For example, an entry with read true
                                        // and delete false is stored with read 1 and delete 0, and
                                        // with the entry's taskId and the parsed user id.
                                        for (int i = 0; i < permissionListResponse.appPermissionList.size(); i++) {
                                            AppPermission_Table permission_table = new AppPermission_Table();
                                            permission_table.setCreate(permissionListResponse.appPermissionList.get(i).create ? 1 : 0);
                                            permission_table.setDelete(permissionListResponse.appPermissionList.get(i).delete ? 1 : 0);
                                            permission_table.setExecute(permissionListResponse.appPermissionList.get(i).execute ? 1 : 0);
                                            permission_table.setPrint(permissionListResponse.appPermissionList.get(i).print ? 1 : 0);
                                            permission_table.setRead(permissionListResponse.appPermissionList.get(i).read ? 1 : 0);
                                            permission_table.setSearch(permissionListResponse.appPermissionList.get(i).search ? 1 : 0);
                                            permission_table.setTaskId(permissionListResponse.appPermissionList.get(i).taskId);
                                            permission_table.setUpdate(permissionListResponse.appPermissionList.get(i).update ? 1 : 0);
                                            permission_table.setUserId(Long.parseLong(userBean.getUserId()));
                                            permission_table.save();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }
                        });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the full login record for the user and batch. A batch id of "0" means no data, and a
     * dialog says so. Otherwise it replaces the locally stored rows for that user, marks the new
     * record as the current, logged-in user, updates the batch tables and the activity log, and
     * routes to a profile fetch by user source type.
     */
    public void get_Login_userData(Context context, String orgId, final String userId, String batchId) {
        try {

            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson().get_Login(orgId, userId, batchId, new Callback<Login_Response_Table>() {
                    @Override
                    public void success(Login_Response_Table login_response_table, Response response) {
                        methods.isProgressHide();
                        try {
                            // A null batch id throws here; the catch then shows the generic
                            // "Something went wrong" snackbar.
                            if (!login_response_table.getBatchId().equals("0")) {

                                //delete by userid
                                new Delete().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(login_response_table.getUserId())).query();
                                // Cached unread counts and dashboard rows for the same user are
                                // cleared along with the login row, so nothing from an earlier
                                // session remains for this user id.
                                new Delete().from(DashBoardUnreadCountRespo_Table.class).where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(login_response_table.getUserId())).query();
                                new Delete().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(login_response_table.getUserId())).query();


                                // A fresh row is built from the reply rather than saving the reply
                                // object. Only the fields copied below, plus the current-user,
                                // logout and ad-type flags, are stored.
                                Login_Response_Table login_res_table = new Login_Response_Table();

                                login_res_table.setOrgGroupBatchId(login_response_table.getOrgGroupBatchId());
                                login_res_table.setOrgGroupId(login_response_table.getOrgGroupId());
                                login_res_table.setOrgId(login_response_table.getOrgId());
                                login_res_table.setUserId(login_response_table.getUserId());
                                login_res_table.setUserIdNo(login_response_table.getUserIdNo());
                                login_res_table.setUserSourceId(login_response_table.getUserSourceId());
                                login_res_table.setUserSourceTypeId(login_response_table.getUserSourceTypeId());
                                login_res_table.setAcademicId(login_response_table.getAcademicId());
                                login_res_table.setBatchFromDate(login_response_table.getBatchFromDate());
                                login_res_table.setBatchToDate(login_response_table.getBatchToDate());
                                login_res_table.setBatchId(login_response_table.getBatchId());
                                login_res_table.setSchoolLogo(login_response_table.getSchoolLogo());
                                login_res_table.setCurrentUser(true);
                                login_res_table.setLogout(false);

                                // Stores the batch label chosen earlier under this user id.
                                setBatchPref(login_response_table.getUserId(), sp_selected_batch);

                                Update<Batch_List_Response> updateBatchList = new Update<>(Batch_List_Response.class);
                                // Marks the batch with the id given through setArguments as active
                                // in the local batch list.
                                updateBatchList.set(Batch_List_Response_Table.active.eq(true)).where(Batch_List_Response_Table.Id.eq(MobileOTPFragment.this.batchId)).query();

                                Update<Batch_List_Response> UpdateBatchListWithUserId = new Update<>(Batch_List_Response.class);
                                // This update has no where clause, so it writes the new user id
                                // into every row of the local batch list.
                                UpdateBatchListWithUserId.set(Batch_List_Response_Table.userId.eq(login_res_table.getUserId())).query();
                                // MainActivity.fromMnageAccount chooses the log label: "Add
                                // Account" when set, "Login" otherwise. The same id "30442" is
                                // sent in both cases.
                                if (MainActivity.fromMnageAccount) {
                                    setRegistrationActivityLog("Add Account", "30442", login_response_table.getOrgGroupId(), login_response_table.getOrgId(), login_response_table.getUserId());
                                } else {
                                    setRegistrationActivityLog("Login", "30442", login_response_table.getOrgGroupId(), login_response_table.getOrgId(), login_response_table.getUserId());
                                }
                                login_res_table.setAdType("None");
                                // The row is saved before the profile fetch because both profile
                                // callbacks look up the user through Common_Methods.getLoginUser
                                // rather than from this object.
                                login_res_table.save();

                                // Source type "1" ends the flow with an invalid-credentials
                                // snackbar, even though the row has just been saved. Type "95"
                                // loads a teacher profile, and every other type loads a student
                                // profile with the batch and org ids.
                                if (login_res_table.getUserSourceTypeId().equalsIgnoreCase("1")) {
                                    methods.showSnackbar(mActivity.rl_main, "Invalid Username / Password");
                                } else if (login_res_table.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                    get_Login_TeacherProfile(mActivity, login_res_table.getUserSourceId());
                                } else {
                                    get_Login_userProfile(mActivity, login_res_table.getUserSourceId(), login_res_table.getBatchId(), login_res_table.getOrgGroupBatchId(), login_res_table.getOrgId());
                                }
                            } else {
                                AlertDialog alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage("User data is not available.").setCancelable(false).
                                                setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            methods.showSnackbar(mActivity.rl_main, "Something went wrong. Please try again");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Unlike the earlier callbacks, the progress indicator is closed before
                        // errorType runs.
                        methods.isProgressHide();
                        mActivity.errorType(error);

                    }
                });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            methods.isProgressHide();

            e.printStackTrace();
        }
    }

    /**
     * Sends one activity-log entry with the label and id given, plus getDeviceId() and fixed
     * values "1", "" and "0". The ids are parsed as longs, so a non-numeric org group, org or user
     * id throws and the catch skips the log. The success reply only has its status code read.
     */
    public void setRegistrationActivityLog(String activityFrom, String severId, String orgGroupId, String orgId, String userId) {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getActivityLog(activityFrom, "1", Long.parseLong(orgGroupId), Long.parseLong(orgId), "", "0", severId, getDeviceId(), "YOUR_API_SECURITY_KEY", Long.parseLong(userId), new Callback<GetActivityLogResponse>() {
                    @Override
                    public void success(GetActivityLogResponse getActivityLogResponse, Response response) {
                        try {
                            long status = getActivityLogResponse.statusCode;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the student profile with a map of the user source, batch, org group batch and org
     * ids. On success it replaces the stored profile for the current user, then registers the
     * messaging token and opens the dashboard.
     */
    public void get_Login_userProfile(Context context, String usersourceid, String batchId, String ordgrpbtchId, String orgId) {
        try {

            if (ConnectionUtil.isInternetAvailable(context)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("UserSourceId", usersourceid);
                map.put("BatchId", batchId);
                map.put("OrgGroupBatchId", ordgrpbtchId);
                map.put("OrgId", orgId);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson_object().get_Login_Profilev3(map, new Callback<UserProfileResponse_Table>() {
                    @Override
                    public void success(UserProfileResponse_Table userProfileModel, Response response) {

                        methods.isProgressHide();

                        try {
                            // The delete and the new row both use the user id from the stored
                            // login user, not from the reply, so the profile is tied to the row
                            // saved in get_Login_userData.
                            new Delete().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();

                            UserProfileResponse_Table penProfile = new UserProfileResponse_Table();

                            penProfile.setPresentAddress(userProfileModel.getPresentAddress());
                            penProfile.setParentEmail(userProfileModel.getParentEmail());
                            penProfile.setRollNo(userProfileModel.getRollNo());
                            penProfile.setCode(userProfileModel.getCode());
                            penProfile.setClassDiv(userProfileModel.getClassDiv());
                            penProfile.setParentContactNo(userProfileModel.getParentContactNo());
                            penProfile.setDateOfBirth(userProfileModel.getDateOfBirth());
                            // The photo address is built from the host address for the current org
                            // group, the org id and the user source id. For example, org 12 and
                            // source id 345 give "<host>/Content/12/StudentPhotos/345.jpg". Any
                            // photo field in the reply is not used here.
                            String studentProfile_image = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Content/" + Common_Methods.getLoginUser(mActivity).getOrgId() + "/StudentPhotos/" + Common_Methods.getLoginUser(mActivity).getUserSourceId() + ".jpg";
                            penProfile.setStudentPhoto(studentProfile_image);
                            penProfile.setBloodGroup(userProfileModel.getBloodGroup());
                            penProfile.setDivisionId(userProfileModel.getDivisionId());
                            penProfile.setClassId(userProfileModel.getClassId());
                            penProfile.setDepartmentId(userProfileModel.getDepartmentId());
                            penProfile.setSUId(userProfileModel.getSUId());
                            // A null image becomes an empty string, so the stored value is never
                            // null.
                            if (userProfileModel.getImage() != null)
                                penProfile.setImage(userProfileModel.getImage());
                            else {
                                penProfile.setImage("");
                            }
                            penProfile.setGender(userProfileModel.getGender());
                            penProfile.setFirstName(userProfileModel.getFirstName());
                            penProfile.setBatchName(userProfileModel.getBatchName());
                            penProfile.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            penProfile.setOrgTitle(userProfileModel.getOrgTitle());
                            penProfile.setCity(userProfileModel.getCity());
                            penProfile.setState(userProfileModel.getState());
                            penProfile.setCountry(userProfileModel.getCountry());
                            penProfile.setPinCode(userProfileModel.getPinCode());
                            penProfile.setAffiliationId(userProfileModel.getAffiliationId());
                            penProfile.setStandardGroupId(userProfileModel.getStandardGroupId());
                            penProfile.setStandardGroupName(userProfileModel.getStandardGroupName());
                            penProfile.setStream(userProfileModel.getStream());
                            penProfile.setStreamId(userProfileModel.getStreamId());
                            penProfile.setAffiliationName(userProfileModel.getAffiliationName());
                            penProfile.setMedium(userProfileModel.getMedium());
                            penProfile.setMediumId(userProfileModel.getMediumId());
                            penProfile.save();

                            // The stored token decides the path. If it is empty, a new token is
                            // requested from Firebase Messaging first; if it is set, it is used
                            // straight away. In both cases registration is started and the
                            // dashboard opens without waiting for the registration reply.
                            String token = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);

                            if (token.equalsIgnoreCase("")) {
                                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(tokenTask -> {

                                    // If Firebase cannot supply a token, the dashboard still
                                    // opens, but registration and the permission refresh that
                                    // follows it are skipped.
                                    if (!tokenTask.isSuccessful()) {
                                        openDashboard();
                                        return;
                                    }
                                    String tokenfcm = tokenTask.getResult();
                                    // The new token is saved to preferences before registering, so
                                    // later logins take the path that skips the Firebase request.
                                    MyPreferences.setPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN, tokenfcm);
                                    Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                                    get_Login_User_Register_GCM(mActivity, login_response_table.getOrgId(), login_response_table.getUserId(), login_response_table.getUserSourceId(), login_response_table.getUserSourceTypeId(), tokenfcm, "1");
                                    openDashboard();
                                });
                            } else {
                                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                                get_Login_User_Register_GCM(mActivity, login_response_table.getOrgId(), login_response_table.getUserId(), login_response_table.getUserSourceId(), login_response_table.getUserSourceTypeId(), token, "1");
                                openDashboard();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            methods.showSnackbar(mActivity.rl_main, "Something went wrong. Please try again");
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

    /**
     * Clears the back stack before pushing the dashboard, so back from the dashboard does not
     * return to the login screens. The drawer's user data and batch label are then refreshed, the
     * label taken from sp_selected_batch.
     */
    void openDashboard() {
        mActivity.clearBackStack();
        DashBoardMainFragment dashBoardMainFragment = new DashBoardMainFragment();
        mActivity.pushFragmentIgnoreCurrent(dashBoardMainFragment, 0);
        mActivity.setUserData();
        mActivity.setBatchNameToDrawer(sp_selected_batch);
    }

    /**
     * Saves the given login row, with the Google ad key set only when statusCode is 1; the row is
     * saved whatever the status. It then routes to the same three outcomes by source type as
     * get_Login_userData. Its failure callback doesn't close any progress indicator, because none
     * is opened here.
     */
    void getAdvertisementKey(Login_Response_Table res_table) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAdvertisementKey(Long.parseLong(res_table.getOrgGroupId()), "YOUR_API_SECURITY_KEY", Long.parseLong(res_table.getUserId()), new Callback<GetAdvertisementKeyResponse>() {
                @Override
                public void success(GetAdvertisementKeyResponse addKeyResponse, Response response) {
                    if (addKeyResponse.statusCode == 1) {
                        res_table.setGoogleAdKey(addKeyResponse.androidAdvertisementKey);
                    }

                    res_table.save();
                    if (res_table.getUserSourceTypeId().equalsIgnoreCase("1")) {
                        methods.showSnackbar(mActivity.rl_main, "Invalid Username / Password");
                    } else if (res_table.getUserSourceTypeId().equalsIgnoreCase("95")) {
                        get_Login_TeacherProfile(mActivity, res_table.getUserSourceId());
                    } else {
                        get_Login_userProfile(mActivity, res_table.getUserSourceId(), res_table.getBatchId(), res_table.getOrgGroupBatchId(), res_table.getOrgId());
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Despite the parameter name, the value sent under "UserSourceId" is whatever the caller
     * passes; get_Login_userData and getAdvertisementKey pass the stored user source id. The reply
     * object itself is saved, after its user id is set from the stored login user.
     */
    public void get_Login_TeacherProfile(Context context, String userId) {
        try {

            if (ConnectionUtil.isInternetAvailable(context)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("UserSourceId", userId);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson_object().get_Login_TeacherProfile(map, new Callback<TeacherProfile>() {
                    @Override
                    public void success(TeacherProfile teacherProfileResponse, Response response) {
                        methods.isProgressHide();
                        try {
                            // Removes any teacher profile stored for this user first, so only the
                            // newly saved one remains.
                            new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                            teacherProfileResponse.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            teacherProfileResponse.save();
                            // Follows the same token and registration steps as the student
                            // profile, then opens the dashboard.
                            String token = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);

                            if (token.equalsIgnoreCase("")) {
                                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(tokenTask -> {

                                    if (!tokenTask.isSuccessful()) {
                                        openDashboard();
                                        return;
                                    }
                                    String tokenfcm = tokenTask.getResult();
                                    MyPreferences.setPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN, tokenfcm);
                                    Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                                    get_Login_User_Register_GCM(mActivity, login_response_table.getOrgId(), login_response_table.getUserId(), login_response_table.getUserSourceId(), login_response_table.getUserSourceTypeId(), tokenfcm, "1");
                                    openDashboard();
                                });
                            } else {
                                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                                get_Login_User_Register_GCM(mActivity, login_response_table.getOrgId(), login_response_table.getUserId(), login_response_table.getUserSourceId(), login_response_table.getUserSourceTypeId(), token, "1");
                                openDashboard();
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
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // The progress indicator is closed here too, because the exception may come after
            // isProgressShow has already run.
            methods.isProgressHide();

            e.printStackTrace();
        }
    }
}
