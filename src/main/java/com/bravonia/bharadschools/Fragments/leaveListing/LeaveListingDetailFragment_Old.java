/*
 * Shows one leave request that is passed in as a Parcelable argument, puts its details into
 * disabled fields, and lets the user approve or reject it with a remark. newInstance stores the
 * request under LEAVE_TAG and onCreate reads it back. onViewCreated then binds the views, builds
 * the Methods helper, fills the fields through setData and sets the title. A click on approve or
 * reject checks that the remark is not blank and passes a status id to getApproveRejectLeave,
 * which sends the decision with the logged-in user's org, batch and source ids. On an HTTP 200
 * reply the back stack is cleared up to LeaveListingFragment_Old and one more back step is taken.
 */
package com.bravonia.bharadschools.Fragments.leaveListing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bravonia.bharadschools.response.ApproveRejectedRequestResponse;
import com.bravonia.bharadschools.response.LeaveListResponse;
import com.bravonia.bharadschools.response.LeaveStatus;
import com.bravonia.bharadschools.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingDetailFragment_Old extends BaseFragment implements View.OnClickListener {

    Methods methods;
    /**
     * Created fresh in onCreate, while onClick reads status ids from its list by position, so that
     * list must hold at least three entries before either action button is tapped.
     */
    LeaveStatus leaveStatus = null;
    @BindView(R.id.edt_id_no)
    AppCompatEditText edt_id_no;

    @BindView(R.id.edt_name)
    AppCompatEditText edt_name;

    @BindView(R.id.btn_report_date)
    AppCompatButton btn_report_date;

    @BindView(R.id.btn_leave_period)
    AppCompatButton btn_leave_period;

    @BindView(R.id.btnLeaveType)
    AppCompatButton btnLeaveType;

    @BindView(R.id.btn_available_leave)
    AppCompatButton btn_available_leave;

    @BindView(R.id.btnFromDate)
    AppCompatButton btnFromDate;

    @BindView(R.id.btnToDate)
    AppCompatButton btnToDate;

    @BindView(R.id.btn_no_of_leave)
    AppCompatButton btn_no_of_leave;

    @BindView(R.id.btn_approved)
    AppCompatButton btn_approved;

    @BindView(R.id.btn_rejected)
    AppCompatButton btn_rejected;

    @BindView(R.id.edt_remark_value)
    AppCompatEditText edt_remark_value;

    /**
     * Stays null when the fragment is built without a LEAVE_TAG argument, and setData then leaves
     * every field blank and attaches no click listeners.
     */
    private LeaveListResponse leave_response = null;

    private static final String LEAVE_TAG = "LEAVE_RESPONSE";

    /**
     * Use this factory rather than the constructor so the request travels in the arguments Bundle,
     * which the platform keeps when it recreates the fragment.
     */
    public static LeaveListingDetailFragment_Old newInstance(LeaveListResponse leave_response) {
        LeaveListingDetailFragment_Old fragment = new LeaveListingDetailFragment_Old();
        Bundle args = new Bundle();
        args.putParcelable(LEAVE_TAG, leave_response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey(LEAVE_TAG)) {
                leave_response = (LeaveListResponse) getArguments().getParcelable(LEAVE_TAG);
            }
        }
        leaveStatus = new LeaveStatus();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leave_listing_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setData, because every @BindView field stays null until this
        // call fills it from the inflated layout.
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        setData(leave_response);

        setHeader();
    }

    /**
     * The platform does not call onResume on a hide/show switch, so the title is reset here when
     * the fragment is shown again after being hidden behind another one.
     */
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

    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle(getString(R.string.leave_listing), 2);
    }

    @Override
    public void onClick(View v) {
        // Leave status index 1 is used for approval, index 2 for rejection
        switch (v.getId()) {
            case R.id.btn_approved:
                // setData fills the remark box from the request's own remark and leaves it
                // editable, so an existing remark passes this check without any typing.
                if (Methods.isValidString(edt_remark_value.getText().toString())) {
                    getApproveRejectLeave(leaveStatus.getLeaveStatus().get(1).getLeave_status_id());
                } else
                    methods.showSnackbar(mActivity.rl_main, "Please enter a remark");
                break;
            case R.id.btn_rejected:
                if (Methods.isValidString(edt_remark_value.getText().toString())) {
                    getApproveRejectLeave(leaveStatus.getLeaveStatus().get(2).getLeave_status_id());
                } else
                    methods.showSnackbar(mActivity.rl_main, "Please enter a remark");
                break;
        }
    }

    /**
     * Sends the decision asynchronously; leave_status_id is the id that onClick picked for approve
     * or reject. Any exception while building the call, such as a missing login user, is caught
     * and only printed.
     */
    public void getApproveRejectLeave(String leave_status_id) {
        try {
            Login_Response_Table table = Common_Methods.getLoginUser(mActivity);

            // When offline, no request is sent and only a snackbar is shown, so the spinner is
            // never started.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveApproveReject(table.getOrgId(),
                        table.getBatchId(), leave_response.getLeaveId(), edt_remark_value.getText().toString(),
                        leave_status_id, table.getUserSourceId(), new Callback<ApproveRejectedRequestResponse>() {
                            @Override
                            public void success(ApproveRejectedRequestResponse approveRejectedRequestResponse, Response response) {
                                methods.isProgressHide();
                                // Only a 200 leaves the screen; any other status that reaches
                                // success just hides the spinner and keeps the user here.
                                if (response.getStatus() == 200) {
                                    mActivity.clearBackStackUpToMyLeave(LeaveListingFragment_Old.class);
                                    mActivity.onBackPressed();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // The spinner is hidden first, then the activity's errorType
                                // handler deals with the network or HTTP error.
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
     * Copies the request into the views and disables every field except the remark box, which
     * stays editable for the decision note. The two action buttons get their listeners only here,
     * so with a null request they do nothing.
     */
    public void setData(LeaveListResponse leave_response) {
        if (leave_response != null) {
            edt_id_no.setText(leave_response.getEmployeeCode());
            edt_id_no.setEnabled(false);
            edt_name.setText(leave_response.getEmployeeName());
            edt_name.setEnabled(false);
            edt_remark_value.setText(leave_response.getLeaveRemark());
            btn_report_date.setText(leave_response.getReportDate());
            btn_report_date.setEnabled(false);
            btn_leave_period.setText(leave_response.getLeavePeriod());
            btn_leave_period.setEnabled(false);
            btnLeaveType.setText(leave_response.getLeaveType());
            btnLeaveType.setEnabled(false);
            btnFromDate.setText(leave_response.getFromDate());
            btnFromDate.setEnabled(false);
            btnToDate.setText(leave_response.getToDate());
            btnToDate.setEnabled(false);
            btn_no_of_leave.setText(leave_response.getNoOfLeave());
            btn_no_of_leave.setEnabled(false);
            btn_approved.setOnClickListener(this);
            btn_rejected.setOnClickListener(this);
        }
    }
}
