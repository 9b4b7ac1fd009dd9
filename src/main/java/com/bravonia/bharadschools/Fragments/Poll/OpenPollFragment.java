/*
 * Shows the logged-in user's open polls in a vertical list, built from rows of the local DBFlow
 * PollList table whose IsOpen flag is true. ButterKnife binds the list and the empty-state panel
 * in onCreateView, and initComponent sets up the adapter with an empty list in onViewCreated.
 * loadData then fills it in onActivityCreated and on every local "OpenPoll" broadcast. The
 * receiver lives from onAttach to onDetach, so reloads happen only while the fragment is attached.
 */
package com.bravonia.bharadschools.Fragments.Poll;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.PollListAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PollList;
import com.bravonia.bharadschools.response.PollList_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OpenPollFragment extends BaseFragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "date";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.rvHomeWork)
    RecyclerView rvPoll;
    PollListAdapter pollAdapter;
    @BindView(R.id.llNoDataFound)
    LinearLayout NoData;
    Methods methods;
    List<PollList> pollDataTableList = new ArrayList<>();
    public OpenPollFragment() {

    }

    /**
     * Passing the strings through setArguments keeps them available when the system recreates the
     * fragment with the empty constructor.
     */
    public static OpenPollFragment newInstance(String param1, String param2) {
        OpenPollFragment fragment = new OpenPollFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homework_list, container, false);
        // rvPoll and NoData are null until this bind, so it has to precede initComponent and
        // loadData.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        setRecyclerItemDecorater(rvPoll);
        initComponent();
    }

    /**
     * Attaches a vertical LinearLayoutManager and an adapter over the still-empty list; true is
     * the flag this class uses for open polls, where ClosedPollFragment passes false.
     */
    public void initComponent(){
        rvPoll.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvPoll.setLayoutManager(layoutManager);
        pollAdapter = new PollListAdapter(mActivity, pollDataTableList,true);
        rvPoll.setAdapter(pollAdapter);
    }

    /**
     * Each local broadcast with action "OpenPoll" reruns the database query, so the list reflects
     * polls that changed elsewhere in the app.
     */
    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Using LocalBroadcastManager limits delivery to broadcasts sent within this app's
        // process.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(br,
                new IntentFilter("OpenPoll"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Matches the registration in onAttach; leaving br registered would let later broadcasts
        // call loadData on a fragment whose views are gone.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so initComponent has already created pollAdapter and this
        // first load goes through addData.
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean visible) {
        super.onHiddenChanged(visible);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
    /**
     * Reads the polls that have the logged-in user's UserId and BatchId and IsOpen true, orders
     * them by descending PollId, then shows them or the no-data panel.
     */
    private void loadData() {
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        pollDataTableList = new Select().from(PollList.class)
                .where(PollList_Table.UserId.eq(login_response_table.getUserId()))
                .and(PollList_Table.BatchId.eq(login_response_table.getBatchId()))
                .and(PollList_Table.IsOpen.eq(true))
                .queryList();
        // newest poll first
        Collections.sort(pollDataTableList, new Comparator<PollList>() {
            @Override
            public int compare(PollList s1, PollList s2) {
                // Arguments are reversed to get descending order: comparing ids 3 and 7 gives Long
                // 7 compareTo Long 3, a positive result, so the poll with id 7 is listed before
                // the one with id 3.
                return Long.valueOf(s2.getPollId()).compareTo(Long.valueOf(s1.getPollId()));
            }
        });
        if (pollDataTableList != null) {
            if (pollDataTableList.size() > 0) {
                // Only when loadData runs before initComponent is pollAdapter still null; in the
                // normal order the existing adapter gets the list through addData.
                if (pollAdapter == null) {
                    pollAdapter = new PollListAdapter(mActivity, pollDataTableList,true);
                    rvPoll.setAdapter(pollAdapter);
                } else {
                    pollAdapter.addData(pollDataTableList);
                }
                rvPoll.setVisibility(View.VISIBLE);
                NoData.setVisibility(View.GONE);
            }else {
                // With no matching polls, the RecyclerView is hidden and llNoDataFound is shown
                // instead.
                rvPoll.setVisibility(View.GONE);
                NoData.setVisibility(View.VISIBLE);
            }
        } else {
            rvPoll.setVisibility(View.GONE);
            NoData.setVisibility(View.VISIBLE);
        }
    }
}
