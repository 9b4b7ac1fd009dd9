/*
 * Shows a transport summary for one batch. The batch list fills a spinner, and each selection
 * fetches that batch's transport rows and shows them grouped by transport, each group with a
 * student total and a nested route list. The spinner listener stores the chosen id in selectedId
 * and calls getTransportDashboard, whose response fills transportHashMap (transport name to its
 * rows) and transportName (distinct names). TransportRouteAdapter builds one row per group from
 * these and gives each group's rows to a SecondTransportRouteAdapter. Tapping a route's name or
 * count opens a detail fragment for selectedId, the org group and that route's BusRouteID.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;
import com.bravonia.bharadschools.response.TransportDashboardResponse;
import com.bravonia.bharadschools.response.TransportDashboardResponse.TransportDashboardTransportDetailList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISTransportSummarizedDashboardFragment extends BaseFragment {

    /**
     * Taken from MainActivity.getInstance() in onCreate, which runs before onCreateView uses it
     * for titles, progress and API calls.
     */
    MainActivity mActivity;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.rvTrasnportRoute)
    RecyclerView rvTrasnportRoute;
    @BindView(R.id.llNoDataFound)
    LinearLayout no_data_found;
    ArrayAdapter<String> spnnerAdptr;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private Login_Response_Table userBean;
    /**
     * Id of the batch chosen in the spinner. It starts as "0" until the first selection and is
     * read both by the stale-response check in getTransportDashboard and by the route click
     * handlers.
     */
    String selectedId = "0";
    /**
     * These are parallel lists: position p of spnnerList is the title shown in the spinner, and
     * position p of idList is that batch's id. The spinner position therefore indexes idList
     * directly.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    private TransportRouteAdapter transportRouteAdapter;
    /**
     * Rebuilt on every successful dashboard response, mapping each transport name to the rows that
     * share it. The adapter holds this same map and transportName by reference, so both are
     * cleared and refilled before a new adapter is set.
     */
    HashMap<String, List<TransportDashboardTransportDetailList>> transportHashMap = new HashMap<>();
    /**
     * Holds the distinct transport names in HashSet order. Row i of the outer list shows the group
     * named at index i.
     */
    List<String> transportName = new ArrayList<>();
    Methods methods;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mis_transport_summarized, container, false);
        // Binding must come before the RecyclerView is configured below, since rvTrasnportRoute is
        // null until then.
        ButterKnife.bind(this, rootView);
        // Replaces the Methods instance made in onCreate with the single-argument constructor.
        // Later progress and snackbar calls use this one.
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);
        // The outer list is vertical. Each row gets its own vertical manager for its nested list
        // in onBindViewHolder.
        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvTrasnportRoute.setLayoutManager(layoutManagerForUserSummary);
        // Starts the load chain: the batch list request fills the spinner, and the spinner
        // selection in turn triggers the dashboard request.
        getCommonOrgGroupList();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity comes from a static accessor, so onCreateView relies on onCreate having run
        // first.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("MIS Summary", 2);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Only the title bar and click state are reset here; the title is set in onCreateView and
        // onHiddenChanged.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Requests the batch list for the user's org group and fills the spinner from it. Without a
     * connection only a snackbar is shown, the spinner gets no adapter, and no dashboard request
     * follows.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "CLIENT_SECRET_PLACEHOLDER",
                            userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                                @Override
                                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                                    methods.isProgressHide();
                                    // With any other status nothing is added, yet the adapter is
                                    // still set over whatever spnnerList already holds.
                                    if (orgGroupBatchListResponse.statusCode == 1) {
                                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                        }
                                    }
                                    spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                                    spnnerAdptr.setDropDownViewResource(R.layout.spinner_item);
                                    spnnr.setAdapter(spnnerAdptr);
                                    spnnr.setSelection(0);
                                    // The listener is attached after position 0 is selected. When
                                    // the spinner reports that selection, the dashboard for the
                                    // first batch is loaded.
                                    spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // position indexes idList because both lists were
                                            // filled in the same loop. For example, selecting the
                                            // third title sends idList.get(2).
                                            selectedId = idList.get(position);
                                            getTransportDashboard();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the transport rows for selectedId and rebuilds the grouped list. It shows the no-data
     * layout instead when the status is not 1, the list is empty, the request fails, or an
     * exception is thrown while starting the request.
     */
    private void getTransportDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // Captures the id this request was made for. If the user picks another batch
                // before the reply arrives, selectedId changes and the late reply is dropped at
                // the checks below, so an older batch's rows cannot replace a newer one's.
                final String requestedId = selectedId;
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .gettransportDashboard("0", userBean.getOrgGroupId(), selectedId, "Transport"
                                , new Callback<TransportDashboardResponse>() {
                                    @Override
                                    public void success(TransportDashboardResponse transportDashboardResponse, Response response) {
                                        if (!requestedId.equals(selectedId)) {
                                            return;
                                        }
                                        // Status 1 with at least one row shows the list. Status 1
                                        // with no rows, and any other status, both show the
                                        // no-data layout.
                                        if (transportDashboardResponse.StatusCode == 1) {
                                            if (transportDashboardResponse.transportDashboardTransportDetailList.size() > 0) {
                                                rvTrasnportRoute.setVisibility(View.VISIBLE);
                                                no_data_found.setVisibility(View.GONE);
                                                // Both collections are shared with the previous
                                                // adapter, so they are cleared before being rebuilt
                                                // for this response.
                                                transportHashMap.clear();
                                                transportName.clear();
                                                for (int i = 0; i < transportDashboardResponse.transportDashboardTransportDetailList.size(); i++) {
                                                    transportName.add(transportDashboardResponse.transportDashboardTransportDetailList.get(i).Transport);
                                                }
                                                // keep each transport name only once
                                                Set<String> set = new HashSet<>(transportName);
                                                // The names come back in HashSet order, not response
                                                // order, so the order of groups on screen may differ
                                                // from the server's order.
                                                transportName.clear();
                                                transportName.addAll(set);

                                                // Groups rows by Transport in response order. For
                                                // example, rows (A, R1), (B, R2), (A, R3) give A →
                                                // [R1, R3] and B → [R2], alongside names [A, B] in
                                                // some order.
                                                for (int i = 0; i < transportDashboardResponse.transportDashboardTransportDetailList.size(); i++) {
                                                    try {
                                                        String transport = transportDashboardResponse.transportDashboardTransportDetailList.get(i).Transport;
                                                        if (transportHashMap.containsKey(transport)) {
                                                            transportHashMap.get(transport).add(transportDashboardResponse.transportDashboardTransportDetailList.get(i));
                                                        } else {
                                                            List<TransportDashboardTransportDetailList> list = new ArrayList<>();
                                                            list.add(transportDashboardResponse.transportDashboardTransportDetailList.get(i));
                                                            transportHashMap.put(transport, list);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                // A new adapter is set for each response. It keeps
                                                // references to transportHashMap and transportName,
                                                // not snapshots of their current contents.
                                                transportRouteAdapter = new TransportRouteAdapter(transportHashMap, transportDashboardResponse.transportDashboardTransportDetailList, transportName);
                                                rvTrasnportRoute.setAdapter(transportRouteAdapter);
                                            } else {
                                                no_data_found.setVisibility(View.VISIBLE);
                                                rvTrasnportRoute.setVisibility(View.GONE);
                                            }
                                        } else {
                                            rvTrasnportRoute.setVisibility(View.GONE);
                                            no_data_found.setVisibility(View.VISIBLE);
                                        }
                                        // Progress is hidden only after the views are updated, on
                                        // every path that gets past the stale check.
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Same stale check as in success: an error for a batch
                                        // that is no longer selected leaves the current view
                                        // alone.
                                        if (!requestedId.equals(selectedId)) {
                                            return;
                                        }
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        rvTrasnportRoute.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            rvTrasnportRoute.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Outer list with one row per transport group, titled by its name. Each row shows the group's
     * summed student count and a nested list of its routes.
     */
    class TransportRouteAdapter extends RecyclerView.Adapter<TransportRouteAdapter.ViewHolder> {

        /**
         * The map supplies each group's rows by name, and list gives the name for each row
         * position.
         */
        HashMap<String, List<TransportDashboardTransportDetailList>> transportHashmap = new HashMap<>();
        List<TransportDashboardTransportDetailList> transportList = new ArrayList<>();
        List<String> list;

        public TransportRouteAdapter(HashMap<String, List<TransportDashboardTransportDetailList>> transportHashmap, List<TransportDashboardTransportDetailList> transportList, List<String> list) {
            this.transportHashmap = transportHashmap;
            this.transportList = transportList;
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_transport_route, viewGroup, false);
            return new TransportRouteAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int i) {
            int tempValue = 0;
            holder.rvTrasnportRoute.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            holder.txtTitle.setText(list.get(i));
            // A name with no map entry, or with an empty entry, shows a total of 0.
            if (transportHashmap.get(list.get(i)) != null) {
                if (transportHashmap.get(list.get(i)).size() > 0) {
                    int temp = 0;
                    // Sums StudentCount, parsed as an int, over the group's rows; tempValue
                    // carries the running sum between iterations. For example, counts "12", "8"
                    // and "5" give 25.
                    for (int counter = 0; counter < transportHashmap.get(list.get(i)).size(); counter++) {
                        tempValue = temp + Integer.parseInt(transportHashmap.get(list.get(i)).get(counter).StudentCount);
                        temp = tempValue;
                    }
                    holder.tv_total_count.setText(String.valueOf(tempValue));
                } else {
                    holder.tv_total_count.setText(String.valueOf(0));
                }
            } else {
                holder.tv_total_count.setText(String.valueOf(0));
            }
            // Creates a fresh nested adapter on every bind, given this group's rows. If the name
            // has no map entry, the adapter receives null.
            SecondTransportRouteAdapter adapter = new SecondTransportRouteAdapter(transportHashmap.get(list.get(i)));
            holder.rvTrasnportRoute.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            // The row count is the number of map keys, which matches the number of distinct names
            // because both come from the same response.
            return transportHashmap.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.tv_total_count)
            AppCompatTextView tv_total_count;
            @BindView(R.id.llMainTransportRoute)
            LinearLayout llMainTransportRoute;
            @BindView(R.id.llSubTransportRoute)
            LinearLayout llSubTransportRoute;
            @BindView(R.id.rvTrasnportRoute)
            RecyclerView rvTrasnportRoute;
            @BindView(R.id.llFooter)
            LinearLayout llFooter;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Inner list with one row per route in a group, showing the route name and its student count.
     * Both texts can be tapped to open a detail screen.
     */
    class SecondTransportRouteAdapter extends RecyclerView.Adapter<SecondTransportRouteAdapter.ViewHolder> {
        List<TransportDashboardTransportDetailList> valueList;

        public SecondTransportRouteAdapter(List<TransportDashboardTransportDetailList> valueList) {
            this.valueList = valueList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_transport_route_second_layout, parent, false);
            return new SecondTransportRouteAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SecondTransportRouteAdapter.ViewHolder holder, final int position) {
            // With a null list, the single row that getItemCount reports is hidden.
            if (valueList != null) {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.tvRouteName.setText(valueList.get(position).Route);
                holder.tvCount.setText(valueList.get(position).StudentCount);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }

            // Opens the student list for this route. It passes the batch id selected at click
            // time, the org group and the route's BusRouteID, and pushes the new fragment while
            // keeping the current one.
            holder.tvCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TransportMISStudentFragment transportMISStudentFragment = new TransportMISStudentFragment();
                    transportMISStudentFragment.setArgument(selectedId, userBean.getOrgGroupId(), valueList.get(position).BusRouteID);
                    mActivity.pushFragmentDontIgnoreCurrent(transportMISStudentFragment, 3);
                }
            });

            // Opens the route detail screen with the same three arguments as the count tap.
            holder.tvRouteName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TransportMISRouteDetailFragment transportMISRouteDetailFragment = new TransportMISRouteDetailFragment();
                    transportMISRouteDetailFragment.setArgument(selectedId, userBean.getOrgGroupId(), valueList.get(position).BusRouteID);
                    mActivity.pushFragmentDontIgnoreCurrent(transportMISRouteDetailFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list still reports one item, which onBindViewHolder hides.
            return valueList != null ? valueList.size() : 1;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_route_name)
            AppCompatTextView tvRouteName;

            @BindView(R.id.tv_count)
            AppCompatTextView tvCount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
