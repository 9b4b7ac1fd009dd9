/*
 * Shows the logged-in user's closed polls in a vertical list, reading them from the local DBFlow
 * PollList table rather than from the network. onCreateView inflates and binds the layout through
 * ButterKnife, and onViewCreated sets up the RecyclerView with an adapter over an empty list.
 * loadData fills it in onActivityCreated and again whenever a local broadcast with action
 * "OpenPoll" arrives. The receiver is registered in onAttach and removed in onDetach, so these
 * reloads happen only while the fragment is attached.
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

public class ClosedPollFragment extends BaseFragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "date";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.rvHomeWork)
    RecyclerView rvClosed;
    PollListAdapter pollAdapter;
    @BindView(R.id.llNoDataFound)
    LinearLayout NoData;
    Methods methods;
    List<PollList> pollDataTableList = new ArrayList<>();
    public ClosedPollFragment() {

    }

    /**
     * The strings go through setArguments so they are still there when the system recreates the
     * fragment with the no-argument constructor.
     */
    public static ClosedPollFragment newInstance(String param1, String param2) {
        ClosedPollFragment fragment = new ClosedPollFragment();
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
        // Binding must come before initComponent and loadData touch rvClosed or NoData, which stay
        // null until this call.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        setRecyclerItemDecorater(rvClosed);
        initComponent();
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
     * The adapter starts over the still-empty pollDataTableList; false is the flag this class
     * passes for closed polls, where OpenPollFragment passes true.
     */
    public void initComponent(){
        rvClosed.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvClosed.setLayoutManager(layoutManager);
        pollAdapter = new PollListAdapter(mActivity, pollDataTableList,false);
        rvClosed.setAdapter(pollAdapter);
    }

    /**
     * Any local broadcast with action "OpenPoll" triggers a fresh database read, so this list
     * updates when polls change elsewhere in the app.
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
        // Registering with LocalBroadcastManager means only broadcasts sent inside this app's
        // process reach br.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(br,
                new IntentFilter("OpenPoll"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onAttach; without it, br would keep the detached fragment
        // reachable and call loadData on views that no longer exist.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated, so pollAdapter already exists and the first load goes
        // through addData rather than creating a new adapter.
        loadData();
    }

    /**
     * Queries the polls that match the logged-in user's UserId and BatchId and have IsOpen false,
     * sorts them, then either hands them to the adapter or shows the no-data panel.
     */
    private void loadData() {
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        pollDataTableList = new Select().from(PollList.class)
                .where(PollList_Table.UserId.eq(login_response_table.getUserId()))
                .and(PollList_Table.BatchId.eq(login_response_table.getBatchId()))
                .and(PollList_Table.IsOpen.eq(false))
                .queryList();
        // newest poll first
        Collections.sort(pollDataTableList, new Comparator<PollList>() {
            @Override
            public int compare(PollList s1, PollList s2) {
                // Comparing s2 to s1 sorts in descending order: for ids 5 and 9, compare(5, 9)
                // returns Long 9 compareTo Long 5, which is positive, so the poll with id 9 is
                // placed first.
                return Long.valueOf(s2.getPollId()).compareTo(Long.valueOf(s1.getPollId()));
            }
        });
        if (pollDataTableList != null) {
            if (pollDataTableList.size() > 0) {
                // pollAdapter is null here only if loadData runs before initComponent; otherwise
                // the existing adapter receives the new list through addData.
                if (pollAdapter == null) {
                    pollAdapter = new PollListAdapter(mActivity, pollDataTableList,false);
                    rvClosed.setAdapter(pollAdapter);
                } else {
                    pollAdapter.addData(pollDataTableList);
                }
                rvClosed.setVisibility(View.VISIBLE);
                NoData.setVisibility(View.GONE);
            }else {
                // An empty query result hides the list and shows the llNoDataFound panel in its
                // place.
                rvClosed.setVisibility(View.GONE);
                NoData.setVisibility(View.VISIBLE);
            }
        } else {
            rvClosed.setVisibility(View.GONE);
            NoData.setVisibility(View.VISIBLE);
        }
    }
}
