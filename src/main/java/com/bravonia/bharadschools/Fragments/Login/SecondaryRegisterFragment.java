/*
 * Logs a user in with an organization, a batch, a username and a password, then stores the
 * returned account and profile and opens the dashboard. On view creation the organization list is
 * fetched; picking an organization fetches and caches its batches, and the picks live in
 * select_organization_id and select_batch_id, which hold the spinner placeholder text until a real
 * pick. Login runs as a chain of callbacks: get_Login returns a user id, get_Login_userData
 * rebuilds the account row, checkAdvertiseConfiguration and the ad calls save it and choose a
 * profile call, and the profile call registers a push token before openDashboard. Forgot-password
 * and OTP buttons branch off to other fragments.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.DashBoardResponse_Table;
import com.bravonia.bharadschools.response.DashBoardResponse_Table_Table;
import com.bravonia.bharadschools.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.bharadschools.response.DashBoardUnreadCountRespo_Table_Table;
import com.bravonia.bharadschools.response.Get_Configration_Response;
import com.bravonia.bharadschools.response.Get_Login_Id_Response;
import com.bravonia.bharadschools.response.Get_Organization_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table_Table;
import com.bravonia.bharadschools.response.RegisterResponse;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;
import com.bravonia.bharadschools.response.activityLog.GetActivityLogResponse;
import com.bravonia.bharadschools.response.advertisement.AdVendorList_Table;
import com.bravonia.bharadschools.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.bravonia.bharadschools.response.advertisement.GetAdVenderResponse;
import com.bravonia.bharadschools.response.advertisement.GetAdvertisementKeyResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.appPermission.GetAddUpdateDeletePermissionListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import us.zoom.sdk.ZoomSDKAuthenticationListener;

/**
 * Acts as the click listener for btn_login only; the other buttons get their own anonymous
 * listeners. It also receives the Zoom SDK authentication callbacks, all left empty, and the
 * EasyPermissions results for the phone-state permission that is asked for before login on Android
 * 9 and below.
 */
