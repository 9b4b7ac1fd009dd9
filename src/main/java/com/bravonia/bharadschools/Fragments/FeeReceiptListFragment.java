/*
 * Lists the logged-in user's fee receipts for their academic id in a vertical RecyclerView, or
 * shows a no-data panel instead. getFeeReceiptDetail calls the same endpoint that the receipt
 * detail screen uses, but with receipt id "0" and mode FeeReceiptList, and reads
 * mobileFeeReceiptList from the shared response type. It runs when the view is created and again
 * whenever the fragment is shown after being hidden, and each successful non-empty result installs
 * a new FeeReceiptListAdapter.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Adapter.FeeReceiptListAdapter;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.FeeReceiptDetailResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Views come from frgmnt_emp_pay_slip through ButterKnife; only the list and the no-data panel are
 * bound.
 */
public class FeeReceiptListFragment extends BaseFragment {

    @BindView(R.id.rview_emp_pay_slip)
    RecyclerView rviewEmpPaySlip;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    MainActivity mActivity;

    Methods methods;

    Login_Response_Table userBean;
    FeeReceiptListAdapter mAdptr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.frgmnt_emp_pay_slip, container, false);
        ButterKnife.bind(this, inflate);

        methods = new Methods(mActivity);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Fee Receipt", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // userBean has to be loaded before the fetch, because its academic id is sent with the
        // request.
        userBean = Common_Methods.getLoginUser(mActivity);
        // The request is asynchronous and its callback runs later on the main thread, so the
        // layout manager set below is already in place when an adapter arrives.
        getFeeReceiptDetail();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rviewEmpPaySlip.setLayoutManager(layoutManager);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show do not recreate the view, so becoming visible again refreshes the title
        // bar and reloads the list.
        if (!hidden) {

            mActivity.setTitle("Fee Receipt", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            getFeeReceiptDetail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    /**
     * Shows the progress indicator, requests the list and, after hiding it, leaves exactly one of
     * the list and the no-data panel visible, whether the call succeeds or fails. Offline, only a
     * snackbar appears and the earlier visibility stays as it was.
     */
    void getFeeReceiptDetail() {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeReceiptDetail(userBean.getAcademicId(), "0", "FeeReceiptList", new Callback<FeeReceiptDetailResponse>() {
                    @Override
                    public void success(FeeReceiptDetailResponse receiptListResponse, Response response) {

                        methods.isProgressHide();
                        if (receiptListResponse.StatusCode == 1) {
                            // Status 1 with at least one receipt shows the list; status 1 with
                            // zero receipts, and any other status, both show the no-data panel.
                            if (receiptListResponse.mobileFeeReceiptList.size() > 0) {
                                llNoDataFound.setVisibility(View.GONE);
                                rviewEmpPaySlip.setVisibility(View.VISIBLE);
                                // Each refresh builds a new adapter over the new list and replaces
                                // the earlier one, rather than updating it in place.
                                mAdptr = new FeeReceiptListAdapter(mActivity, receiptListResponse.mobileFeeReceiptList);
                                rviewEmpPaySlip.setAdapter(mAdptr);
                            } else {
                                rviewEmpPaySlip.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }

                        } else {
                            rviewEmpPaySlip.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // The error goes to mActivity.errorType first, and then the list is
                        // replaced by the no-data panel.
                        mActivity.errorType(error);
                        rviewEmpPaySlip.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);

                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Exceptions thrown while starting the request also show the no-data panel; exceptions
            // thrown inside the callbacks are not caught here.
            e.printStackTrace();
            rviewEmpPaySlip.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }
}
