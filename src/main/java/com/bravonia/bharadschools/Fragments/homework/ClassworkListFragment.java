/*
 * Shows the classwork entries for one date in a vertical RecyclerView, filled from the local
 * DBFlow table Homework_Final_Table. The fragment registers a local broadcast receiver for the
 * "HomeWorkClassWork" action in onAttach and removes it in onDetach. Each broadcast carries a
 * "date" extra, which loadData uses to query rows by user id, classwork and exact start date, then
 * passes them to a ClassworkAdapter. The adapter is normally built empty in initComponent, which
 * must run after ButterKnife binds rvHomeWork. The list stays empty until such a broadcast
 * arrives, because the date argument is stored but never queried on creation.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.ClassworkAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Homework_Final_Table;
import com.bravonia.bharadschools.response.Homework_Final_Table_Table;

import java.util.ArrayList;
import java.util.List;

public class ClassworkListFragment extends BaseFragment {
    private String mParam1;
    private String mParam2;

    /**
     * Uses the same key, "date", as the extra that dateReceiver reads from each broadcast.
     */
    private static final String ARG_PARAM1 = "date";
    private static final String ARG_PARAM2 = "param2";
    Methods methods;
    // Declaration
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    private RecyclerView.LayoutManager layoutManager;
    ClassworkAdapter homeworkAdapter;

    /**
     * Puts param1 under "date" and param2 under "param2"; onCreate reads both back into mParam1
     * and mParam2.
     */
    public static ClassworkListFragment newInstance(String param1, String param2) {
        ClassworkListFragment fragment = new ClassworkListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    // Required empty public constructor
    public ClassworkListFragment() {
    }

    /**
     * Starts as an empty list that initComponent hands to the new adapter. loadData then replaces
     * this field with each query result, and later results reach an existing adapter through
     * addData.
     */
    List<Homework_Final_Table> hwDataTable = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor rather than
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_homework_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind the view
        ButterKnife.bind(this, view);
        // mActivity comes from BaseFragment; Methods and drawerdisable both rely on it being set
        // by this point.
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);

        // Must follow ButterKnife.bind, because initComponent dereferences rvHomeWork, which only
        // the binding assigns.
        initComponent();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Registration happens before the view exists. A broadcast arriving before onViewCreated
        // therefore reaches loadData with no adapter and possibly no RecyclerView, which the null
        // checks there handle.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                dateReceiver, new IntentFilter("HomeWorkClassWork"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onAttach so the receiver is not left registered after the
        // fragment detaches.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(dateReceiver);
    }

    public void initComponent() {
        // Initialization

        rvHomeWork.setHasFixedSize(true);
        // The list scrolls vertically, and the false argument keeps the first row at the top
        // instead of reversing the layout.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvHomeWork.setLayoutManager(layoutManager);
        homeworkAdapter = new ClassworkAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    /**
     * Runs for every local broadcast with the "HomeWorkClassWork" action while the fragment is
     * attached.
     */
    BroadcastReceiver dateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Expects the intent to carry extras, and the new date overwrites the one taken from
            // the arguments.
            mParam1 = intent.getExtras().getString("date");
            loadData(mParam1);
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Queries the local table for the given date and delivers the rows either to a new adapter or
     * to the existing one.
     */
    private void loadData(String date) {

        // Get the classwork for the date from the local database
        List<Homework_Final_Table> hwListTable = new Select().from(Homework_Final_Table.class)
                .where(Homework_Final_Table_Table.UserId.eq(""))
                .and(Homework_Final_Table_Table.ClassWork.notEq(""))
                .and(Homework_Final_Table_Table.WorkStartDate.eq(date))
                .queryList();
        hwDataTable = hwListTable;
        // Guards against a null query result; when it is null, the adapter and list are left
        // unchanged.
        if (hwDataTable != null) {
            // This branch is taken only when the broadcast arrived before initComponent ran. In
            // that case the adapter is attached only if the view binding has already set
            // rvHomeWork.
            if (homeworkAdapter == null) {
                homeworkAdapter = new ClassworkAdapter(mActivity, hwDataTable);
                if (rvHomeWork != null) {
                    rvHomeWork.setAdapter(homeworkAdapter);
                }
            } else {
                // With an adapter in place, the new rows go through addData rather than a new
                // adapter, so the RecyclerView keeps the same adapter instance.
                homeworkAdapter.addData(hwListTable);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Keeps the title bar visible each time the fragment resumes.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Makes the same calls as onResume whether the fragment is being hidden or shown.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

}