public class SecondaryRegisterFragment extends BaseFragment implements View.OnClickListener, ZoomSDKAuthenticationListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.edt_login)
    EditText edt_login;
    @BindView(R.id.edt_old_password)
    EditText edt_password;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    /**
     * Holds the organization Id from the server once one is picked; until then it holds the
     * R.string.select_organization text set by getOrg_Selected, and it is empty only before
     * initializeSpinners runs. Login and forgot-password validation reject both the empty and the
     * placeholder value.
     */
    String select_organization_id = "";
    /**
     * Same scheme for the batch: the R.string.select_batch text until a batch is picked, then the
     * batch Id. It is also sent to get_Login_userData and used there to mark the chosen cached
     * batch active.
     */
    String select_batch_id = "";
    @BindView(R.id.sp_batch)
    SpinnerCustomized sp_batch;
    @BindView(R.id.sp_org)
    SpinnerCustomized sp_org;
    @BindView(R.id.tvBack)
    AppCompatImageView tvBack;

    @BindView(R.id.btn_login_with_otp)
    Button btn_login_with_otp;

    @BindView(R.id.llWithOTP)
    LinearLayout llWithOTP;

    @BindView(R.id.tvForgotPwd)
    TextView tvForgotPwd;


    private TelephonyManager telephonyManager;
    /**
     * Computed once when the fragment object is built, not at each login attempt, by
     * Common_Methods.getIPAddress(true); get_Login replaces a null value with a fixed fallback
     * string before sending it.
     */
    String ip_address_unique_key = Common_Methods.getIPAddress(true);

    /**
     * Set only through setArguments; the empty defaults stay if it is never called.
     * OrgGroupId_value feeds the organization request and the forgot-password and OTP screens,
     * SMSProviderId goes only to the OTP screen, and loginWith together with isValidForOTP decides
     * whether the OTP row is shown.
     */
    private String OrgGroupId_value = "", SMSProviderId = "", loginWith = "";
    private boolean isValidForOTP = false;

    /**
     * The framework needs a public no-argument constructor to re-create a fragment; the login
     * values arrive afterwards through setArguments.
     */
    public SecondaryRegisterFragment() {
    }

    /**
     * An overload, not the Bundle-based Fragment.setArguments: the values live only in fields, so
     * it must be called before the fragment's view is created, because onViewCreated reads them at
     * once. loginWith must not be null, since onViewCreated calls equalsIgnoreCase on it.
     */
    public void setArguments(String OrgGroupId_value, String SMSProviderId, boolean isValidForOTP, String loginWith) {
        this.OrgGroupId_value = OrgGroupId_value;
        this.SMSProviderId = SMSProviderId;
        this.isValidForOTP = isValidForOTP;
        this.loginWith = loginWith;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to the
     * container itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.secondary_register_layout, container, false);
    }

    /**
     * Hides the activity title bar for the login flow and shows rlTop only when
     * Common_Methods.getLoginUser returns a user with a non-empty id; otherwise rlTop is
     * INVISIBLE, which keeps its space so the layout below does not move.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        mActivity.hideForLoginFlow();
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        if (userBean != null) {
            if (userBean.getUserId().toString().length() > 0) {
                rlTop.setVisibility(View.VISIBLE);
            } else {
                rlTop.setVisibility(View.INVISIBLE);
            }
        } else {
            rlTop.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Order matters here: views are bound first, methods is created before anything shows a
     * snackbar or progress dialog, the spinners get their placeholder adapters, and only then is
     * the organization list requested, so the later getOrg_Selected call replaces an adapter that
     * already exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Created here rather than at declaration because it is built from mActivity; every
        // request and callback below uses it for the progress dialog, snackbars and string checks.
        methods = new Methods(mActivity);

        setTitle();
        mActivity.drawerdisable(true);
        initComponent();
        initializeSpinners();


        // The OTP row shows only when the OTP flag is set and loginWith equals Both, ignoring
        // case. The single & evaluates both sides, so loginWith is read even when the flag is
        // false. Example: isValidForOTP true with loginWith "both" shows the row; the same flag
        // with any other loginWith hides it.
        if (isValidForOTP & loginWith.equalsIgnoreCase("Both")) {
            llWithOTP.setVisibility(View.VISIBLE);
        } else {
            llWithOTP.setVisibility(View.GONE);
        }


        telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // Starts the organization request with the group id given through setArguments; its
        // success handler fills sp_org, which in turn drives the batch request.
        get_Org_list(getActivity(), OrgGroupId_value);

        // Done on the password keyboard hides the keyboard and clicks btn_login, so it runs
        // exactly the same validation and login path as a tap. Returning true consumes the action;
        // any other action id returns false and keeps the default handling.
        edt_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mActivity.hideKeyboard();
                    // Perform action on key press
                    btn_login.performClick();
                    return true;
                }
                return false;
            }
        });

        // Opens MobileSecondaryRegisterFragment with the group id and SMS provider id; unlike the
        // forgot-password path, it needs no organization, batch or username picked first.
        btn_login_with_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobileSecondaryRegisterFragment mobileLoginFragment = new MobileSecondaryRegisterFragment();
                mobileLoginFragment.setArguments(OrgGroupId_value, SMSProviderId);
                mActivity.pushFragmentDontIgnoreCurrent(mobileLoginFragment, 3);
            }
        });


        // Runs the same checks as login minus the password, in the same order, so the first
        // missing value is the one reported: with an organization picked but the batch spinner
        // still on its placeholder, the user sees Please select batch.
        tvForgotPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (select_organization_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                } else if (select_organization_id.equals(getString(R.string.select_organization))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                } else if (select_batch_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select batch");
                } else if (select_batch_id.equals(getString(R.string.select_batch))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select batch");
                } else if (!methods.isValidString(edt_login.getText().toString())) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a valid username");
                } else {
                    // Passes the literal "3" as the SMS provider id, not the SMSProviderId field,
                    // together with the picked organization id.
                    getchecksmsconfiguration(OrgGroupId_value, select_organization_id, "3");
                }

            }
        });

    }


    /**
     * Returns a device identifier for the login request. On Android 10 (Q) and later it always
     * uses Settings.Secure.ANDROID_ID; earlier it tries TelephonyManager.getDeviceId, which needs
     * READ_PHONE_STATE, and falls back to ANDROID_ID when that returns null. This split matches
     * onClick, which asks for the phone-state permission only on Android 9 (P) and below.
     */
    String getDeviceImeiId() {
        String deviceUniqueIdentifier;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceUniqueIdentifier = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm.getDeviceId() != null) {
                deviceUniqueIdentifier = tm.getDeviceId();
            } else {
                deviceUniqueIdentifier = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceUniqueIdentifier;

    }

    /**
     * Asks the server whether SMS is configured for the group and organization before opening the
     * forgot-password screen. Only a status code of "1" opens ForgotPasswordFragment, passing the
     * group id, the organization, the picked batch and the typed username; any other status shows
     * the server message in a non-cancelable dialog. Without a connection only a snackbar is shown
     * and no request is made.
     */
    private void getchecksmsconfiguration(String orgGroupId, String OrgId, String smsProviderId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress dialog opened here is hidden at the start of both callbacks.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).
                        getWebApi_gson_With_Header().
                        getChecksmsConfiguration(orgGroupId,
                                OrgId,
                                "YOUR_API_SECRET_KEY",
                                smsProviderId,
                                new Callback<Get_Configration_Response>() {
                                    @Override
                                    public void success(Get_Configration_Response Get_Configration_Response, Response response) {
                                        // The dialog is hidden before the body is read, so it
                                        // closes even if reading the response throws.
                                        methods.isProgressHide();
                                        try {
                                            if
                                            (Get_Configration_Response.getStatusCode().equalsIgnoreCase("1")) {

                                                ForgotPasswordFragment forgotPasswordFragment = ForgotPasswordFragment.newInstance(OrgGroupId_value, OrgId, select_batch_id, edt_login.getText().toString());
                                                mActivity.pushFragmentIgnoreCurrent(forgotPasswordFragment, 3);

                                            } else
                                                showAlert(Get_Configration_Response.getMessage());

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // A failed request clears both the username and the password
                                    // field, so the user must retype them, and hands the error to
                                    // mActivity.errorType.
                                    @Override
                                    public void failure(RetrofitError error) {
                                        edt_password.setText("");
                                        edt_login.setText("");
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows a message that can only be closed with its Ok button, since setCancelable(false)
     * blocks the back key and outside taps.
     */
    void showAlert(String mNessage) {
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                setMessage(mNessage).
                setCancelable(false).
                setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }


    /**
     * Gives both spinners a one-entry list holding only their placeholder text and a null backing
     * list. With a null list the selection listeners do nothing, so the ids stay at the
     * placeholder and validation blocks login until the server lists arrive and a real pick is
     * made.
     */
    private void initializeSpinners() {
        ArrayList<String> arrayListOrgName = new ArrayList<>();
        arrayListOrgName.add(0, getString(R.string.select_organization));
        getOrg_Selected(arrayListOrgName, null);
        ArrayList<String> arrayListBatchName = new ArrayList<>();
        arrayListBatchName.add(0, getString(R.string.select_batch));
        getBatch_Selected(arrayListBatchName, null);
    }
    /**
     * Shared helper for progress dialogs, snackbars and string validation; assigned in
     * onViewCreated.
     */
    Methods methods;
    /**
     * Fills sp_org with display names whose positions match the List of organizations one to one,
     * and records the picked organization's Id. Each call first resets select_organization_id to
     * the placeholder, so reloading the list forgets any earlier pick until the spinner reports a
     * new selection.
     */
    private void getOrg_Selected(final ArrayList<String> arrayList_grp_name, final List<Get_Organization_List_Response_Table> List) {
        try {
            select_organization_id = getString(R.string.select_organization);
            sp_org.setPrompt(select_organization_id);
            mActivity.hideKeyboard();
            if (arrayList_grp_name.size() > 0) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_grp_name);
                adapter.setDropDownViewResource(R.layout.spinner_rows);
                sp_org.setAdapter(adapter);
                try {
                    // A one-entry list is explicitly selected at position 0; longer lists keep the
                    // spinner's default selection.
                    if (arrayList_grp_name.size() == 1) {
                        sp_org.setSelection(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                        // Maps the spinner position straight to the organization list, since the
                        // names were built in the same order. Example: with organizations listed
                        // as A and B, picking position 1 stores B's Id and requests B's batches,
                        // whose arrival rebuilds sp_batch and resets select_batch_id to its
                        // placeholder.
                        if (arrayList_grp_name.get(i).length() > 0) {
                            if (List != null && List.size() >= i) {
                                select_organization_id = List.get(i).getId();
                                get_Bach_list(getActivity(), select_organization_id);
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fills sp_batch with batch titles whose positions match the List of batches and records the
     * picked batch's Id; like the organization spinner, each call resets select_batch_id to the
     * placeholder first.
     */
    private void getBatch_Selected(final ArrayList<String> arrayList_batch_name, final List<Batch_List_Response> List) {
        try {
            select_batch_id = getString(R.string.select_batch);
            sp_batch.setPrompt(select_batch_id);
            mActivity.hideKeyboard();
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_batch_name);
            adapter.setDropDownViewResource(R.layout.spinner_rows);
            sp_batch.setAdapter(adapter);
            sp_batch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                    if (arrayList_batch_name.get(i).length() > 0) {
                        if (List != null && List.size() >= i) {
                            select_batch_id = List.get(i).getId();

                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Position 0 is selected only when the first entry is a real title rather than the
            // placeholder, so after a server load the first batch becomes the spinner's selection;
            // the initial placeholder-only list is left alone.
            if (arrayList_batch_name.size() > 0) {

                if (!arrayList_batch_name.get(0).equalsIgnoreCase(getString(R.string.select_batch))) {
                    sp_batch.setSelection(0);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the back arrow to the activity's back handling and routes btn_login clicks to this
     * fragment's onClick; the other buttons are wired in onViewCreated.
     */
    public void initComponent() {

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);

        btn_login.setOnClickListener(this);

    }

    /**
     * Validates in a fixed order, organization, batch, username, password, and reports only the
     * first failure in a snackbar. A spinner value fails when it is empty or still equals its
     * placeholder text; username and password go through methods.isValidString. Exceptions are
     * caught and printed, so a failure here leaves the screen unchanged.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.btn_login) {

                if (select_organization_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main,
                            "Please select organization ");
                } else if (select_organization_id
                        .equals(getString(R.string.select_organization))) {
                    methods.showSnackbar(mActivity.rl_main,
                            "Please select organization ");
                } else if (select_batch_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main,
                            "Please select batch");
                } else if (select_batch_id
                        .equals(getString(R.string.select_batch))) {
                    methods.showSnackbar(mActivity.rl_main,
                            "Please select batch");
                } else if (!methods.isValidString(edt_login.getText()
                        .toString())) {
                    methods.showSnackbar(mActivity.rl_main,
                            "Please enter a valid username");
                } else if (!methods.isValidString(edt_password.getText()
                        .toString())) {
                    methods.showSnackbar(mActivity.rl_main,
                            "Please enter a valid password");


                } else {
                    // On Android 9 (P) and below the device id comes from TelephonyManager, so
                    // READ_PHONE_STATE must be granted first; without it
                    // checkReadPhoneStatePermission asks for it and login resumes in
                    // onPermissionsGranted. Android 10 and later log in straight away.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        if (!EasyPermissions.hasPermissions(mActivity, Constants.READ_PHONE_STATE_PERMISSIONS)) {
                            checkReadPhoneStatePermission();
                        } else {
                            get_Login(getActivity(),
                                    select_organization_id,
                                    ip_address_unique_key, edt_login.getText()
                                            .toString(), edt_password.getText()
                                            .toString());
                        }
                    } else {
                        get_Login(getActivity(),
                                select_organization_id,
                                ip_address_unique_key, edt_login.getText()
                                        .toString(), edt_password.getText()
                                        .toString());
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the organizations of a group and hands their display titles plus the full list to
     * getOrg_Selected. The progress dialog shown here is hidden in both callbacks.
     */
    public void get_Org_list(final Context context, String OrgGroupId_value) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson()
                        .get_Org_list(
                                OrgGroupId_value,
                                new Callback<List<Get_Organization_List_Response_Table>>() {

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void success(
                                            List<Get_Organization_List_Response_Table> Get_Organization_List_Response, Response response) {
                                        try {
                                            methods.isProgressHide();

                                            // Only an HTTP 200 with a non-null body rebuilds the
                                            // spinner; any other status, or a null body, leaves
                                            // the placeholder adapter, so login stays blocked on
                                            // Please select organization. Example: a body with two
                                            // organizations yields a two-name list in server
                                            // order.
                                            if (response.getStatus() == 200) {
                                                final ArrayList<String> arrayList_org_name = new ArrayList<>();
                                                if (Get_Organization_List_Response != null) {
                                                    for (int i = 0; i < Get_Organization_List_Response.size(); i++) {
                                                        arrayList_org_name.add(Get_Organization_List_Response.get(i).getDisplayTitle());
                                                    }
                                                    getOrg_Selected(arrayList_org_name, Get_Organization_List_Response);

                                                }
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the batches of the picked organization, replaces the locally cached batch rows with
     * them and then fills sp_batch. It runs each time an organization is picked.
     */
    public void get_Bach_list(final Context context, String org_id_value) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson()
                        .get_Batch_list_v2(org_id_value,
                                new Callback<List<Batch_List_Response>>() {

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();

                                    }

                                    @Override
                                    public void success(
                                            List<Batch_List_Response> Get_Batch_List_Response, Response response) {

                                        methods.isProgressHide();
                                        // Only an HTTP 200 with a non-null body touches the cache
                                        // and the spinner; otherwise the batch spinner and
                                        // select_batch_id keep whatever they held before.
                                        if (response.getStatus() == 200) {
                                            ArrayList<String> arrayList_Batch_name = new ArrayList<>();
                                            if (Get_Batch_List_Response != null) {
                                                // Deletes every cached Batch_List_Response row, not
                                                // only those of this organization, before saving the
                                                // new ones, so the table holds just the latest
                                                // organization's batches.
                                                new Delete().from(Batch_List_Response.class).query();
                                                Batch_List_Response batch_list_response_table;

                                                for (int i = 0; i < Get_Batch_List_Response.size(); i++) {
                                                    batch_list_response_table = new Batch_List_Response();
                                                    batch_list_response_table.setToDate(Get_Batch_List_Response.get(i).getToDate());
                                                    batch_list_response_table.setOrderIndex(Get_Batch_List_Response.get(i).getOrderIndex());
                                                    batch_list_response_table.setIsObsolete(Get_Batch_List_Response.get(i).getIsObsolete());
                                                    batch_list_response_table.setOrgGroupBatchId(Get_Batch_List_Response.get(i).getOrgGroupBatchId());
                                                    batch_list_response_table.setFromDate(Get_Batch_List_Response.get(i).getFromDate());
                                                    batch_list_response_table.setId(Get_Batch_List_Response.get(i).getId());
                                                    batch_list_response_table.setCode(Get_Batch_List_Response.get(i).getCode());
                                                    batch_list_response_table.setTitle(Get_Batch_List_Response.get(i).getTitle());
                                                    batch_list_response_table.setIsHistory(Get_Batch_List_Response.get(i).getIsHistory());
                                                    // Each cached batch starts inactive;
                                                    // get_Login_userData later marks only the chosen
                                                    // batch active after a successful login.
                                                    batch_list_response_table.setActive(false);
                                                    batch_list_response_table.setLock(Get_Batch_List_Response.get(i).isLock());
                                                    batch_list_response_table.save();
                                                }

                                                // Titles are collected in a second pass in the same
                                                // order as the list, keeping spinner positions
                                                // aligned with getBatch_Selected's index lookup.
                                                for (int i = 0; i < Get_Batch_List_Response
                                                        .size(); i++) {
                                                    arrayList_Batch_name.add(Get_Batch_List_Response.get(i).getTitle());
                                                }

                                                getBatch_Selected(arrayList_Batch_name, Get_Batch_List_Response);

                                            }
                                        }
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the credentials to obtain a user id. The edt_login and edt_password parameters shadow
     * the view fields of the same names, which is why the callbacks write
     * SecondaryRegisterFragment.this to reach the EditTexts. On success with a non-empty user id
     * it moves on to get_Login_userData; a missing or empty id clears both fields.
     */
    public void get_Login(final Context context,
                          String select_organization_id, String ip_address_unique_key,
                          String edt_login, String edt_password) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                // An empty identifier from getDeviceImeiId is replaced with getDeviceId(), which
                // is also sent separately as its own argument.
                String imeiid = getDeviceImeiId();
                if (imeiid.equalsIgnoreCase(""))
                    imeiid = getDeviceId();

                // Reassigning the parameter leaves the ip_address_unique_key field untouched, so a
                // later attempt substitutes the fallback again.
                if (ip_address_unique_key == null)
                    ip_address_unique_key = "127.0.0.1:m";

                methods.isProgressShow(getActivity());
                // The constant "1" is sent as given; the progress dialog opened just above closes
                // in either callback.
                WebApiClient.getInstance2(context).getWebApi_gson()
                        .get_Login_User_idV2(select_organization_id,
                                ip_address_unique_key, edt_login, edt_password,
                                "1",
                                imeiid, getDeviceId(), new Callback<Get_Login_Id_Response>() {

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // A transport or HTTP failure wipes both fields, the same
                                        // as an empty user id in the success branch.
                                        SecondaryRegisterFragment.this.edt_password.setText("");
                                        SecondaryRegisterFragment.this.edt_login.setText("");
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void success(Get_Login_Id_Response Get_Login_Id_Response, Response response) {
                                        methods.isProgressHide();
                                        try {
                                            // Any non-empty server message is shown as a snackbar
                                            // before the user id is checked, so a rejection
                                            // message appears even when no id comes back.
                                            if (Get_Login_Id_Response.getMessage() != null
                                                    && Get_Login_Id_Response.getMessage().toString().length() > 0)
                                                methods.showSnackbar(
                                                        mActivity.rl_main,
                                                        Get_Login_Id_Response.getMessage());
                                            if (Get_Login_Id_Response.getUserID() != null) {
                                                if (Get_Login_Id_Response.getUserID()
                                                        .toString().length() > 0) {
                                                    // Looks for a stored row with the same user id that
                                                    // is not logged out. Finding one only shows a toast;
                                                    // the login still continues to get_Login_userData,
                                                    // which deletes that row and builds a new one.
                                                    Login_Response_Table login_Response_Table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false)).and(Login_Response_Table_Table.UserId.eq(Get_Login_Id_Response.getUserID())).querySingle();
                                                    if (login_Response_Table != null)
                                                        Toast.makeText(getActivity(), "You are already logged in", Toast.LENGTH_LONG).show();
                                                    // Uses the fragment's field select_organization_id,
                                                    // not the parameter of the same name, together with
                                                    // the current select_batch_id.
                                                    get_Login_userData(getActivity(), SecondaryRegisterFragment.this.select_organization_id, Get_Login_Id_Response.getUserID(), select_batch_id);

                                                } else {
                                                    // An empty user id clears both fields without a
                                                    // message of its own; any explanation comes from the
                                                    // server message shown above.
                                                    SecondaryRegisterFragment.this.edt_password.setText("");
                                                    SecondaryRegisterFragment.this.edt_login.setText("");
                                                }
                                            } else {
                                                SecondaryRegisterFragment.this.edt_password.setText("");
                                                SecondaryRegisterFragment.this.edt_login.setText("");

                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Registers the push token for the user. Status "1" starts the permission download and opens
     * the dashboard right away without waiting for it; "-101" shows the toast below and calls
     * mActivity.logout two seconds later; any other status does nothing, leaving the user on this
     * screen. No progress dialog is shown for this request.
     */
    public void get_Login_User_Register_GCM(final Context context, String OrgId_value, String UserId_value, String UserSourceId, String UserSourceTypeId, String RegistrationToken_value, String DeviceTypeId_value) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                WebApiClient.getInstance2(context).getWebApi_gson()
                        .get_Login_User_Register(OrgId_value, UserId_value, UserSourceId, UserSourceTypeId, RegistrationToken_value, DeviceTypeId_value,
                                new Callback<RegisterResponse>() {

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);

                                    }

                                    @Override
                                    public void success(RegisterResponse RegisterResponse, Response response) {

                                        try {
                                            if (RegisterResponse.getStatusCode().equalsIgnoreCase("1")) {
                                                getAddUpdateDeletePermission();
                                                openDashboard();

                                            } else if (RegisterResponse.getStatusCode().equalsIgnoreCase("-101")) {
                                                Toast.makeText(context, "User is already logged in from another device", Toast.LENGTH_SHORT).show();

                                                // The Handler posts to the looper of the thread
                                                // running this callback; the 2000 ms delay leaves
                                                // the toast visible before logout is called.
                                                new Handler().postDelayed(() -> {
                                                    mActivity.logout();
                                                }, 2000);

                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the full account for the user id and batch and rebuilds the local account row. A
     * BatchId of "0" is answered with a dialog saying user data is not available, whose Ok clears
     * both fields. Otherwise old rows for this user are removed, a new Login_Response_Table is
     * filled but not saved here, the batch choice is stored, the activity is logged and
     * checkAdvertiseConfiguration continues the chain with the unsaved row.
     */
    public void get_Login_userData(final Context context, String p_organization_id_value, final String UserId_value, String select_batch_id) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson()
                        .get_Login(p_organization_id_value, UserId_value, select_batch_id,
                                new retrofit.Callback<Login_Response_Table>() {

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }

                                    @Override
                                    public void success(Login_Response_Table mainObj, retrofit.client.Response response) {
                                        methods.isProgressHide();
                                        try {
                                            if (!mainObj.getBatchId().equals("0")) {
                                                // Removes this user's previous account row, cached
                                                // dashboard data and unread counts, so stale rows
                                                // from an earlier login do not remain next to the
                                                // new ones.
                                                new Delete().from(Login_Response_Table.class).
                                                        where(Login_Response_Table_Table.UserId.eq(mainObj.getUserId())).
                                                        query();


                                                new Delete().from(DashBoardUnreadCountRespo_Table.class).
                                                        where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(mainObj.getUserId())).
                                                        query();
                                                new Delete().from(DashBoardResponse_Table.class).
                                                        where(DashBoardResponse_Table_Table.Current_UserId.eq(mainObj.getUserId())).
                                                        query();
                                                // The new row is marked current and not logged out.
                                                // It is saved later, once its ad type is known, in
                                                // checkAdvertiseConfiguration or
                                                // getAdvertisementKey.
                                                Login_Response_Table login_response_table = new Login_Response_Table();
                                                login_response_table.setOrgGroupBatchId(mainObj.getOrgGroupBatchId());
                                                login_response_table.setOrgGroupId(mainObj.getOrgGroupId());
                                                login_response_table.setOrgId(mainObj.getOrgId());
                                                login_response_table.setUserId(mainObj.getUserId());
                                                login_response_table.setUserIdNo(mainObj.getUserIdNo());
                                                login_response_table.setUserSourceId(mainObj.getUserSourceId());
                                                login_response_table.setUserSourceTypeId(mainObj.getUserSourceTypeId());
                                                login_response_table.setAcademicId(mainObj.getAcademicId());
                                                login_response_table.setBatchFromDate(mainObj.getBatchFromDate());
                                                login_response_table.setBatchToDate(mainObj.getBatchToDate());
                                                login_response_table.setBatchId(mainObj.getBatchId());
                                                login_response_table.setSchoolLogo(mainObj.getSchoolLogo());
                                                login_response_table.setCurrentUser(true);
                                                login_response_table.setLogout(false);
                                                // Reads the selected batch title from sp_batch, so
                                                // the spinner must still have a selection when this
                                                // reply arrives.
                                                setBatchPref(mainObj.getUserId(), sp_batch.getSelectedItem().toString());

                                                // The first update marks only the chosen batch
                                                // active; the second has no where clause and stamps
                                                // this user id onto every cached batch row, which
                                                // get_Bach_list limited to the last organization
                                                // loaded.
                                                new Update<>(Batch_List_Response.class)
                                                        .set(Batch_List_Response_Table.active.eq(true))
                                                        .where(Batch_List_Response_Table.Id.eq(SecondaryRegisterFragment.this.select_batch_id)).
                                                        query();
                                                new Update<>(Batch_List_Response.class).set(Batch_List_Response_Table.userId.eq(login_response_table.getUserId())).query();
                                                // The activity name depends on the static
                                                // MainActivity.fromMnageAccount flag: "Add Account"
                                                // when set, "Login" otherwise, both with code
                                                // "30442". The group id and organization id go into
                                                // the p_startId and p_RoleId slots.
                                                if (MainActivity.fromMnageAccount) {
                                                    setRegistrationActivityLog("Add Account", "30442", mainObj.getOrgGroupId(), mainObj.getOrgId(), mainObj.getUserId());
                                                } else {
                                                    setRegistrationActivityLog("Login", "30442", mainObj.getOrgGroupId(), mainObj.getOrgId(), mainObj.getUserId());
                                                }
                                                // Passes the unsaved row; the rest of the chain sets
                                                // its ad fields, saves it and reads its ids for the
                                                // profile call.
                                                checkAdvertiseConfiguration(login_response_table);
                                            } else {
                                                AlertDialog alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                                        setMessage("User data is not available.").
                                                        setCancelable(false).
                                                        setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                                edt_login.getText().clear();
                                                                edt_password.getText().clear();
                                                            }
                                                        }).show();
                                            }


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }

        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Posts one activity-log entry. Every id is converted with Long.parseLong before the request
     * is built, so a non-numeric id throws, is caught below and no entry is sent. The login chain
     * does not wait for this call.
     */
    public void setRegistrationActivityLog(String Activity_Name, String Activity_Code, String p_startId, String p_RoleId, String UserId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance2(mActivity).
                        getWebApi_gson_With_Header().
                                getActivityLog(Activity_Name,
                                "1",
                                Long.parseLong(p_startId),
                                Long.parseLong(p_RoleId),
                                "",
                                "0",
                                Activity_Code,
                                getDeviceId(),
                                "YOUR_API_SECRET_KEY",
                                Long.parseLong(UserId),
                                new Callback<GetActivityLogResponse>() {
                                    @Override
                                    public void success(GetActivityLogResponse getActivityLogResponse, Response response) {
                                        try {
                                            long statusCode = getActivityLogResponse.statusCode;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // A failure goes only to mActivity.errorType and does not
                                        // stop the login chain, which has already moved on.
                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a profile through a map-based request, replaces the stored profile for the current
     * login user and then registers the push token, which leads to the dashboard. The stored user
     * id and the photo path come from Common_Methods.getLoginUser rather than from the response.
     */
    public void get_Login_userProfile(final Context context, String UserSourceId, String BatchId, String OrgGroupBatchId, String OrgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {

                // The four values go as named entries of the map passed to get_Login_Profilev3;
                // callers take them from the account row built in get_Login_userData.
                HashMap<String, String> params_change = new HashMap<>();
                params_change.put("UserSourceId", UserSourceId);
                params_change.put("BatchId", BatchId);
                params_change.put("OrgGroupBatchId", OrgGroupBatchId);
                params_change.put("OrgId", OrgId);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson_object()
                        .get_Login_Profilev3(params_change,
                                new Callback<UserProfileResponse_Table>() {

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void success(UserProfileResponse_Table Get_Login_Profile_response, Response arg1) {
                                        methods.isProgressHide();
                                        try {
                                            // Deletes by the current login user's id, the id the
                                            // saved row takes, so no older row stays behind.
                                            new Delete().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                                            UserProfileResponse_Table user_profile = new UserProfileResponse_Table();
                                            user_profile.setPresentAddress(Get_Login_Profile_response.getPresentAddress());
                                            user_profile.setParentEmail(Get_Login_Profile_response.getParentEmail());
                                            user_profile.setRollNo(Get_Login_Profile_response.getRollNo());
                                            user_profile.setCode(Get_Login_Profile_response.getCode());
                                            user_profile.setClassDiv(Get_Login_Profile_response.getClassDiv());
                                            user_profile.setParentContactNo(Get_Login_Profile_response.getParentContactNo());
                                            user_profile.setDateOfBirth(Get_Login_Profile_response.getDateOfBirth());
                                            // The photo URL is built locally, not taken from the
                                            // response: host URL for the group, then /Content/,
                                            // the organization id, /StudentPhotos/ and the user
                                            // source id with .jpg. Example: organization 12 and
                                            // source id 345 give the host followed by
                                            // /Content/12/StudentPhotos/345.jpg.
                                            user_profile.setStudentPhoto(Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Content/" + Common_Methods.getLoginUser(mActivity).getOrgId() + "/StudentPhotos/" + Common_Methods.getLoginUser(mActivity).getUserSourceId() + ".jpg");
                                            user_profile.setBloodGroup(Get_Login_Profile_response.getBloodGroup());
                                            user_profile.setDivisionId(Get_Login_Profile_response.getDivisionId());
                                            user_profile.setClassId(Get_Login_Profile_response.getClassId());
                                            user_profile.setDepartmentId(Get_Login_Profile_response.getDepartmentId());
                                            user_profile.setSUId(Get_Login_Profile_response.getSUId());
                                            // A null image becomes an empty string so the stored
                                            // column never holds null.
                                            if (Get_Login_Profile_response.getImage() != null)
                                                user_profile.setImage(Get_Login_Profile_response.getImage());
                                            else
                                                user_profile.setImage("");
                                            user_profile.setGender(Get_Login_Profile_response.getGender());
                                            user_profile.setFirstName(Get_Login_Profile_response.getFirstName());
                                            user_profile.setBatchName(Get_Login_Profile_response.getBatchName());
                                            user_profile.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                                            user_profile.setOrgTitle(Get_Login_Profile_response.getOrgTitle());
                                            user_profile.setCity(Get_Login_Profile_response.getCity());
                                            user_profile.setState(Get_Login_Profile_response.getState());
                                            user_profile.setCountry(Get_Login_Profile_response.getCountry());
                                            user_profile.setPinCode(Get_Login_Profile_response.getPinCode());
                                            user_profile.setAffiliationId(Get_Login_Profile_response.getAffiliationId());
                                            user_profile.setStandardGroupId(Get_Login_Profile_response.getStandardGroupId());
                                            user_profile.setStandardGroupName(Get_Login_Profile_response.getStandardGroupName());
                                            user_profile.setStream(Get_Login_Profile_response.getStream());
                                            user_profile.setStreamId(Get_Login_Profile_response.getStreamId());
                                            user_profile.setAffiliationName(Get_Login_Profile_response.getAffiliationName());
                                            user_profile.setMedium(Get_Login_Profile_response.getMedium());
                                            user_profile.setMediumId(Get_Login_Profile_response.getMediumId());
                                            user_profile.save();
                                            String Registration_token = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);
                                            // An empty stored token means Firebase is asked for
                                            // one. The new token is saved before registration. If
                                            // that task fails, the dashboard opens without
                                            // registering.
                                            if (Registration_token.equalsIgnoreCase("")) {
                                                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {

                                                    if (!task.isSuccessful()) {
                                                        openDashboard();
                                                        return;
                                                    }

                                                    // Get new FCM registration token
                                                    String token = task.getResult();
                                                    MyPreferences.setPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN, token);
                                                    // The login user is read inside the listener, after
                                                    // the token has been stored; the token passed to
                                                    // registration is the fresh one, not the empty
                                                    // preference value read above.
                                                    Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                                                    get_Login_User_Register_GCM(mActivity, userBean.getOrgId(), userBean.getUserId(), userBean.getUserSourceId(), userBean.getUserSourceTypeId(), token, "1");
                                                });
                                            } else {
                                                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                                                get_Login_User_Register_GCM(mActivity, userBean.getOrgId(), userBean.getUserId(), userBean.getUserSourceId(), userBean.getUserSourceTypeId(), Registration_token, "1");

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the application-wide flags and sets both filter dates to today before the dashboard
     * is pushed; the login screens' back stack is cleared first, so the dashboard is the bottom
     * screen. setBatchNameToDrawer reads the batch spinner, so it must still have a selection.
     */
    void openDashboard() {
        BravoniaApplication.configurationCall = false;
        BravoniaApplication.ISVERSIONCHECK = false;
        BravoniaApplication.ISNOTIFICATIONCALL = false;
        BravoniaApplication.isFromFilter = false;
        BravoniaApplication.toDate = getCurrentDate();
        BravoniaApplication.fromDate = getCurrentDate();
        BravoniaApplication.selectedEventType = "0";
        mActivity.clearBackStack();
        mActivity.pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
        mActivity.setUserData();
        mActivity.setBatchNameToDrawer(sp_batch.getSelectedItem().toString());
    }

    /**
     * Asks the server which ad setup applies to the group and user. Status 1 first clears the
     * current-user flag on every other account row, leaving the new user as the one marked current
     * once saved, then stores the ad type: Google continues to getAdvertisementKey, Custom saves
     * and continues to getAdVender, anything else saves with None and picks the profile call here.
     * Any other status, or a failed request, shows a dialog and ends the chain.
     */
    void checkAdvertiseConfiguration(Login_Response_Table userBean) {
        try {
            // Group and user ids are parsed as longs before the call; a non-numeric id throws here
            // and is only printed, so neither the ad setup nor any profile call happens.
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().checkAdvertisementConfiguration(Long.parseLong(userBean.getOrgGroupId()),
                    "YOUR_API_SECRET_KEY",
                    Long.parseLong(userBean.getUserId()),
                    new Callback<CheckAdvertisementConfigurationResponse>() {
                        @Override
                        public void success(CheckAdvertisementConfigurationResponse checkAdvertisementConfigurationResponse, Response response) {
                            if (checkAdvertisementConfigurationResponse.statusCode == 1) {
                                new Update<>(Login_Response_Table.class)
                                        .set(Login_Response_Table_Table.IsCurrentUser.eq(false))
                                        .where(Login_Response_Table_Table.IsCurrentUser.is(true))
                                        .and(Login_Response_Table_Table.UserId.notEq(userBean.getUserId())).query();
                                // With Google the row is not saved here; getAdvertisementKey saves
                                // it in its success handler.
                                if (checkAdvertisementConfigurationResponse.configurationValue.equalsIgnoreCase("Google")) {
                                    userBean.setAdType("Google");
                                    getAdvertisementKey(userBean);
                                } else if (checkAdvertisementConfigurationResponse.configurationValue.equalsIgnoreCase("Custom")) {
                                    userBean.setAdType("Custom");
                                    userBean.save();
                                    getAdVender(userBean);
                                } else {
                                    userBean.setAdType("None");
                                    userBean.save();
                                    // The same three-way routing appears in all three ad paths:
                                    // user source type "1" stops with an invalid credentials
                                    // snackbar, "95" loads the teacher profile, and any other type
                                    // loads the general user profile. Comparison ignores case.
                                    if (userBean.getUserSourceTypeId().equalsIgnoreCase("1")) {
                                        methods.showSnackbar(mActivity.rl_main,
                                                "Invalid Username / Password");
                                    } else if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                        get_Login_TeacherProfile(mActivity, userBean.getUserSourceId());
                                    } else {
                                        get_Login_userProfile(mActivity, userBean.getUserSourceId(), userBean.getBatchId(), userBean.getOrgGroupBatchId(), userBean.getOrgId());
                                    }
                                }
                            } else {
                                // Ok only dismisses; the account row is not saved and no profile
                                // is loaded, so the user stays on this screen.
                                AlertDialog alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                        setMessage(checkAdvertisementConfigurationResponse.message).
                                        setCancelable(false).
                                        setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();

                                            }
                                        }).show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            try {
                                // Shown after errorType for the same failure, using the error's
                                // own message; wrapped so an exception while showing it is only
                                // printed.
                                AlertDialog alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                        setMessage(error.getMessage()).
                                        setCancelable(false).
                                        setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();

                                            }
                                        }).show();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the Android ad key. The key is stored only on status 1, but the row is saved and
     * routing continues on any status, so a missing key does not block login. A failed request
     * reports the error and stops: the row stays unsaved and no profile is loaded.
     */
    void getAdvertisementKey(Login_Response_Table userBean) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAdvertisementKey(Long.parseLong(userBean.getOrgGroupId()),
                    "YOUR_API_SECRET_KEY",
                    Long.parseLong(userBean.getUserId()),
                    new Callback<GetAdvertisementKeyResponse>() {
                        @Override
                        public void success(GetAdvertisementKeyResponse checkAdvertisementConfigurationResponse, Response response) {
                            if (checkAdvertisementConfigurationResponse.statusCode == 1) {
                                userBean.setGoogleAdKey(checkAdvertisementConfigurationResponse.androidAdvertisementKey);

                            }
                            userBean.save();
                            if (userBean.getUserSourceTypeId().equalsIgnoreCase("1")) {
                                methods.showSnackbar(mActivity.rl_main,
                                        "Invalid Username / Password");
                            } else if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                get_Login_TeacherProfile(mActivity, userBean.getUserSourceId());
                            } else {

                                get_Login_userProfile(mActivity, userBean.getUserSourceId(), userBean.getBatchId(), userBean.getOrgGroupBatchId(), userBean.getOrgId());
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
     * Fetches the custom ad vendors. On status 1 every stored vendor row is deleted, for all
     * users, and each vendor is saved tagged with this user id; otherwise the server message is
     * shown. In both cases routing to a profile then continues. A failed request shows the error
     * and stops the chain.
     */
    void getAdVender(Login_Response_Table userBean) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAdVender(Long.parseLong(userBean.getOrgGroupId()),
                    "YOUR_API_SECRET_KEY",
                    Long.parseLong(userBean.getUserId()),
                    new Callback<GetAdVenderResponse>() {
                        @Override
                        public void success(GetAdVenderResponse checkAdvertisementConfigurationResponse, Response response) {
                            if (checkAdvertisementConfigurationResponse.statusCode == 1) {
                                new Delete().from(AdVendorList_Table.class).query();

                                // An empty vendor list leaves the table empty after the delete.
                                for (int i = 0; i < checkAdvertisementConfigurationResponse.adVendorList.size(); i++) {
                                    AdVendorList_Table adVendorList_table = new AdVendorList_Table();
                                    adVendorList_table.setAdBanner(checkAdvertisementConfigurationResponse.adVendorList.get(i).adBanner);
                                    adVendorList_table.setAdId(checkAdvertisementConfigurationResponse.adVendorList.get(i).id);
                                    adVendorList_table.setAdUrl(checkAdvertisementConfigurationResponse.adVendorList.get(i).adUrl);
                                    adVendorList_table.setCode(checkAdvertisementConfigurationResponse.adVendorList.get(i).code);
                                    adVendorList_table.setIsObsolete(checkAdvertisementConfigurationResponse.adVendorList.get(i).isObsolete);
                                    adVendorList_table.setOrgGroupId(checkAdvertisementConfigurationResponse.adVendorList.get(i).orgGroupId);
                                    adVendorList_table.setTitle(checkAdvertisementConfigurationResponse.adVendorList.get(i).title);
                                    adVendorList_table.setUserId(userBean.getUserId());
                                    adVendorList_table.save();

                                }

                            } else {
                                AlertDialog alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                        setMessage(checkAdvertisementConfigurationResponse.message).
                                        setCancelable(false).
                                        setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();

                                            }
                                        }).show();
                            }
                            // Runs whether or not the status was 1, so the profile request starts
                            // even while an error dialog is on screen.
                            if (userBean.getUserSourceTypeId().equalsIgnoreCase("1")) {
                                methods.showSnackbar(mActivity.rl_main,
                                        "Invalid Username / Password");
                            } else if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                get_Login_TeacherProfile(mActivity, userBean.getUserSourceId());
                            } else {
                                get_Login_userProfile(mActivity, userBean.getUserSourceId(), userBean.getBatchId(), userBean.getOrgGroupBatchId(), userBean.getOrgId());
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            // Unlike getAdvertisementKey, a failed vendor request also shows the
                            // error text in a non-cancelable dialog.
                            AlertDialog alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                    setMessage(error.getMessage()).
                                    setCancelable(false).
                                    setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    }).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a teacher profile by user source id, stores it under the current login user and then
     * registers the push token, the same way get_Login_userProfile does.
     */
    public void get_Login_TeacherProfile(final Context context, String UserSourceId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {

                HashMap<String, String> params_change = new HashMap<>();
                params_change.put("UserSourceId", UserSourceId);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson_object()
                        .get_Login_TeacherProfile(params_change,
                                new Callback<TeacherProfile>() {

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void success(TeacherProfile userProfileResponse_table, Response arg1) {
                                        methods.isProgressHide();
                                        try {
                                            // Deletes by the login user's id, then overwrites the
                                            // server's user id with it before saving the response
                                            // object itself.
                                            new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                                            userProfileResponse_table.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                                            userProfileResponse_table.save();

                                            // userBean is read before the token request starts and
                                            // the lambda uses this captured value, so registration
                                            // uses the account read at this point.
                                            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                                            String Registration_token = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);
                                            if (Registration_token.equalsIgnoreCase("")) {
                                                // If Firebase cannot supply a token the dashboard
                                                // still opens, but without registration, so
                                                // getAddUpdateDeletePermission is not called on that
                                                // path.
                                                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {

                                                    if (!task.isSuccessful()) {
                                                        openDashboard();
                                                        return;
                                                    }

                                                    // Get new FCM registration token
                                                    String token = task.getResult();
                                                    MyPreferences.setPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN, token);
                                                    get_Login_User_Register_GCM(mActivity, userBean.getOrgId(), userBean.getUserId(), userBean.getUserSourceId(), userBean.getUserSourceTypeId(), token, "1");
                                                });
                                            } else {
                                                get_Login_User_Register_GCM(mActivity, userBean.getOrgId(), userBean.getUserId(), userBean.getUserSourceId(), userBean.getUserSourceTypeId(), Registration_token, "1");
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Downloads the user's create, read, update, delete, execute, print and search flags per task
     * id and replaces the stored rows for this user, each boolean saved as 1 or 0. It is started
     * just before openDashboard and does not block it, so the rows may be written after the
     * dashboard appears. It uses WebApiClient.getInstance, while the other calls here use
     * getInstance2.
     */
    public void getAddUpdateDeletePermission() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAddUpdateDeletePermission(Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_SECRET_KEY", Long.parseLong(userBean.getUserId()), new Callback<GetAddUpdateDeletePermissionListResponse>() {
                    @Override
                    public void success(GetAddUpdateDeletePermissionListResponse getAddUpdateDeletePermissionListResponse, Response response) {
                        try {
                            if (getAddUpdateDeletePermissionListResponse.statusCode == 1) {
                                // Existing rows are removed only on status 1; any other status
                                // keeps whatever was stored before. The user id column is numeric,
                                // hence Long.parseLong.
                                new Delete().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).query();
                                for (int i = 0; i < getAddUpdateDeletePermissionListResponse.appPermissionList.size(); i++) {
                                    AppPermission_Table appPermission_table = new AppPermission_Table();
                                    appPermission_table.setCreate(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).create ? 1 : 0);
                                    appPermission_table.setDelete(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).delete ? 1 : 0);
                                    appPermission_table.setExecute(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).execute ? 1 : 0);
                                    appPermission_table.setPrint(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).print ? 1 : 0);
                                    appPermission_table.setRead(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).read ? 1 : 0);
                                    appPermission_table.setSearch(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).search ? 1 : 0);
                                    appPermission_table.setTaskId(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).taskId);
                                    appPermission_table.setUpdate(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).update ? 1 : 0);
                                    appPermission_table.setUserId(Long.parseLong(userBean.getUserId()));
                                    appPermission_table.save();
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
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-applies setTitle whenever the fragment becomes visible again; the activity click hook
     * runs on both hiding and showing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
        }
        mActivity.getClick().onClick(true);
    }


    /**
     * Empty: this screen takes no action on Zoom SDK login, logout or identity events.
     */
    @Override
    public void onZoomSDKLoginResult(long result) {

    }

    @Override
    public void onZoomSDKLogoutResult(long result) {

    }

    @Override
    public void onZoomIdentityExpired() {

    }

    @Override
    public void onZoomAuthIdentityExpired() {

    }

    @Override
    public void onNotificationServiceStatus(SDKNotificationServiceStatus sdkNotificationServiceStatus) {

    }


    /**
     * Hides the title bar again on every resume, as setTitle does when the view is created, and
     * runs the activity click hook.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(true);
        mActivity.getClick().onClick(true);
    }



    /**
     * Checks again before asking, so a permission granted meanwhile leads straight to get_Login.
     * Otherwise EasyPermissions shows the rationale text and requests READ_PHONE_STATE_PERMISSIONS
     * with code PERMISSION_READ_PHONE_STATE, whose answer comes back through
     * onRequestPermissionsResult.
     */
    private void checkReadPhoneStatePermission(){
        try {
            if (EasyPermissions.hasPermissions(mActivity, Constants.READ_PHONE_STATE_PERMISSIONS)) {
                get_Login(getActivity(),
                        select_organization_id,
                        ip_address_unique_key, edt_login.getText()
                                .toString(), edt_password.getText()
                                .toString());
            } else {
                EasyPermissions.requestPermissions(this,
                        "Please allow permission to proceed further",
                        Constants.PERMISSION_READ_PHONE_STATE, Constants.READ_PHONE_STATE_PERMISSIONS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Forwards the result to EasyPermissions, which turns it into onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * For the phone-state request code, login resumes with the values in the fields and EditTexts
     * at this moment, not those validated before the prompt; they are not checked again. Other
     * request codes only show a toast.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == Constants.PERMISSION_READ_PHONE_STATE) {
            get_Login(getActivity(),
                    select_organization_id,
                    ip_address_unique_key, edt_login.getText()
                            .toString(), edt_password.getText()
                            .toString());
        } else {
            Toast.makeText(mActivity, "Please grant permission", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * When the user has denied with do not ask again, only the system app settings screen can
     * grant it, so AppSettingsDialog offers to open it; otherwise a toast asks again. In neither
     * case does login run.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            Toast.makeText(mActivity, "Please grant permission", Toast.LENGTH_SHORT).show();
        }
    }




}
