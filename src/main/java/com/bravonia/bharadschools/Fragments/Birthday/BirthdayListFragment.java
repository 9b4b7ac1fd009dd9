/*
 * Shows a vertical list of birthday records read from the local DBFlow database. Records are
 * filtered by the logged-in user's organisation and batch, a date-of-birth prefix, and a category
 * derived from the user type. The user type and date start as fragment arguments and can be
 * replaced by a local broadcast whose action equals the user type. The first query runs in
 * onActivityCreated, after onViewCreated has attached an adapter over the still-empty list. Each
 * query result swaps in a new adapter and shows either the list or the no-data layout.
 */
package com.bravonia.bharadschools.Fragments.Birthday;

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
import com.bravonia.bharadschools.Adapter.BirthdayListAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.BirthdayResponse;
import com.bravonia.bharadschools.response.BirthdayResponse_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

public class BirthdayListFragment extends BaseFragment {
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;


    /**
     * Replaced in loadData whenever a query returns rows, because the adapter keeps the list it
     * was constructed with.
     */
    BirthdayListAdapter homeworkAdapter;
    private RecyclerView.LayoutManager layoutManager;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "typeOfUser";
    private static final String ARG_PARAM2 = "dateofbirth";

    /**
     * Both start from the arguments and are overwritten by each received broadcast before the next
     * query.
     */
    private String typeOfUser,dateofbirth;
    /**
     * Starts empty so initComponent can attach an adapter before any data is loaded; loadData
     * later points it at a new query result.
     */
    List<BirthdayResponse> hwDataTable = new ArrayList<>();

    public static BirthdayListFragment newInstance(String typeOfUser,String dateOfBirth) {
        BirthdayListFragment fragment = new BirthdayListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, typeOfUser);
        args.putString(ARG_PARAM2, dateOfBirth);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach has already read the same two arguments, so this only repeats those
        // assignments.
        if (getArguments() != null) {
            typeOfUser = getArguments().getString(ARG_PARAM1);
            dateofbirth = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_homework_list, container, false);
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        initComponent();
    }
    public void initComponent() {
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        // The adapter gets the current, still empty list; this placeholder is replaced once
        // loadData finds rows.
        homeworkAdapter = new BirthdayListAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

   @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated in the fragment lifecycle, so rvHomeWork and the adapter
        // already exist when the query fills them.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Registered under an action equal to typeOfUser, so only broadcasts sent with that action
     * reach it; a missing extra becomes an empty string.
     */
    BroadcastReceiver br=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            dateofbirth = intent.getExtras().getString("dateofbirth", "");
            typeOfUser = intent.getExtras().getString("typeOfUser", "");
            loadData();
        }
    };
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        typeOfUser = getArguments().getString(ARG_PARAM1);
        dateofbirth = getArguments().getString(ARG_PARAM2);
        // The filter action is the user type itself, for example "student", so senders must use
        // that exact string as the action.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((br),
                new IntentFilter(typeOfUser)
        );
    }
    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
    }

    private void loadData() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        if (loginUser != null) {
            // Ascending order by idVal; the category is "Student" when typeOfUser equals "student"
            // in any letter case, e.g. "STUDENT", and "Employee" for anything else, e.g.
            // "teacher". The date acts as a prefix: a value d matches every DateOfBirth that
            // begins with d.
            hwDataTable=new Select().from(BirthdayResponse.class)
                .where(BirthdayResponse_Table.OrgId.eq(loginUser.getOrgId()))
                .and(BirthdayResponse_Table.BatchId.eq(loginUser.getBatchId()))
                .and(BirthdayResponse_Table.DateOfBirth.like(dateofbirth+"%"))
                .and(BirthdayResponse_Table.CategoryName.eq(typeOfUser.equalsIgnoreCase("student")?"Student":"Employee"))
                .orderBy(BirthdayResponse_Table.idVal,true).queryList();
            // A null or empty result hides the list and shows the no-data layout; nothing happens
            // at all when no logged-in user is found.
            if (hwDataTable != null) {
                if (hwDataTable.size() > 0) {
                    homeworkAdapter = new BirthdayListAdapter(mActivity, hwDataTable);
                    rvHomeWork.setAdapter(homeworkAdapter);
                    rvHomeWork.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                } else {
                    rvHomeWork.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            } else {
                rvHomeWork.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        }
    }
}
