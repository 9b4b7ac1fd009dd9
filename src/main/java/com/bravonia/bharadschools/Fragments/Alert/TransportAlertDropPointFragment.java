/*
 * Lists the organisation's bus routes for sending drop-point transport alerts and opens the alert
 * composer for the route the user taps. onViewCreated binds the views, loads the login record and
 * calls getBusRouteList, which asks the web API for the route list and fills the RecyclerView
 * through DropUpListAdapter. The empty-state layout is shown instead of the list whenever the
 * request fails, the status is not 1 or the list is empty. Tapping a row pushes a
 * TransportAlertFragment set to drop-point mode with that row's route and transport ids.
 */
package com.bravonia.bharadschools.Fragments.Alert;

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

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.BusRouteListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransportAlertDropPointFragment extends BaseFragment {
    @BindView(R.id.rvDropUp)
    RecyclerView rvDropUp;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Rebuilt on every successful load with the newly received list rather than updated in place.
     */
    DropUpListAdapter dropUpListAdapter;

    /**
     * Login record whose org group id, batch id and user id are sent with the route request.
     */
    Login_Response_Table userBean;

    public TransportAlertDropPointFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transport_alert_drop, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before getBusRouteList runs, because its callbacks change the list
        // and empty-state visibility.
        ButterKnife.bind(this, view);
        setTitle("Transport Alert");



        mActivity.hideTitleBar(false);
        userBean = Common_Methods.getLoginUser(mActivity);
        methods = new Methods(mActivity);
        rvDropUp.setLayoutManager(new LinearLayoutManager(mActivity));
        getBusRouteList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the login record again; onViewCreated has already set it before the first request.
        userBean = Common_Methods.getLoginUser(mActivity);
    }

    /**
     * Shows the shared progress indicator and requests the route list; the indicator is hidden on
     * success, on failure and when a synchronous exception is thrown.
     */
    void getBusRouteList() {
        try {
            // Offline: only a snackbar is shown; no progress is started and the list and
            // empty-state views keep their current visibility.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getsendalertbusrouteV2(userBean.getOrgGroupId(), userBean.getOrgGroupBatchId(), userBean.getUserId(), "API_PASSWORD_PLACEHOLDER", new Callback<BusRouteListResponse>() {
                            @Override
                            public void success(BusRouteListResponse busRouteListResponse, Response response) {
                                // Only status 1 counts as success; any other status shows the
                                // empty state just like a network failure.
                                if (busRouteListResponse.statusCode == 1) {
                                    // A non-empty list switches the RecyclerView on and the
                                    // empty-state layout off; with zero routes the reverse
                                    // happens.
                                    if (busRouteListResponse.SendAlertBusRouteOutDropList.size() > 0) {
                                        rvDropUp.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        dropUpListAdapter = new DropUpListAdapter(busRouteListResponse.SendAlertBusRouteOutDropList);
                                        rvDropUp.setAdapter(dropUpListAdapter);
                                    } else {
                                        rvDropUp.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                    if (busRouteListResponse.SendAlertBusRouteOutDropList.size() > 0) {
                                        rvDropUp.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        dropUpListAdapter = new DropUpListAdapter(busRouteListResponse.SendAlertBusRouteOutDropList);
                                        rvDropUp.setAdapter(dropUpListAdapter);
                                    } else {
                                        rvDropUp.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    rvDropUp.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();

                                // The activity's errorType handles how the Retrofit error is
                                // reported to the user.
                                mActivity.errorType(error);

                                rvDropUp.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            // Catches exceptions thrown while building or starting the request, for example when
            // the login record is missing, and shows the empty state.
            methods.isProgressHide();
            rvDropUp.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }


    /**
     * Adapter over the drop-point route rows; it keeps a reference to the list it was given and
     * reads each row by position.
     */
    class DropUpListAdapter extends RecyclerView.Adapter<DropUpListAdapter.ViewHolder> {

        List<BusRouteListResponse.SendAlertBusRouteOutDropList> sendAlertBusRouteOutDropList;

        public DropUpListAdapter(List<BusRouteListResponse.SendAlertBusRouteOutDropList> sendAlertBusRouteOutDropList) {
            this.sendAlertBusRouteOutDropList = sendAlertBusRouteOutDropList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_alert_route, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Row colours come from Common_Methods by position, so a given position always gets
            // the same background and accent colours.
            holder.llCircular.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.actvBustRouteName.setText(sendAlertBusRouteOutDropList.get(position).BusRouteName);
            holder.actvTransportManageName.setText(sendAlertBusRouteOutDropList.get(position).TransportName);
            // NoOfStudent is passed to setText as it is stored on the row.
            holder.actvNoOfStudent.setText(sendAlertBusRouteOutDropList.get(position).NoOfStudent);

            // The click listener closes over the position it was bound with and reads that row's
            // ids when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TransportAlertFragment transportAlertFragment = new TransportAlertFragment();
                    // The string Droppoint sets the composer's mode, followed by the tapped row's
                    // BusRouteId and TransportId.
                    transportAlertFragment.setArguments("Droppoint", sendAlertBusRouteOutDropList.get(position).BusRouteId ,sendAlertBusRouteOutDropList.get(position).TransportId);
                    // Pushed on top without discarding this fragment, so back returns to this
                    // route list.
                    mActivity.pushFragmentDontIgnoreCurrent(transportAlertFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return sendAlertBusRouteOutDropList.size();
        }


        /**
         * Row holder whose fields are filled by the matching generated binding class when
         * ButterKnife.bind runs in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvBustRouteName)
            AppCompatTextView actvBustRouteName;

            @BindView(R.id.actvTransportManageName)
            AppCompatTextView actvTransportManageName;

            @BindView(R.id.actvNoOfStudent)
            AppCompatTextView actvNoOfStudent;

            @BindView(R.id.view_color)
            View view_color;

            @BindView(R.id.llCircular)
            LinearLayout llCircular;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Only when the fragment becomes visible again is the title reset and the title bar and click
     * state reapplied; hiding it changes nothing here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            setTitle("Transport Alert");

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
