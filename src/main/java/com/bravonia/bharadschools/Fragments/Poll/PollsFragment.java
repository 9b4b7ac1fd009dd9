/*
 * Hosts the Open and Closed poll tabs and owns the refresh of the local poll cache. onViewCreated
 * puts both tab fragments into the pager and then starts refreshPolls. On success, refreshPolls
 * deletes the logged-in user's cached rows, saves the fetched ones, broadcasts and then runs an
 * optional follow-up. PollDetailFragment calls the same static method, so a refresh started from
 * the detail screen also makes the tabs reload.
 */
package com.bravonia.bharadschools.Fragments.Poll;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.ViewPagerAdapter;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PollList;
import com.bravonia.bharadschools.response.PollList_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Poll screen with "Open" and "Closed" tabs. It refreshes the user's cached polls from the server
 * and then sends the "OpenPoll" broadcast, on which both tabs reload from the cache.
 */
public class PollsFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    TabLayout tlPoll;
    ViewPager vpPoll;

    public static PollsFragment newInstance(String param1, String param2) {
        PollsFragment fragment = new PollsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_polls, container, false);
        tlPoll = (TabLayout) view.findViewById(R.id.tlPoll);
        vpPoll = (ViewPager) view.findViewById(R.id.vpPoll);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        // The tab pages are nested fragments, so they go through the child fragment manager; the
        // order of addFragment calls is the tab order.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(OpenPollFragment.newInstance("", ""), "Open");
        viewPagerAdapter.addFragment(ClosedPollFragment.newInstance("", ""), "Closed");
        vpPoll.setAdapter(viewPagerAdapter);
        tlPoll.setupWithViewPager(vpPoll);
        // The cache is refreshed every time this view is created, after the pager is set up.
        refreshPolls(mActivity, methods, null);
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Poll", 2);
        mActivity.hideTitleBar(false);
    }

    /**
     * Replaces this user's cached polls with the server's list, stamped with the user and batch
     * that the tabs filter on. The poll detail calls it too after a vote, and with then (run once the
     * list is cached) where its poll is not cached yet.
     */
    static void refreshPolls(MainActivity mActivity, Methods methods, Runnable then) {
        // Offline, it returns before any request: there is no broadcast and then is never run.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        // The request identifies the user by org group batch id, user id and source type, all
        // taken from the stored login.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getPollListv2(login.getOrgGroupBatchId(), login.getUserId(), login.getUserSourceTypeId(), new Callback<List<PollList>>() {
            @Override
            public void success(List<PollList> polls, Response response) {
                methods.isProgressHide();
                // Only this user's rows are deleted, so other users' cached polls stay. The next
                // save loop then leaves exactly the server's list for this user.
                new Delete().from(PollList.class).where(PollList_Table.UserId.eq(login.getUserId())).query();
                for (PollList poll : polls) {
                    poll.setUserId(login.getUserId());
                    // The stored batch is the login's BatchId, not the OrgGroupBatchId sent in the
                    // request; the tabs filter on the stored value.
                    poll.setBatchId(login.getBatchId());
                    poll.save();
                }
                // Sent only after every row is saved, so receivers that query the cache see the
                // complete new set.
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("OpenPoll"));
                // The follow-up runs after the broadcast and only on success; a failed request
                // shows an error and skips it.
                if (then != null) {
                    then.run();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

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
}
