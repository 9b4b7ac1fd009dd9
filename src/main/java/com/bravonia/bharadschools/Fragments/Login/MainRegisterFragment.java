/*
 * Drives the first login step, where the user picks an organisation group by typing its
 * registration number or by choosing it from a list fetched for the app's package name.
 * onViewCreated loads that list into four parallel lists of ids, names, host URLs and SMS provider
 * ids, kept aligned by index. Submit, or a row's Continue, starts a chain of two calls:
 * getSMSProviderId sets smsProviderId and isValidForOTP, then get_Host_URL stores the group's API
 * host in the local table as the current group and pushes the next registration fragment chosen by
 * login mode. The status strings and exception text gathered on submit feed the report-issue
 * share.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Get_Host_URL_Response_Table;
import com.bravonia.bharadschools.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupListResponse;
import com.bravonia.bharadschools.response.SMSProviderIdResponse;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MainRegisterFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;
    @BindView(R.id.edt_reg_no)
    AppCompatEditText edt_reg_no;
    @BindView(R.id.rlTop)
    LinearLayout rlTop;

    @BindView(R.id.switchLocalLive)
    SwitchCompat switchLocalLive;
    @BindView(R.id.tvBack)
    AppCompatImageView tvBack;
    @BindView(R.id.iv_search)
    AppCompatImageView iv_search;
    @BindView(R.id.loginwithmobile)
    TextView loginwithmobile;
    @BindView(R.id.tv_report_issue)
    AppCompatTextView tv_report_issue;

    /**
     * Created in onCreateView from mActivity. Every network method uses it for the progress
     * indicator and snackbars, so those methods must run only after the view exists.
     */
    Methods methods;
    /**
     * getOrgGroupList adds one entry per returned group to each of these four lists, in the same
     * order. Index i in any list therefore refers to the same group in the others.
     */
    ArrayList<String> orgGroupList = new ArrayList<>();
    ArrayList<String> orgGroupNameList = new ArrayList<>();
    ArrayList<String> orgGroupHostUrl = new ArrayList<>();
    ArrayList<String> orgGroupSMS = new ArrayList<>();

    /**
     * True when the group's SMS provider id is anything other than "1". It is handed to
     * SecondaryRegisterFragment.
     */
    private boolean isValidForOTP = false;
    /**
     * Starts at "1". This is also the fallback when the provider lookup returns a status other
     * than 1.
     */
    private String smsProviderId = "1";

    /**
     * Mirrors the switch. True selects the live base URL when submit or a row's Continue reapplies
     * it.
     */
    private boolean isSwitchOn = true;

    /**
     * Stays empty until a submit throws. Report issue shares text only while this is non-empty.
     */
    private String mException = "";
    /**
     * These three record which branches the last submit took. They are appended below the
     * exception in the report text.
     */
    private String switchStatusText = "";
    private String restrictionStatusText = "";
    private String smsLookupStatusText = "";



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v1 = inflater.inflate(R.layout.main_register_layout, container, false);
        ButterKnife.bind(this, v1);
        methods = new Methods(mActivity);
        return v1;
    }


    /**
     * Hides the title bar and shows rlTop only when a stored login user has a non-empty user id.
     * No user, or an empty id, makes rlTop invisible while it still takes its space.
     */
    void setTitle() {
        if (mActivity != null) {
            mActivity.hideTitleBar(true);
            mActivity.hideForLoginFlow();
        }

        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        if (user != null) {
            // For example, a user id of 42 has a string length of 2 and shows the bar.
            if (user.getUserId().toString().length() > 0) {
                rlTop.setVisibility(View.VISIBLE);
            } else {
                rlTop.setVisibility(View.INVISIBLE);
            }
        } else {
            rlTop.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        setTitle();
        // The switch is hidden, so isSwitchOn keeps its initial true unless the checked state
        // changes, and the live base URL set next stays in use.
        switchLocalLive.setVisibility(View.GONE);
        // BASE_URL is a static field on WebApiClient, so this assignment affects every later
        // request made through that class, not only this screen's.
        WebApiClient.BASE_URL = "https://live.example";
        switchLocalLive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the choice so that submit and row Continue can reapply it. The URL is
                // also switched at once.
                isSwitchOn = isChecked;
                if (isChecked) {
                    WebApiClient.BASE_URL = "https://live.example";
                } else {
                    WebApiClient.BASE_URL = "http://localtest.example/";
                }

            }
        });

        initComponent();


        // Fetches the group list as soon as the view exists. Until this call succeeds, the search
        // dialog shows its no-data view.
        getOrgGroupList(mActivity, "com.bravonia.bharadschools");
    }

    public void initComponent() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        btn_submit.setOnClickListener(this);
        tv_report_issue.setOnClickListener(this);

        mActivity.drawerdisable(true);
        // Pressing Done on the keyboard runs the same path as tapping submit. Other editor actions
        // return false, so their default handling still happens.
        edt_reg_no.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btn_submit.performClick();
                    return true;
                }
                return false;
            }
        });
        loginwithmobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openOrgGroupListDialogue();
            }
        });
    }

    /**
     * Handles submit and report issue. Any exception outside the inner try is printed and dropped,
     * so the click just ends.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_submit:
                    try {
                        // Saves a fixed host URL before the lookups. get_Host_URL later replaces
                        // it with the group's own host.
                        Common_Methods.saveHostUrl(mActivity, "http://test.example");
                        // Switch On LIVE API Mode
                        if (isSwitchOn) {
                            WebApiClient.BASE_URL = "https://live.example";
                            switchStatusText = "is Switch on";
                        } else {
                            WebApiClient.BASE_URL = "http://localtest.example/";
                            switchStatusText = "is Switch off";

                        }

                        // A number not found in the fetched list sets the application-wide
                        // LoginRestricBasedOnAndroidPackageName flag. A number that is found
                        // leaves the flag as it was, because it is never reset here.
                        if (!orgGroupList.contains(edt_reg_no.getText().toString())) {
                            BravoniaApplication.LoginRestricBasedOnAndroidPackageName = true;
                            restrictionStatusText = "Login Restric Based On Android Package Name";
                        }



                        // The number is trimmed before the lookup, so " 105 " queries "105". The
                        // contains check above uses the untrimmed text, so padded input counts as
                        // not in the list.
                        if (Methods.isValidString(edt_reg_no.getText().toString())) {
                            getSMSProviderId(getActivity(), edt_reg_no.getText().toString().trim());
                            smsLookupStatusText = "getSMSProviderId";
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please enter a valid registration number");
                            smsLookupStatusText = "else getSMSProviderId";
                        }
                    } catch (Exception ex) {

                        // Keeps the exception and its first four stack frames as text. A non-empty
                        // value is what enables the report-issue share.
                        mException = ex+" Line 1 "+ex.getStackTrace()[0]+" Line 2 "+ex.getStackTrace()[1]+" Line 3 "+ex.getStackTrace()[2]+ex.getStackTrace()[3];
                        ex.printStackTrace();
                    }
                    break;
                case R.id.tv_report_issue:
                    // Only a submit that threw leaves something to share. Otherwise the user is
                    // told to continue.
                    if(!mException.isEmpty()) {

                        // ACTION_SEND with plain text, wrapped in a chooser, lets the user pick
                        // any app that accepts shared text.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        // All report parts go into one text, as each EXTRA_TEXT put replaces the previous one
                        String reportText = mException + "\n" + switchStatusText + "\n" + restrictionStatusText + "\n" + smsLookupStatusText;
                        shareIntent.putExtra(Intent.EXTRA_TEXT, reportText);
                        shareIntent.setType("text/plain");

                        startActivity(Intent.createChooser(shareIntent, "Report Issue"));


                    } else {
                        methods.showSnackbar(mActivity.rl_main, "No issues found to report, Please click on continue.");
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the title bar and rlTop state each time visibility changes, then calls the
        // activity's click callback with true, as onResume also does.
        setTitle();
        mActivity.getClick().onClick(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Here the callback runs only when mActivity is set. onHiddenChanged calls it without this
        // check.
        if (mActivity != null) {
            mActivity.hideTitleBar(true);

            mActivity.getClick().onClick(true);
        }
    }

    /**
     * Resolves the API host for OrgGroupId, stores it in the local table as the current group,
     * saves it as the app's host URL and opens the next step. loginWith picks the screen: "Only
     * OTP", in any case, goes to MobileSecondaryRegisterFragment with the group and provider id.
     * Anything else goes to SecondaryRegisterFragment, which also receives isValidForOTP and
     * loginWith. When offline, only a snackbar is shown.
     */
    public void get_Host_URL(final Context ctx, final String OrgGroupId, final String loginWith) {
        try {
            if (ConnectionUtil.isInternetAvailable(ctx)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance1(ctx).
                        getWebApi_gson().get_Host_URL(OrgGroupId, new Callback<Get_Host_URL_Response_Table>() {
                    @Override
                    public void success(Get_Host_URL_Response_Table get_host_url_response_table, Response response) {
                        methods.isProgressHide();

                        if (response.getStatus() == 200) {
                            // The OrgGroupId in the response is parsed as a number. An empty id
                            // gives 0, which leads to the invalid-number snackbar and nothing is
                            // saved.
                            int rId = get_host_url_response_table.getOrgGroupId().length() > 0 ? Integer.parseInt(get_host_url_response_table.getOrgGroupId()) : 0;
                            if (rId != 0) {
                                String url = "";

                                // A trailing slash is removed, so a host ending in "/api/" is
                                // stored ending in "/api". If the response has no host, url stays
                                // empty and the empty value is still saved.
                                if (get_host_url_response_table.getApihosturl() != null) {
                                    if (get_host_url_response_table.getApihosturl().endsWith("/")) {
                                        url = common_methods.lastCharacterRemoveMethod(get_host_url_response_table.getApihosturl(), '/');

                                    } else {
                                        url = get_host_url_response_table.getApihosturl();
                                    }
                                }
                                // Looks up an existing row for the requested group, so that
                                // fetching a group again updates its row instead of adding
                                // another.
                                Get_Host_URL_Response_Table existingHostUrl = new Select()
                                        .from(Get_Host_URL_Response_Table.class)
                                        .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(OrgGroupId))
                                        .querySingle();

                                if (existingHostUrl != null) {
                                    existingHostUrl.setApihosturl(url);
                                    existingHostUrl.setCurrentUser(true);
                                    existingHostUrl.update();
                                } else {
                                    Get_Host_URL_Response_Table newHostUrl = new Get_Host_URL_Response_Table();
                                    newHostUrl.setOrgGroupId(get_host_url_response_table.getOrgGroupId());
                                    newHostUrl.setApihosturl(url);
                                    newHostUrl.setCurrentUser(true);
                                    newHostUrl.save();
                                }

                                // Clears the current flag on the rows of every other group,
                                // leaving only this group's rows marked current.
                                new Update<>(Get_Host_URL_Response_Table.class)
                                        .set(Get_Host_URL_Response_Table_Table.IsCurrentUser.eq(false))
                                        .where(Get_Host_URL_Response_Table_Table.IsCurrentUser.is(true))
                                        .and(Get_Host_URL_Response_Table_Table.OrgGroupId.isNot(OrgGroupId))
                                        .query();

                                // Replaces the fixed value saved on submit or on row Continue.
                                Common_Methods.saveHostUrl(mActivity, url);

                                // loginWith is the LoginBasedOn value from the SMS provider
                                // response.
                                if (loginWith.equalsIgnoreCase("Only OTP")) {
                                    MobileSecondaryRegisterFragment fragment = new MobileSecondaryRegisterFragment();
                                    fragment.setArguments(OrgGroupId, smsProviderId);
                                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                } else {
                                    SecondaryRegisterFragment fragment = new SecondaryRegisterFragment();
                                    fragment.setArguments(OrgGroupId, smsProviderId, isValidForOTP, loginWith);
                                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                }

                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Please enter a valid registration number");
                                methods.isProgressHide();
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // Hides the progress indicator and passes the Retrofit error to the
                        // activity to report.
                        mActivity.errorType(error);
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
     * Builds the group picker each time the search icon is tapped. It is a full-width dialog
     * listing the ids with their names, or a no-data view when orgGroupList is empty, for example
     * before getOrgGroupList has returned or after it failed.
     */
    private void openOrgGroupListDialogue() {
        Dialog dialog = new Dialog(mActivity);

        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_org_grop_list, null);

        dialog.setContentView(view);
        // The window's layout params are read, changed to full width and content height, and
        // written back.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        dialog.getWindow().setAttributes(lp);
        AppCompatImageView ivCancel = view.findViewById(R.id.ivCancel);
        RecyclerView rvorgGroupList = view.findViewById(R.id.rvorgGroupList);
        LinearLayout llNoDataFound = view.findViewById(R.id.llNoDataFound);
        rvorgGroupList.setLayoutManager(new LinearLayoutManager(mActivity));
        if (orgGroupList.size() > 0) {
            rvorgGroupList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            // The adapter receives the fragment's own lists rather than copies, plus the dialog so
            // that a row can close it.
            DataAdapter dataAdapter = new DataAdapter(orgGroupList, orgGroupNameList, dialog);
            rvorgGroupList.setAdapter(dataAdapter);
        } else {
            rvorgGroupList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows one row per group id with its name. Each row's Continue closes the dialog and runs the
     * same lookup chain as submit for that group. It relies on orgGroupSMS having an entry at
     * every index of the id list.
     */
    class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {
        ArrayList<String> dataList;
        ArrayList<String> dataNameList;
        Dialog dialog;

        /**
         * dataNameList must be at least as long as dataList, because onBindViewHolder reads both
         * at each position up to dataList's size.
         */
        public DataAdapter(ArrayList<String> dataList, ArrayList<String> dataNameList, Dialog dialog) {
            this.dialog = dialog;
            this.dataList = dataList;
            this.dataNameList = dataNameList;
        }

        @Override
        public DataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DataAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_orggroup_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DataAdapter.ViewHolder holder, final int position) {
            holder.txtRegistration.setText(dataList.get(position));
            holder.txtSchoolName.setText(dataNameList.get(position));
            // position is captured when the row is bound. The listener reads orgGroupSMS and
            // dataList at that index when it is tapped.
            holder.txtContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // A provider id of "1", in any case, means no OTP. Any other value enables it,
                    // the same rule getSMSProviderId applies.
                    if (orgGroupSMS.get(position).equalsIgnoreCase("1")) {
                        isValidForOTP = false;
                    } else {
                        isValidForOTP = true;
                    }
                    Common_Methods.saveHostUrl(mActivity, "http://test.example");
                    // Switch On LIVE API Mode
                    if (isSwitchOn) {
                        WebApiClient.BASE_URL = "https://live.example";
                    } else {
                        WebApiClient.BASE_URL = "http://localtest.example/";
                    }
                    // This id is only provisional. getSMSProviderId replaces it with the server's
                    // value, or with "1" when the status is not 1.
                    smsProviderId = orgGroupSMS.get(position);
                    getSMSProviderId(getActivity(), dataList.get(position));
                }
            });

        }

        @Override
        public int getItemCount() {
            // The row count follows the id list alone.
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtContinue)
            AppCompatTextView txtContinue;

            @BindView(R.id.txtRegistration)
            AppCompatTextView txtRegistration;
            @BindView(R.id.txtSchoolName)
            AppCompatTextView txtSchoolName;

            /**
             * ButterKnife.bind fills the three text fields from the row view before any
             * onBindViewHolder call uses them.
             */
            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    /**
     * Requests the groups registered for packageName and appends each one to the four parallel
     * lists in response order. The lists are never cleared here, so each call adds its results
     * after any earlier ones. A status other than 1, an empty result or a failed call hides the
     * login-with-mobile link. When offline, only a snackbar is shown.
     */
    public void getOrgGroupList(final Context ctx, final String packageName) {
        try {
            if (ConnectionUtil.isInternetAvailable(ctx)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance1(ctx).
                        getWebApi_gson_With_Header().orggroupapiurlget(packageName, "1", "API_PASSWORD_PLACEHOLDER", new Callback<OrgGroupListResponse>() {
                    @Override
                    public void success(OrgGroupListResponse orgGroupListResponse, Response response) {
                        methods.isProgressHide();
                        if (orgGroupListResponse.statusCode == 1) {
                            if (orgGroupListResponse.orgGroupApiUrlGetLists.size() > 0) {
                                for (int i = 0; i < orgGroupListResponse.orgGroupApiUrlGetLists.size(); i++) {
                                    orgGroupList.add(orgGroupListResponse.orgGroupApiUrlGetLists.get(i).OrgGroupId);
                                    orgGroupNameList.add(orgGroupListResponse.orgGroupApiUrlGetLists.get(i).OrgGroupName);
                                    orgGroupHostUrl.add(orgGroupListResponse.orgGroupApiUrlGetLists.get(i).ApiUrl);
                                    orgGroupSMS.add(orgGroupListResponse.orgGroupApiUrlGetLists.get(i).SMSProviderId);
                                }
                            } else {
                                loginwithmobile.setVisibility(View.GONE);
                            }
                        } else {
                            loginwithmobile.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        loginwithmobile.setVisibility(View.GONE);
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
     * Looks up the SMS provider and login mode for orgGroupId, then continues to get_Host_URL with
     * that mode. A status of 1 takes the provider id from the response, and any other status falls
     * back to "1". The provider id then sets isValidForOTP: "1" gives false, while "2", for
     * example, gives true. On failure, the progress indicator and the mobile link are hidden and
     * the chain stops.
     */
    public void getSMSProviderId(final Context ctx, final String orgGroupId) {
        try {
            if (ConnectionUtil.isInternetAvailable(ctx)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance1(ctx).
                        getWebApi_gson_With_Header().getSMSProviderIdv2(orgGroupId, new Callback<SMSProviderIdResponse>() {
                    @Override
                    public void success(SMSProviderIdResponse smsProviderIdResponse, Response response) {
                        methods.isProgressHide();
                        if (smsProviderIdResponse.statusCode == 1) {
                            smsProviderId = smsProviderIdResponse.SMSProviderId;
                        } else {
                            smsProviderId = "1";
                        }

                        if (smsProviderId.equalsIgnoreCase("1")) {
                            isValidForOTP = false;
                        } else {
                            isValidForOTP = true;
                        }
                        // LoginBasedOn is passed on even when the status is not 1, so the choice
                        // of next screen still depends on it.
                        get_Host_URL(getActivity(), orgGroupId,smsProviderIdResponse.LoginBasedOn);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        loginwithmobile.setVisibility(View.GONE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
