/*
 * Drives a sign-in step where the user types an email address or mobile number and then narrows it
 * down to one organization, batch and user through three dependent spinners before an OTP is
 * requested. Pressing next asks the server for organizations matching the entered contact. Picking
 * an organization fetches its batches, which are also re-stored locally, and picking a batch
 * fetches the matching users. The chosen ids live in shared string fields that start as the
 * spinners' prompt texts, so the login button can tell an untouched spinner from a real choice. A
 * successful OTP request on either the email or the mobile path pushes a MobileOTPFragment
 * carrying the collected ids. Each network call checks connectivity first, shows a progress
 * indicator and hides it in both the success and failure callbacks.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.GetUserSourcetypeDetailResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.ValidateEmailResponse;
import com.bravonia.bharadschools.response.ValidateMobileNumberResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Holds the state of the whole lookup chain in instance fields, so the spinner listeners, the
 * login button and the network callbacks all read and write the same values.
 */
public class MobileSecondaryRegisterFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rlTop)
    RelativeLayout rlTop;

    @BindView(R.id.btn_login)
    AppCompatButton btn_login;
    @BindView(R.id.sp_org)
    SpinnerCustomized sp_org;
    @BindView(R.id.sp_batch)
    SpinnerCustomized sp_batch;
    @BindView(R.id.sp_user)
    SpinnerCustomized sp_user;
    @BindView(R.id.btn_next)
    AppCompatButton btn_next;

    @BindView(R.id.tvBack)
    AppCompatImageView tvBack;

    Methods methods;

    @BindView(R.id.edt_login)
    AppCompatEditText edt_login;
    @BindView(R.id.cvNextBtn)
    CardView cvNextBtn;
    @BindView(R.id.llDetails)
    LinearLayout llDetails;
    @BindView(R.id.edt_change)
    AppCompatTextView edt_change;
    /**
     * These hold either a real server id or the matching spinner prompt text. initializeSpinners
     * and the get*_Selected methods reset them to the prompt, and onClick treats both an empty
     * value and the prompt as nothing chosen.
     */
    String select_organization_id = "";
    String select_batch_id = "";
    String select_user_id = "";


    private String OrgGroupId_value = "";
    private String SMSProviderId = "";
    /**
     * These are filled only when a user is picked from sp_user, and are then forwarded to the OTP
     * request and to MobileOTPFragment.
     */
    String UserTitle = "";
    String UserId = "";
    String UserSourcetypeId = "";
    /**
     * These are derived from UserSourcetypeId and select_user_id inside validateMobileandGetOtp.
     * The email path forwards whatever values they hold at that moment.
     */
    String AcademicID = "";
    String EmployeeID = "";
    /**
     * Decided once per press of next. It later selects whether the login text is sent as a mobile
     * number or as an email, both in the lookups and in the choice between the two OTP requests.
     */
    boolean isEmail = false;

    private TelephonyManager telephonyManager;


    /**
     * Plain field assignments rather than the Fragment argument Bundle. They must be set before
     * the buttons are used, because the org group id goes into every lookup and both OTP requests,
     * and the SMS provider id goes into the OTP step.
     */
    public void setArguments(String orgGroupId, String SMSProviderId) {
        this.OrgGroupId_value = orgGroupId;
        this.SMSProviderId = SMSProviderId;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.mobile_secondary_register_layout, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length check uses the untrimmed text, so input made only of spaces passes
                // here and is sent as an empty trimmed string. Because an empty string does not
                // match the digit pattern, it is also classed as an email.
                if (Objects.requireNonNull(edt_login.getText()).length() > 0) {
                    isEmail = !edt_login.getText().toString().trim().matches("\\+?[0-9]+");
                    get_Org_mobile_list(getActivity(), OrgGroupId_value, edt_login.getText().toString().trim());
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a email or mobile number");
                }
            }
        });

        // Reverses the lock applied after a successful organization lookup: the input becomes
        // editable, next is shown again and the spinner block is hidden. The spinners keep their
        // old contents until the next lookup repopulates them.
        edt_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cvNextBtn.setVisibility(View.VISIBLE);
                edt_login.setEnabled(true);
                edt_change.setVisibility(View.GONE);
                edt_change.setHintTextColor(Color.BLACK);
                llDetails.setVisibility(View.GONE);
            }
        });


        return view;
    }

    /**
     * Shows the top bar only when a stored login user exists with a non-empty user id. Otherwise
     * it uses INVISIBLE, which keeps the bar's space in the layout.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        mActivity.hideForLoginFlow();
        Login_Response_Table items = Common_Methods.getLoginUser(mActivity);
        if (items != null) {
            if (items.getUserId().toString().length() > 0) rlTop.setVisibility(View.VISIBLE);
            else rlTop.setVisibility(View.INVISIBLE);
        } else {
            rlTop.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle();
        mActivity.drawerdisable(true);
        // initComponent must run before any click, because it wires btn_login to this fragment's
        // onClick.
        initComponent();
        //set spinners
        initializeSpinners();
        telephonyManager = (TelephonyManager) this.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Seeds each spinner with a single prompt label and a null data list. The selection listeners
     * need a non-null list to resolve an id, so they ignore these placeholder picks.
     */
    private void initializeSpinners() {
        ArrayList<String> arrayList_grp_name = new ArrayList<>();
        arrayList_grp_name.add(0, getString(R.string.select_organization));
        getOrg_Selected(arrayList_grp_name, null);

        ArrayList<String> arrayList_batch_name = new ArrayList<>();
        arrayList_batch_name.add(0, getString(R.string.select_batch));
        getBatch_Selected(arrayList_batch_name, null);

        ArrayList<String> arrayList_user_name = new ArrayList<>();
        arrayList_user_name.add(0, getString(R.string.select_user));
        getUser_Selected(arrayList_user_name, null);
    }

    /**
     * Rebuilds the organization spinner from display names. The organizationList argument is null
     * for the placeholder state and holds the server list after a lookup.
     */
    private void getOrg_Selected(final ArrayList<String> arrayList_grp_name, final List<GetUserSourcetypeDetailResponse.OrganizationList> organizationList) {

        try {

            // Resetting to the prompt text means a repopulated spinner counts as unselected until
            // the listener stores a real OrgId.
            select_organization_id = getString(R.string.select_organization);
            sp_org.setPrompt(select_organization_id);

            mActivity.hideKeyboard();
            if (arrayList_grp_name.size() > 0) {

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_grp_name);
                dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
                sp_org.setAdapter(dataAdapter);
                //set auto selection it is only one
                try {
                    // With one entry the only item is selected: this is the prompt in the
                    // placeholder state, or the sole organization after a lookup.
                    if (arrayList_grp_name.size() == 1) {
                        sp_org.setSelection(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i maps straight onto organizationList because
                        // get_Org_mobile_list adds the names in list order, with no placeholder in
                        // front.
                        if (arrayList_grp_name.get(i).length() > 0) {
                            if (organizationList != null && organizationList.size() >= i) {
                                select_organization_id = organizationList.get(i).OrgId;
                                // Each organization pick starts the next stage of the chain: its
                                // batches are fetched, which then drives the user lookup.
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
     * Works like getOrg_Selected but for batches. Its listener resolves the batch id and
     * immediately requests the users for the current organization and batch.
     */
    private void getBatch_Selected(final ArrayList<String> arrayList_batch_name, final List<Batch_List_Response> batchList) {

        try {
            select_batch_id = getString(R.string.select_batch);
            sp_batch.setPrompt(select_batch_id);

            mActivity.hideKeyboard();
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_batch_name);
            dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
            sp_batch.setAdapter(dataAdapter);

            sp_batch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (arrayList_batch_name.get(i).length() > 0) {
                        if (batchList != null && batchList.size() >= i) {
                            select_batch_id = batchList.get(i).getId();
                            // Sends the login text as it is now, together with the current isEmail
                            // flag. Both were fixed when next was pressed, since the input is
                            // disabled while the spinners are showing.
                            getUserList(getActivity(), OrgGroupId_value, edt_login.getText().toString().trim(), select_organization_id, select_batch_id);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // auto-select the first entry once real batches are loaded
            if (arrayList_batch_name.size() > 0)
                if (!arrayList_batch_name.get(0).equalsIgnoreCase(getString(R.string.select_batch)))
                    sp_batch.setSelection(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the user spinner and records the chosen user's id, name and source type in the shared
     * fields used by the OTP step.
     */
    private void getUser_Selected(final ArrayList<String> arrayList_user_name, final List<GetUserSourcetypeDetailResponse.UserDetailsForLogV2InList> userList) {

        try {
            select_user_id = getString(R.string.select_user);
            sp_user.setPrompt(select_user_id);

            mActivity.hideKeyboard();
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_user_name);
            dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
            sp_user.setAdapter(dataAdapter);

            sp_user.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (arrayList_user_name.get(i).length() > 0) {
                        if (userList != null) {
                            // getUserList puts the prompt label in front of an empty server list.
                            // A pick then resets select_user_id to the prompt, so login keeps
                            // reporting that no user is chosen.
                            if (userList.size() == 0) {
                                select_user_id = getString(R.string.select_user);
                                sp_user.setPrompt(select_user_id);
                            } else if (userList.size() >= i) {
                                // Stores both select_user_id and UserId from the same entry.
                                // UserSourcetypeId later decides how the mobile OTP request splits
                                // this id into academic and employee ids.
                                select_user_id = userList.get(i).UserId;
                                UserTitle = userList.get(i).Username;
                                UserId = userList.get(i).UserId;
                                UserSourcetypeId = userList.get(i).UserSourceTypeId;
                                Log.e("UserSourcetypeId", UserSourcetypeId);
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // auto-select the first entry once real users are loaded
            if (arrayList_user_name.size() > 0)
                if (!arrayList_user_name.get(0).equalsIgnoreCase(getString(R.string.select_user)))
                    sp_user.setSelection(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the back arrow and the login button, and disables the drawer again. onViewCreated
     * calls it after the drawer is first disabled.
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
     * Validates in chain order (organization, then batch, then user, then login text) and shows
     * only the first missing item. Only when all of these pass does it send an OTP request through
     * the email or the mobile path, as set by isEmail.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.btn_login) {
                if (select_organization_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                } else if (select_organization_id.equals(getString(R.string.select_organization))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select organization ");

                } else if (select_batch_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select batch");
                } else if (select_batch_id.equals(getString(R.string.select_batch))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select batch");

                } else if (select_user_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select user");
                } else if (select_user_id.equals(getString(R.string.select_user))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select user");
                } else {

                    if (!Methods.isValidString(edt_login.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a mobile number");
                    } else {
                        // isEmail still holds the value computed by the last press of next, which
                        // matches the disabled input.
                        if (isEmail) {
                            validateEmailandGetOtp(OrgGroupId_value, select_organization_id, select_batch_id, edt_login.getText().toString().trim(), SMSProviderId);
                        } else {
                            validateMobileandGetOtp(getActivity(), OrgGroupId_value, select_organization_id, select_batch_id, edt_login.getText().toString().trim(), SMSProviderId);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mobileNumber carries whichever kind of contact was entered. It goes into the email slot or
     * the mobile slot based on isEmail, and the other slot stays an empty string.
     */
    public void getUserList(Context context, String orgGroupId, String mobileNumber, String orgId, String batchId) {

        try {
            if (ConnectionUtil.isInternetAvailable(context)) {

                String mobileNo = "";
                String emailId = "";
                if (isEmail) {
                    emailId = mobileNumber;
                } else {
                    mobileNo = mobileNumber;
                }
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson_With_Header()
                        .getuserdetailsforlogingetapiV2(mobileNo, emailId, orgGroupId, batchId, orgId, "API_SECRET_PLACEHOLDER", new retrofit.Callback<GetUserSourcetypeDetailResponse>() {
                            @Override
                            public void success(GetUserSourcetypeDetailResponse getUserSourcetypeDetailResponse, Response response) {
                                try {
                                    methods.isProgressHide();
                                    if (response.getStatus() == 200) {
                                        ArrayList<String> arrayList_user_name = new ArrayList<>();
                                        // statusCode 1 marks success in this response. Any other
                                        // code shows the server's message, and a non-200 HTTP
                                        // status only hides the progress indicator.
                                        if (getUserSourcetypeDetailResponse.statusCode == 1) {
                                            if (getUserSourcetypeDetailResponse.userDetailsForLogV2InListList.size() > 0) {

                                                for (int i = 0; i < getUserSourcetypeDetailResponse.userDetailsForLogV2InListList.size(); i++) {
                                                    arrayList_user_name.add(getUserSourcetypeDetailResponse.userDetailsForLogV2InListList.get(i).Username);

                                                }
                                                getUser_Selected(arrayList_user_name, getUserSourcetypeDetailResponse.userDetailsForLogV2InListList);
                                            } else {
                                                // An empty result still replaces the spinner, so
                                                // users left over from a previous batch cannot stay
                                                // selectable.
                                                arrayList_user_name.add(0, getString(R.string.select_user));
                                                getUser_Selected(arrayList_user_name, getUserSourcetypeDetailResponse.userDetailsForLogV2InListList);

                                            }
                                        } else {
                                            methods.showSnackbar(mActivity.rl_main, getUserSourcetypeDetailResponse.message);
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
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the first lookup with batch and organization sent as "0", so that only the
     * organizations tied to the contact come back. The same endpoint filled by getUserList returns
     * users instead.
     */
    public void get_Org_mobile_list(Context context, String orgGroupId, String mobileNumber) {

        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                String mobileNo = "";
                String emailId = "";
                methods.isProgressShow(getActivity());
                if (isEmail) {
                    emailId = mobileNumber;
                } else {
                    mobileNo = mobileNumber;
                }
                WebApiClient.getInstance2(context).getWebApi_gson_With_Header()
                        .getuserdetailsforlogingetapiV2(mobileNo, emailId, orgGroupId, "0", "0", "API_SECRET_PLACEHOLDER", new retrofit.Callback<GetUserSourcetypeDetailResponse>() {
                            @Override
                            public void success(GetUserSourcetypeDetailResponse getUserSourcetypeDetailResponse, Response response) {
                                try {
                                    methods.isProgressHide();
                                    if (response.getStatus() == 200) {
                                        ArrayList<String> arrayList_grp_name = new ArrayList<>();
                                        if (getUserSourcetypeDetailResponse.statusCode == 1) {
                                            if (getUserSourcetypeDetailResponse.organizationLists.size() > 0) {

                                                // Once organizations exist, the contact is locked
                                                // and next is hidden, which keeps the later lookups
                                                // consistent with the text that produced this list.
                                                // Only edt_change can unlock it.
                                                cvNextBtn.setVisibility(View.GONE);
                                                edt_login.setEnabled(false);
                                                edt_change.setVisibility(View.VISIBLE);
                                                edt_change.setHintTextColor(Color.BLUE);
                                                llDetails.setVisibility(View.VISIBLE);
                                                for (int i = 0; i < getUserSourcetypeDetailResponse.organizationLists.size(); i++) {
                                                    arrayList_grp_name.add(getUserSourcetypeDetailResponse.organizationLists.get(i).Organization);
                                                }
                                                getOrg_Selected(arrayList_grp_name, getUserSourcetypeDetailResponse.organizationLists);
                                            } else {
                                                // A successful call with no organizations leaves the
                                                // input editable, so the user can correct the
                                                // contact and try again.
                                                methods.showSnackbar(mActivity.rl_main, "No data avaialable. Please contact your System Administrator");
                                            }
                                        } else {
                                            methods.showSnackbar(mActivity.rl_main, getUserSourcetypeDetailResponse.message);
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
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the client without the extra header, unlike the other calls here. Its response is a
     * bare batch list with no statusCode field, so only the HTTP status is checked.
     */
    public void get_Bach_list(Context context, String org_id) {

        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson().get_Batch_list_v2(org_id, new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> pojoArray, Response response) {
                        methods.isProgressHide();

                        if (response.getStatus() == 200) {

                            ArrayList<String> arrayList_batch_name = new ArrayList<>();
                            if (pojoArray != null) {
                                // Deletes every stored Batch_List_Response row before saving, so
                                // the local table holds only the batches of the organization
                                // picked last.
                                new Delete().from(Batch_List_Response.class).query();
                                for (int i = 0; i < pojoArray.size(); i++) {
                                    // Saves a fresh copy of each field rather than the received
                                    // object itself. Every stored batch gets active set to false,
                                    // whatever the server sent.
                                    Batch_List_Response pojo = new Batch_List_Response();
                                    pojo.setToDate(pojoArray.get(i).getToDate());
                                    pojo.setOrderIndex(pojoArray.get(i).getOrderIndex());
                                    pojo.setIsObsolete(pojoArray.get(i).getIsObsolete());
                                    pojo.setOrgGroupBatchId(pojoArray.get(i).getOrgGroupBatchId());
                                    pojo.setFromDate(pojoArray.get(i).getFromDate());
                                    pojo.setId(pojoArray.get(i).getId());
                                    pojo.setCode(pojoArray.get(i).getCode());
                                    pojo.setTitle(pojoArray.get(i).getTitle());
                                    pojo.setIsHistory(pojoArray.get(i).getIsHistory());
                                    pojo.setUserId(pojoArray.get(i).getUserId());
                                    pojo.setActive(false);
                                    pojo.setLock(pojoArray.get(i).isLock());
                                    pojo.save();
                                }
                                for (int i = 0; i < pojoArray.size(); i++) {
                                    arrayList_batch_name.add(pojoArray.get(i).getTitle());
                                }


                                // The spinner receives the original server list, and its positions
                                // line up with the titles added just above.
                                getBatch_Selected(arrayList_batch_name, pojoArray);
                            }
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
     * The parameter named email carries the login text, here a mobile number. The ids for the
     * request come from the shared fields set by the user spinner, not from the arguments.
     */
    public void validateMobileandGetOtp(final Context context, String org_group_id, final String orgId, final String batch_id, final String email, final String SMSId) {


        try {

            // When the source type id equals "95", the chosen user id is sent as the employee id
            // and the academic id as "0". Any other source type sends it as the academic id, with
            // the employee id as "0".
            if (UserSourcetypeId.equalsIgnoreCase("95")) {
                AcademicID = "0";
                EmployeeID = select_user_id;
            } else {
                AcademicID = select_user_id;
                EmployeeID = "0";
            }
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson_With_Header().verifymobilenumberforotpV2(AcademicID, EmployeeID, orgId, email, org_group_id, "API_SECRET_PLACEHOLDER", SMSId, UserSourcetypeId, new Callback<ValidateMobileNumberResponse>() {
                    @Override
                    public void success(ValidateMobileNumberResponse validateMobileNumberResponse, Response response) {
                        methods.isProgressHide();
                        try {
                            if (validateMobileNumberResponse.statusCode == 1) {
                                MobileOTPFragment mobileOTPFragment = new MobileOTPFragment();
                                // Passes the batch title shown in sp_batch alongside its id. It
                                // also passes the mobile-path academic and employee ids computed
                                // just above.
                                mobileOTPFragment.setArguments(validateMobileNumberResponse.UserId, org_group_id, email, sp_batch.getSelectedItem().toString(), batch_id, orgId, SMSId, isEmail, AcademicID, EmployeeID, UserSourcetypeId);
                                mActivity.pushFragmentIgnoreCurrent(mobileOTPFragment, 0);
                            } else {
                                methods.showSnackbar(mActivity.rl_main, validateMobileNumberResponse.message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed request clears the entered contact, while the spinner block
                        // keeps its current state.
                        edt_login.setText("");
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
     * Sends select_user_id directly instead of splitting it by source type. It forwards AcademicID
     * and EmployeeID exactly as they currently stand to MobileOTPFragment.
     */
    public void validateEmailandGetOtp(String org_group_id, final String orgId, final String batch_id, final String email, final String SMSId) {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getUserEmailOtpVerify(orgId, email, org_group_id, batch_id, select_user_id, "API_SECRET_PLACEHOLDER", new Callback<ValidateEmailResponse>() {
                    @Override
                    public void success(ValidateEmailResponse validateEmailResponse, Response response) {
                        try {
                            methods.isProgressHide();
                            try {
                                // The pushed OTP screen receives the UserId from the email
                                // response, not the one picked in the spinner.
                                if (validateEmailResponse.statusCode == 1) {
                                    MobileOTPFragment mobileOTPFragment = new MobileOTPFragment();
                                    mobileOTPFragment.setArguments(validateEmailResponse.UserId, org_group_id, email, sp_batch.getSelectedItem().toString(), batch_id, orgId, SMSId, isEmail, AcademicID, EmployeeID, UserSourcetypeId);
                                    mActivity.pushFragmentIgnoreCurrent(mobileOTPFragment, 0);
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
     * Restores the top bar when the fragment is shown again. The activity click callback is
     * invoked whether the fragment is being hidden or shown.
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
     * The title bar is hidden again on every resume, because other screens may have shown it while
     * this one was in the background.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(true);

        mActivity.getClick().onClick(true);
    }
}
