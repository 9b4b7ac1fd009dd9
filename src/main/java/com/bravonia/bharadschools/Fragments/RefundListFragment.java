/*
 * Shows the logged-in user's fee refund records in a vertical list. Once the view exists, the
 * fragment sets up the main activity's title bar and drawer, reads the stored login user, and
 * requests refund details for that user's academic id. The outcome chooses between two screen
 * states: the refund header and list when entries arrive, or the no-data panel when the list is
 * empty, the status code is not 1, the call fails, or starting the request throws.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Adapter.RefundListAdapter;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.FeeRefundResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RefundListFragment extends BaseFragment {
    /**
     * Taken from MainActivity.getInstance() in onViewCreated and used for title bar control,
     * network checks and error reporting.
     */
    MainActivity mActivity;

    /**
     * Login user read in onViewCreated; its academic id keys the refund request.
     */
    Login_Response_Table userBean;
    RefundListAdapter mAdptr;

    @BindView(R.id.rview_emp_pay_slip)
    RecyclerView rviewEmpPaySlip;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtRefund)
    AppCompatTextView txtRefund;

    Methods methods;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgmnt_refund, container, false);
        // Butter Knife assigns the @BindView fields here, so they can be used only after this
        // call.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Refund", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        userBean = Common_Methods.getLoginUser(mActivity);

        // The request is asynchronous, so the layout manager set just below is in place before the
        // callback attaches the adapter.
        getRefundDetails();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rviewEmpPaySlip.setLayoutManager(manager);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Runs when the fragment is shown or hidden in place; on becoming visible it restores the
        // Refund title and the title bar state that onViewCreated first set.
        if (!hidden) {
            mActivity.setTitle("Refund", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    void getRefundDetails() {
        try {
            // Without a connection no request is sent and only a snackbar appears, so the list and
            // the no-data panel keep their current visibility.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getmobilefeerefunddetails(userBean.getAcademicId(), new Callback<FeeRefundResponse>() {
                    @Override
                    public void success(FeeRefundResponse feeRefundResponse, Response response) {
                        methods.isProgressHide();
                        // StatusCode 1 marks a successful answer, and any other value is handled
                        // like an empty result.
                        if (feeRefundResponse.StatusCode == 1) {
                            if (feeRefundResponse.mobileFeeRefundLists.size() > 0) {
                                txtRefund.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                rviewEmpPaySlip.setVisibility(View.VISIBLE);
                                // A new adapter is built for each response rather than updating an
                                // existing one.
                                mAdptr = new RefundListAdapter(mActivity, feeRefundResponse.mobileFeeRefundLists);
                                rviewEmpPaySlip.setAdapter(mAdptr);
                            } else {
                                txtRefund.setVisibility(View.GONE);
                                rviewEmpPaySlip.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }

                        } else {
                            txtRefund.setVisibility(View.GONE);
                            rviewEmpPaySlip.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // The activity reports the network error, and the screen then falls back
                        // to the no-data panel.
                        mActivity.errorType(error);
                        txtRefund.setVisibility(View.GONE);
                        rviewEmpPaySlip.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            txtRefund.setVisibility(View.GONE);
            rviewEmpPaySlip.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }
}
