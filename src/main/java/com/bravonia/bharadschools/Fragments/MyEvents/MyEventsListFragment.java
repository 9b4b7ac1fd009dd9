/*
 * Shows the logged-in user's events as a vertical list, first from the local DBFlow cache and then
 * refreshed from the web API. onViewCreated binds the views with ButterKnife, creates the Methods
 * helper and sets an adapter over an empty list. onActivityCreated then calls loadData to show
 * cached rows and loadEvents to fetch new ones. A successful fetch replaces the user's cached rows
 * and calls loadData again, so the list is always drawn from the cache. The host activity in
 * mActivity supplies the title bar, snackbar and error handling.
 */
package com.bravonia.bharadschools.Fragments.MyEvents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.MyEventListAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MyEventList;
import com.bravonia.bharadschools.response.MyEventList_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyEventsListFragment extends BaseFragment {

    @BindView(R.id.rv_circular)
    RecyclerView rvEvent;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    /**
     * Starts empty so the first adapter has a list. loadData replaces this reference with each
     * query result rather than filling the existing list.
     */
    List<MyEventList> hwDataTable = new ArrayList<>();
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    MyEventListAdapter activityAdapter;

    private RecyclerView.LayoutManager layoutManager;
    Methods methods;

    public static MyEventsListFragment newInstance() {
        return new MyEventsListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("My Events", 2);
        mActivity.hideTitleBar(false);
        rvEvent.setHasFixedSize(true);
        cvFilter.setVisibility(View.GONE);


        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvEvent.setLayoutManager(layoutManager);
        // Until loadData finds rows, this adapter shows the empty initial list.
        activityAdapter = new MyEventListAdapter(mActivity, hwDataTable);
        rvEvent.setAdapter(activityAdapter);
    }

    /**
     * Runs after onViewCreated, so methods, the adapter and the bound views already exist when
     * both loads start. loadData runs first, so cached events show while the request is in flight.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
        loadEvents();
    }


    /**
     * Queries cached events that match all five ids of the login user: batch, org, user source,
     * user and user source type. With no stored login it returns without touching the views.
     */
    private void loadData() {
        Login_Response_Table lr= Common_Methods.getLoginUser(mActivity);
        if (lr!=null) {
            hwDataTable = new Select().from(MyEventList.class).where(MyEventList_Table.BatchId.eq(lr.getBatchId()))
                    .and(MyEventList_Table.OrgId.eq(lr.getOrgId()))
                    .and(MyEventList_Table.UserSourceId.eq(lr.getUserSourceId()))
                    .and(MyEventList_Table.UserId.eq(lr.getUserId()))
                    .and(MyEventList_Table.UserSourceTypeId.eq(lr.getUserSourceTypeId())).queryList();
            if (hwDataTable != null) {
                if (hwDataTable.size() > 0) {
                    llNoDataFound.setVisibility(View.GONE);
                    rvEvent.setVisibility(View.VISIBLE);
                    // A new adapter is built around the new list object, since hwDataTable was
                    // reassigned.
                    activityAdapter = new MyEventListAdapter(mActivity, hwDataTable);
                    rvEvent.setAdapter(activityAdapter);
                } else {
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvEvent.setVisibility(View.GONE);
                }
            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                rvEvent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Without a connection, only a snackbar is shown and the cached list stays as it is. The
     * progress indicator is shown before the request and hidden on success, on failure, or when
     * building the call throws.
     */
    public void loadEvents() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                try {
                    // If no login is stored, login is null and the getter calls throw here. The
                    // inner catch then hides the progress indicator.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().myEventsListV2(login.getUserSourceTypeId(), login.getUserSourceId(), login.getOrgId(), login.getBatchId(), "0",
                            new Callback<List<MyEventList>>() {
                                @Override
                                public void success(List<MyEventList> myEventList, Response response) {
                                    // Deletes only this user's rows, matched on the same five
                                    // fields loadData uses, so cached events of other logins
                                    // remain. An empty response therefore leaves this user with no
                                    // cached events.
                                    new Delete().from(MyEventList.class).where(MyEventList_Table.BatchId.eq(login.getBatchId()))
                                            .and(MyEventList_Table.OrgId.eq(login.getOrgId()))
                                            .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId()))
                                            .and(MyEventList_Table.UserId.eq(login.getUserId()))
                                            .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId())).query();
                                    // Each event is stamped with the login's five ids before it is
                                    // saved, so that loadData's filter selects it afterwards.
                                    for (int i = 0; i < myEventList.size(); i++) {
                                        myEventList.get(i).setUserSourceId(login.getUserSourceId());
                                        myEventList.get(i).setUserSourceTypeId(login.getUserSourceTypeId());
                                        myEventList.get(i).setUserId(login.getUserId());
                                        myEventList.get(i).setBatchId(login.getBatchId());
                                        myEventList.get(i).setOrgId(login.getOrgId());
                                        myEventList.get(i).save();
                                    }
                                    // Re-reads the cache rather than showing myEventList directly,
                                    // so the list shows exactly what was saved.
                                    loadData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the cached rows are kept. The indicator is hidden
                                    // and the error is passed to the activity.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    methods.isProgressHide();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores this screen's title and title bar each time it becomes visible again, because show
     * and hide changes do not trigger onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("My Events", 2);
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
}
