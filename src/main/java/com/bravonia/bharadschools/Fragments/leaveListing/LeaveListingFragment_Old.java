/*
 * Fetches the leave requests that match a search passed in as a Parcelable argument and shows them
 * in a vertical list. newInstance stores the search under Leave_Request, and onCreate reads it
 * back and loads the logged-in user. onViewCreated binds the views, sets the title and list
 * layout, then starts get_Leave_Search. That call runs through Retrofit and, on an HTTP 200 reply,
 * hands the rows to setAdapter, which also shows or hides the no-data view.
 */
package com.bravonia.bharadschools.Fragments.leaveListing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Adapter.LeaveListingSearchListAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.LeaveListResponse;
import com.bravonia.bharadschools.response.LeaveSearchRequest;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingFragment_Old extends BaseFragment {

    @BindView(R.id.rv_leave_list)
    RecyclerView rv_leave_list;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    LinearLayoutManager layoutManager = null;
    /**
     * Stays null when no Leave_Request argument is given, and get_Leave_Search then hits a
     * NullPointerException inside its try block, which is printed and the spinner hidden.
     */
    LeaveSearchRequest leaveSearchRequest = null;
    Methods methods;

    private static final String Leave_Request = "Leave_Request";

    /**
     * Read once in onCreate; it supplies only the org-group batch id for the search, while every
     * other filter comes from leaveSearchRequest.
     */
    Login_Response_Table login_response_table = null;


    public static LeaveListingFragment_Old newInstance(LeaveSearchRequest leave_response) {
        LeaveListingFragment_Old fragment = new LeaveListingFragment_Old();
        Bundle args = new Bundle();
        args.putParcelable(Leave_Request, leave_response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey(Leave_Request)) {
                leaveSearchRequest = (LeaveSearchRequest) getArguments().getParcelable(Leave_Request);
            }
        }
        login_response_table = Common_Methods.getLoginUser(mActivity);


    }

    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle(getString(R.string.leave_listing), 2);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        setHeader();
        // Tells RecyclerView that its own size does not depend on the adapter contents, so item
        // changes need no relayout of the list view itself.
        rv_leave_list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_leave_list.setLayoutManager(layoutManager);
        // Runs on every view creation, so the search is repeated whenever this view is rebuilt.
        get_Leave_Search(leaveSearchRequest);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leave_list, container, false);
    }

    /**
     * Sends the request's filters together with the user's org-group batch id; the rows arrive
     * later on the callback, not as a return value.
     */
    public void get_Leave_Search(LeaveSearchRequest leaveSearchRequest) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveLISTSearchList(leaveSearchRequest.getOrgId(),
                        leaveSearchRequest.getBatchId(), leaveSearchRequest.getUserSourceId(), leaveSearchRequest.getLeaveTypeId(),
                        leaveSearchRequest.getFromDate(), leaveSearchRequest.getToDate(), login_response_table.getOrgGroupBatchId(),
                        leaveSearchRequest.getEmployeeCode(), leaveSearchRequest.getEmployeeName(), new Callback<List<LeaveListResponse>>() {
                            @Override
                            public void success(List<LeaveListResponse> leaveSearchRequests, Response response) {
                                // Only a 200 fills the list, and the spinner is hidden afterwards
                                // in either case, so other success codes leave the earlier list
                                // unchanged.
                                if (response.getStatus() == 200) {
                                    setAdapter(leaveSearchRequests);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });

            } else {
                // When offline, the list is not touched and no spinner is started.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Covers failures while building the call, such as a null search request; the spinner
            // is hidden here because it may already be showing.
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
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

    /**
     * Each call replaces any earlier adapter with a new one. For example, a reply of zero rows
     * shows llNoDataFound over an empty list, while three rows hide it and show three items.
     */
    public void setAdapter(List<LeaveListResponse> list) {
        LeaveListingSearchListAdapter adapter = new LeaveListingSearchListAdapter(mActivity, list);
        rv_leave_list.setAdapter(adapter);
        if (list.size() == 0) {
            llNoDataFound.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.GONE);
        }
    }
}
