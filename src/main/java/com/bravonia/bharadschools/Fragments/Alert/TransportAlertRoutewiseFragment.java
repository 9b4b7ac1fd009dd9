/*
 * Shows the bus routes available for a transport alert, split into a pick-up list and a drop list.
 * When the view is created, it binds the views, loads the logged-in user and calls
 * getBusRouteList. That method requests the routes for the user's group, batch and user id. In the
 * Retrofit callback it fills each RecyclerView through its own adapter and toggles a shared
 * no-data panel. Tapping a row opens TransportAlertFragment for that route, tagged as a pick point
 * or a drop point. The two adapters differ only in the list type they hold and that tag.
 */
package com.bravonia.bharadschools.Fragments.Alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class TransportAlertRoutewiseFragment extends BaseFragment {
    /**
     * Filled by ButterKnife.bind in onViewCreated; these are null before that runs.
     */
    @BindView(R.id.rvDropUp)
    RecyclerView rvDropUp;
    @BindView(R.id.rvPickUp)
    RecyclerView rvPickUp;
    /**
     * Both lists share this panel, so its visibility is whatever the last branch that touched it
     * set.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * The logged-in user; its group, batch and user ids scope the route request.
     */
    Login_Response_Table userBean;
    DropUpListAdapter dropUpListAdapter;
    PickUpListAdapter pickUpListAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_transport_alert_routewise, container, false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because the layout managers and the request below both use
        // the bound views.
        ButterKnife.bind(this, view);

        setTitle("Transport Alert");
        mActivity.hideTitleBar(false);

        userBean = common_methods.getLoginUser(mActivity);
        // getBusRouteList uses methods for the progress indicator and the snackbar, so it must be
        // set before that call.
        methods = new Methods(mActivity);
        // A RecyclerView without a layout manager lays out no rows.
        rvPickUp.setLayoutManager(new LinearLayoutManager(mActivity));
        rvDropUp.setLayoutManager(new LinearLayoutManager(mActivity));
        // This runs on every view creation, so a recreated view fetches the routes again.
        getBusRouteList();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated, so the request started there has already taken its ids
        // from the earlier lookup.
        userBean = common_methods.getLoginUser(mActivity);
    }

    /**
     * Returns nothing; results reach only the views. When offline, it shows just a snackbar and
     * leaves the lists as they were. The try block covers building and enqueuing the call on this
     * thread. An exception there, such as a null userBean, hides the progress and shows the
     * no-data panel.
     */
    void getBusRouteList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown only on the online path, and hidden again in success, in failure and in
                // the catch block.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getsendalertbusrouteV2(userBean.getOrgGroupId(), userBean.getOrgGroupBatchId(), userBean.getUserId(), "YOUR_GATEWAY_KEY", new Callback<BusRouteListResponse>() {
                    @Override
                    public void success(BusRouteListResponse busRouteListResponse, Response response) {
                        // Only statusCode 1 fills the lists; any other code shows the no-data
                        // panel even though the HTTP call succeeded.
                        if (busRouteListResponse.statusCode == 1) {
                            if (busRouteListResponse.SendAlertBusRouteOutPickUpList.size() > 0) {
                                rvPickUp.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // The adapter keeps the response list itself, with no copy, and
                                // reads rows from it.
                                pickUpListAdapter = new PickUpListAdapter(busRouteListResponse.SendAlertBusRouteOutPickUpList);
                                rvPickUp.setAdapter(pickUpListAdapter);
                            } else {
                                rvPickUp.setVisibility(View.GONE);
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

                            // This block sets the final state and overrides the two above. Each
                            // list shows when it is non-empty; only when both are empty are both
                            // hidden and the no-data view shown. For example, 3 pick-ups and 0
                            // drops lists the pick-ups only.
                            if (busRouteListResponse.SendAlertBusRouteOutPickUpList.size() > 0 || busRouteListResponse.SendAlertBusRouteOutDropList.size() > 0) {
                                rvDropUp.setVisibility(busRouteListResponse.SendAlertBusRouteOutDropList.size() > 0 ? View.VISIBLE : View.GONE);
                                rvPickUp.setVisibility(busRouteListResponse.SendAlertBusRouteOutPickUpList.size() > 0 ? View.VISIBLE : View.GONE);
                                llNoDataFound.setVisibility(View.GONE);
                                // Adapters are set even for an empty list; that list then renders
                                // no rows, because getItemCount returns 0.
                                pickUpListAdapter = new PickUpListAdapter(busRouteListResponse.SendAlertBusRouteOutPickUpList);
                                rvPickUp.setAdapter(pickUpListAdapter);
                                dropUpListAdapter = new DropUpListAdapter(busRouteListResponse.SendAlertBusRouteOutDropList);
                                rvDropUp.setAdapter(dropUpListAdapter);
                            } else {
                                // Reached only when both lists are empty. For example, 0 pick-ups
                                // and 0 drops hide both lists and show the panel.
                                rvDropUp.setVisibility(View.GONE);
                                rvPickUp.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }

                        } else {
                            rvPickUp.setVisibility(View.GONE);
                            rvDropUp.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                        // On success the progress is hidden after the views are updated; on
                        // failure it is hidden first.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // The activity's errorType handles the Retrofit error; after that, both
                        // lists are hidden as on an empty result.
                        mActivity.errorType(error);
                        rvPickUp.setVisibility(View.GONE);
                        rvDropUp.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // mActivity.rl_main is the view the snackbar is attached to; no request is made.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // This catches only exceptions thrown while the call is set up. Exceptions thrown
            // later inside success or failure do not reach here.
            methods.isProgressHide();
            rvPickUp.setVisibility(View.GONE);
            rvDropUp.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragment show and hide do not call onViewCreated or onResume, so the title and title bar
        // are restored here when the fragment becomes visible again.
        if (!hidden) {
            setTitle("Transport Alert");
            mActivity.hideTitleBar(false);
            // Passes false to the activity's click handler, as onResume does.
            mActivity.getClick().onClick(false);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, alongside onHiddenChanged, so the title bar stays visible whichever
        // way the fragment returns.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);

    }

    class PickUpListAdapter extends RecyclerView.Adapter<PickUpListAdapter.ViewHolder> {
        /**
         * The list from the response, used as given; rows are read from it by position.
         */
        List<BusRouteListResponse.SendAlertBusRouteOutPickUpList> sendAlertBusRouteOutPickUpList;

        public PickUpListAdapter(List<BusRouteListResponse.SendAlertBusRouteOutPickUpList> sendAlertBusRouteOutPickUpList) {
            this.sendAlertBusRouteOutPickUpList = sendAlertBusRouteOutPickUpList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_alert_route, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The position selects resource ids from common_methods. getColor resolves each id to
            // a colour for the row background and the side strip.
            holder.llCircular.setBackgroundColor(mActivity.getResources().getColor(common_methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(common_methods.getViewRandomly(position)));
            holder.actvBustRouteName.setText(sendAlertBusRouteOutPickUpList.get(position).BusRouteName);
            holder.actvTransportManageName.setText(sendAlertBusRouteOutPickUpList.get(position).TransportName);
            holder.actvNoOfStudent.setText(sendAlertBusRouteOutPickUpList.get(position).NoOfStudent);

            // A new listener is set on every bind, replacing the one from the row this holder
            // showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes "Pickpoint" with the tapped route's BusRouteId and TransportId; the
                    // drop adapter passes "Droppoint" instead.
                    TransportAlertFragment featureActivity = new TransportAlertFragment();
                    featureActivity.setArguments("Pickpoint",  sendAlertBusRouteOutPickUpList.get(position).BusRouteId, sendAlertBusRouteOutPickUpList.get(position).TransportId);
                    mActivity.pushFragmentDontIgnoreCurrent(featureActivity, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count comes straight from the response list; an empty list gives zero rows.
            return sendAlertBusRouteOutPickUpList.size();
        }

        /**
         * Uses the same row layout as the drop adapter's holder, and is bound through the
         * generated PickUpListAdapter ViewHolder binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llCircular)
            LinearLayout llCircular;
            @BindView(R.id.actvBustRouteName)
            AppCompatTextView actvBustRouteName;
            @BindView(R.id.actvTransportManageName)
            AppCompatTextView actvTransportManageName;
            @BindView(R.id.actvNoOfStudent)
            AppCompatTextView actvNoOfStudent;

            public ViewHolder(View itemView) {
                super(itemView);
                // Creates the matching generated binding, which throws if any of the five ids is
                // missing from row_transport_alert_route.
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Works like PickUpListAdapter, but over the drop list. Its rows open the alert screen tagged
     * "Droppoint".
     */
    class DropUpListAdapter extends RecyclerView.Adapter<DropUpListAdapter.ViewHolder> {
        List<BusRouteListResponse.SendAlertBusRouteOutDropList> sendAlertBusRouteOutDropList;

        public DropUpListAdapter(List<BusRouteListResponse.SendAlertBusRouteOutDropList> sendAlertBusRouteOutDropList) {
            this.sendAlertBusRouteOutDropList = sendAlertBusRouteOutDropList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_alert_route, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Both colours are chosen by position, as in the pick-up list, so rows at the same
            // index in both lists get the same colours.
            holder.llCircular.setBackgroundColor(mActivity.getResources().getColor(common_methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(common_methods.getViewRandomly(position)));
            holder.actvBustRouteName.setText(sendAlertBusRouteOutDropList.get(position).BusRouteName);
            holder.actvTransportManageName.setText(sendAlertBusRouteOutDropList.get(position).TransportName);
            holder.actvNoOfStudent.setText(sendAlertBusRouteOutDropList.get(position).NoOfStudent);
            // Rebinding replaces the listener, so a tap always uses the position from the most
            // recent bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TransportAlertFragment featureActivity = new TransportAlertFragment();
                    // The "Droppoint" tag, the route id and the transport id are all that
                    // TransportAlertFragment receives from this row.
                    featureActivity.setArguments("Droppoint", sendAlertBusRouteOutDropList.get(position).BusRouteId, sendAlertBusRouteOutDropList.get(position).TransportId);
                    mActivity.pushFragmentDontIgnoreCurrent(featureActivity, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero rows when the response's drop list is empty.
            return sendAlertBusRouteOutDropList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llCircular)
            LinearLayout llCircular;
            @BindView(R.id.actvBustRouteName)
            AppCompatTextView actvBustRouteName;
            @BindView(R.id.actvTransportManageName)
            AppCompatTextView actvTransportManageName;
            @BindView(R.id.actvNoOfStudent)
            AppCompatTextView actvNoOfStudent;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding by name finds the DropUpListAdapter ViewHolder binding class, which
                // fills these five fields.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
