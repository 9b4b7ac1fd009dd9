/*
 * Shows the logged-in user's school bus route in two tabs, pickup and drop. onCreateView binds the
 * views, wires both tab headers and calls getRouteInfo, whose single response fills the pickup and
 * drop detail cards and stores each tab's bus route id in busRoutIdPickUp and busRoutIdDrop.
 * getRouteDetail then fetches the stop list for one route id and replaces that user's cached rows
 * in MyRouteDetail_Table. setInfoDetailFromDB reads those rows back into the adapter of the tab
 * whose id matches. When a detail call fails or there is no connection, rows cached by an earlier
 * fetch are shown instead.
 */
package com.bravonia.bharadschools.Fragments.myRouteInfo;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.myRouteInfo.MyRouteDetailResponse;
import com.bravonia.bharadschools.response.myRouteInfo.MyRouteDetail_Table;
import com.bravonia.bharadschools.response.myRouteInfo.MyRouteDetail_Table_Table;
import com.bravonia.bharadschools.response.myRouteInfo.MyRouteInfoResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyRoutInfoFragment extends BaseFragment {
    @BindView(R.id.tvPickup)
    AppCompatTextView tvPickup;
    @BindView(R.id.tvDrop)
    AppCompatTextView tvDrop;
    @BindView(R.id.actvRouteCode)
    AppCompatTextView actvRouteCode;
    @BindView(R.id.actvRouteNumber)
    AppCompatTextView actvRouteNumber;
    @BindView(R.id.actvBusRoute)
    AppCompatTextView actvBusRoute;
    @BindView(R.id.actvRouteRemarks)
    AppCompatTextView actvRouteRemarks;
    @BindView(R.id.actvPickupBusRoute)
    AppCompatTextView actvPickupBusRoute;
    @BindView(R.id.actvPickUpNumber)
    AppCompatTextView actvPickUpNumber;
    @BindView(R.id.actvDriverName)
    AppCompatTextView actvDriverName;
    @BindView(R.id.actvDriverMo)
    AppCompatTextView actvDriverMo;
    @BindView(R.id.actvConductorName)
    AppCompatTextView actvConductorName;
    @BindView(R.id.actvConductorMo)
    AppCompatTextView actvConductorMo;
    @BindView(R.id.actvVehicleNo)
    AppCompatTextView actvVehicleNo;
    @BindView(R.id.actvPickUpLocation)
    AppCompatTextView actvPickUpLocation;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.rvPickupRoute)
    RecyclerView rvPickupRoute;
    @BindView(R.id.rvDropRoute)
    RecyclerView rvDropRoute;
    @BindView(R.id.cvPickupDetails)
    CardView cvPickupDetails;
    @BindView(R.id.actvPickupDriverName)
    AppCompatTextView actvPickupDriverName;
    @BindView(R.id.actvPickupDriverMo)
    AppCompatTextView actvPickupDriverMo;
    @BindView(R.id.actvPickupConductorName)
    AppCompatTextView actvPickupConductorName;
    @BindView(R.id.actvPickupConductorMo)
    AppCompatTextView actvPickupConductorMo;
    @BindView(R.id.actvPickupVehicleNo)
    AppCompatTextView actvPickupVehicleNo;
    @BindView(R.id.cvDropDetails)
    CardView cvDropDetails;
    @BindView(R.id.actvDropLocation)
    AppCompatTextView actvDropLocation;
    @BindView(R.id.actvPickupTimeHeading)
    AppCompatTextView actvPickupTimeHeading;
    @BindView(R.id.actvDropTimeHeading)
    AppCompatTextView actvDropTimeHeading;
    /**
     * Provides the progress indicator and snackbar used around every network call.
     */
    Methods methods;
    /**
     * Source of every id sent to the server and used as the cache key; it is set in onCreateView
     * before getRouteInfo runs, and each id string must parse with Long.parseLong or the call
     * throws NumberFormatException.
     */
    Login_Response_Table userBean;
    /**
     * Route ids of the drop and pickup tabs, 0 until a getRouteInfo response with entries sets
     * them; setInfoDetailFromDB compares its argument against them to pick which list to fill.
     */
    long busRoutIdDrop, busRoutIdPickUp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_rout_info, container, false);
        // Binding must come before any field use below, since the listeners and getRouteInfo all
        // touch the bound views.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        setTitle(R.string.header_myRouteInfo);
        // Tints the activity's colour dot with this screen's view colour.
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView6), PorterDuff.Mode.MULTIPLY);
        userBean = common_methods.getLoginUser(mActivity);

        // Each list needs its own layout manager, because a RecyclerView with none lays out no
        // rows.
        rvPickupRoute.setLayoutManager(new LinearLayoutManager(mActivity));
        rvDropRoute.setLayoutManager(new LinearLayoutManager(mActivity));
        // Selecting Pickup underlines it, greys Drop, shows only the pickup list, card and time
        // heading, and refetches the pickup stops on every tap; before route info has arrived, the
        // id passed is 0.
        tvPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPickup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                tvDrop.setBackgroundDrawable(null);
                tvPickup.setTextColor(getResources().getColor(R.color.colorSecondary));
                tvDrop.setTextColor(getResources().getColor(R.color.colorTextGray));
                rvPickupRoute.setVisibility(View.VISIBLE);
                rvDropRoute.setVisibility(View.GONE);
                cvPickupDetails.setVisibility(View.VISIBLE);
                actvPickupTimeHeading.setVisibility(View.VISIBLE);
                cvDropDetails.setVisibility(View.GONE);
                actvDropTimeHeading.setVisibility(View.GONE);
                getRouteDetail(busRoutIdPickUp);
            }
        });

        // Mirror of the Pickup handler for the drop side; this is the only call that passes
        // busRoutIdDrop, so on first load the drop list is filled only when both routes share an
        // id.
        tvDrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDrop.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                tvPickup.setBackgroundDrawable(null);
                tvDrop.setTextColor(getResources().getColor(R.color.colorSecondary));
                tvPickup.setTextColor(getResources().getColor(R.color.colorTextGray));
                rvDropRoute.setVisibility(View.VISIBLE);
                rvPickupRoute.setVisibility(View.GONE);
                cvDropDetails.setVisibility(View.VISIBLE);
                actvDropTimeHeading.setVisibility(View.VISIBLE);
                cvPickupDetails.setVisibility(View.GONE);
                actvPickupTimeHeading.setVisibility(View.GONE);

                getRouteDetail(busRoutIdDrop);

            }
        });

        // Starts the load chain; the pickup route's stop list follows from getRouteInfo's success
        // callback.
        getRouteInfo();

        return view;
    }

    /*call this api to get both pickup & drop info*/
    void getRouteInfo() {
        // Needs a connection: offline, it shows a snackbar and the no-data layout and makes no
        // request, since this header info has no local cache.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress indicator is hidden again in both the success and the failure callback.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMyRouteInfoV2(Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserSourceId()), "API_KEY_PLACEHOLDER", Long.parseLong(userBean.getUserId()), new Callback<MyRouteInfoResponse>() {
                @Override
                public void success(MyRouteInfoResponse response, Response response2) {
                    methods.isProgressHide();
                    // StatusCode 1 means success; any other value shows the server's Message in a
                    // dialog that only its Ok button closes.
                    if (response.StatusCode == 1) {
                        llMain.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);

                        // Every field is taken from the first pickup entry, however many the list
                        // holds, and that entry's BusRouteId becomes the pickup tab's route.
                        if (response.MyRouteInfoPickupList.size() > 0) {
                            for (int i = 0; i < response.MyRouteInfoPickupList.size(); i++) {
                                actvPickupBusRoute.setText(response.MyRouteInfoPickupList.get(0).BusRoute);
                                // Concatenating with an empty string passes a String to setText;
                                // if RouteNumber is an int, passing it bare would select
                                // setText(int), which takes a resource id.
                                actvPickUpNumber.setText("" + response.MyRouteInfoPickupList.get(0).RouteNumber);
                                actvPickupVehicleNo.setText(response.MyRouteInfoPickupList.get(0).Vehicle);
                                actvPickupDriverName.setText(response.MyRouteInfoPickupList.get(0).DriverName);
                                actvPickupDriverMo.setText(response.MyRouteInfoPickupList.get(0).DriverMobileNo);
                                actvPickupConductorName.setText(response.MyRouteInfoPickupList.get(0).ConductorName);
                                actvPickupConductorMo.setText(response.MyRouteInfoPickupList.get(0).ConductorMobileNo);
                                // The location text gets a leading space; in the empty branch it
                                // is only a dash.
                                actvPickUpLocation.setText(" " + response.MyRouteInfoPickupList.get(0).PickupLocation);

                                busRoutIdPickUp = response.MyRouteInfoPickupList.get(0).BusRouteId;
                            }
                        } else {
                            // With no pickup entries every field shows a dash and busRoutIdPickUp
                            // keeps its previous value.
                            actvPickupBusRoute.setText("-");
                            actvPickUpNumber.setText("-");
                            actvPickupVehicleNo.setText("-");
                            actvPickupDriverName.setText("-");
                            actvPickupDriverMo.setText("-");
                            actvPickupConductorName.setText("-");
                            actvPickupConductorMo.setText("-");
                            actvPickUpLocation.setText("-");
                        }

                        // Same scheme for the drop card, filled from the first drop entry, which
                        // also supplies the route code and remark.
                        if (response.MyRouteInfoDropList.size() > 0) {
                            for (int i = 0; i < response.MyRouteInfoDropList.size(); i++) {
                                actvRouteCode.setText(response.MyRouteInfoDropList.get(0).RouteCode);
                                actvRouteNumber.setText("" + response.MyRouteInfoDropList.get(0).RouteNumber);
                                actvBusRoute.setText(response.MyRouteInfoDropList.get(0).BusRoute);
                                actvRouteRemarks.setText(response.MyRouteInfoDropList.get(0).Remark);
                                actvDriverName.setText(response.MyRouteInfoDropList.get(0).DriverName);
                                actvDriverMo.setText(response.MyRouteInfoDropList.get(0).DriverMobileNo);
                                actvConductorName.setText(response.MyRouteInfoDropList.get(0).ConductorName);
                                actvConductorMo.setText(response.MyRouteInfoDropList.get(0).ConductorMobileNo);
                                actvVehicleNo.setText(response.MyRouteInfoDropList.get(0).Vehicle);
                                actvDropLocation.setText(" " + response.MyRouteInfoDropList.get(0).DropLocation);

                                busRoutIdDrop = response.MyRouteInfoDropList.get(0).BusRouteId;
                            }
                        } else {
                            // An empty drop list leaves busRoutIdDrop unchanged, so a later Drop
                            // tap requests whatever id it held, 0 on first load.
                            actvRouteCode.setText("-");
                            actvRouteNumber.setText("-");
                            actvBusRoute.setText("-");
                            actvRouteRemarks.setText("-");
                            actvDriverName.setText("-");
                            actvDriverMo.setText("-");
                            actvConductorName.setText("-");
                            actvConductorMo.setText("-");
                            actvVehicleNo.setText("-");
                            actvDropLocation.setText("-");
                        }
                    } else {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setCancelable(false)
                                .setMessage(response.Message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                    // Runs after either branch, so the pickup stop list is requested even on a
                    // non-1 status; when no pickup id has been set, it asks for route 0.
                    getRouteDetail(busRoutIdPickUp);
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failed request swaps the route layout for the no-data view, leaves both
                    // route ids as they were and passes the error to the activity's errorType.
                    llMain.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            llMain.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);

        }
    }

    /*get bus route detail*/
    void getRouteDetail(final long busRoutId) {
        // Fetches the stops of one route and renders them through the local cache, so the success,
        // failure and offline paths all end in setInfoDetailFromDB with the same id.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMyRouteDetail(busRoutId, Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), "API_KEY_PLACEHOLDER", Long.parseLong(userBean.getUserId()), new Callback<MyRouteDetailResponse>() {
                @Override
                public void success(MyRouteDetailResponse myRouteDetailResponse, Response response) {
                    methods.isProgressHide();
                    if (myRouteDetailResponse.statusCode == 1) {
                        // Clears this user's cached stops for the route before inserting, so
                        // fetching again does not duplicate rows. Rows are cleared by user and
                        // route, matching how setInfoDetailFromDB reads them back.
                        new Delete().from(MyRouteDetail_Table.class).where(MyRouteDetail_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                .and(MyRouteDetail_Table_Table.BusRouteId.eq(busRoutId))
                                .query();
                        // Each stop becomes one row keyed by route and user, carrying the org ids,
                        // the stop name and both times; an empty grid list leaves the route with
                        // no cached stops after the delete.
                        for (int i = 0; i < myRouteDetailResponse.myRouteInfoGridList.size(); i++) {
                            MyRouteDetail_Table routeDetail_table = new MyRouteDetail_Table();
                            routeDetail_table.setBusRouteId(busRoutId);
                            routeDetail_table.setOrgGroupBatchId(Long.parseLong(userBean.getOrgGroupBatchId()));
                            routeDetail_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                            routeDetail_table.setUserId(Long.parseLong(userBean.getUserId()));
                            routeDetail_table.setDropTime(myRouteDetailResponse.myRouteInfoGridList.get(i).dropTime);
                            routeDetail_table.setPickupTime(myRouteDetailResponse.myRouteInfoGridList.get(i).pickupTime);
                            routeDetail_table.setName(myRouteDetailResponse.myRouteInfoGridList.get(i).name);
                            routeDetail_table.save();
                        }
                        // Rendering reads the rows back from the table rather than from the
                        // response, so the online path shows exactly what the offline path would.
                        setInfoDetailFromDB(busRoutId);
                    } else {
                        // On a non-1 status the old cached rows are kept and nothing is
                        // re-rendered; only the server's message is shown.
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setCancelable(false)
                                .setMessage(myRouteDetailResponse.message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // Falls back to rows saved by an earlier successful fetch for this user and
                    // route, which may be none.
                    setInfoDetailFromDB(busRoutId);
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // Offline, the cached stops are shown without any request.
            setInfoDetailFromDB(busRoutId);
        }
    }

    /*get route detail list from db*/
    void setInfoDetailFromDB(long busRouteId) {
        // Reads this user's cached stops for the given route; an empty result still installs an
        // adapter, which clears the visible list.
        List<MyRouteDetail_Table> infoList = new Select().from(MyRouteDetail_Table.class).where(MyRouteDetail_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(MyRouteDetail_Table_Table.BusRouteId.eq(busRouteId))
                .queryList();

        // Each list is refilled only when the id is its tab's route. Only the visible
        // RecyclerView shows, because the tab handlers toggle visibility.
        if (infoList != null && busRouteId == busRoutIdPickUp) {
            // A new adapter replaces the previous one, so the list is fully redrawn rather than
            // updated in place.
            PickupRouteAdapter pickupRouteAdapter = new PickupRouteAdapter(infoList);
            rvPickupRoute.setAdapter(pickupRouteAdapter);
        }

        // The two checks are independent: with pickup id 12 and drop id 12, a call with 12 fills
        // both lists from the same rows, while with pickup 12 and drop 15, a call with 15 fills
        // only the drop list.
        if (infoList != null && busRouteId == busRoutIdDrop) {
            DropRouteAdapter dropRouteAdapter = new DropRouteAdapter(infoList);
            rvDropRoute.setAdapter(dropRouteAdapter);
        }

    }

    /**
     * Shows the stops of the pickup route, each row giving a stop name and its pickup time; it
     * keeps the list it was given and uses its size as the row count.
     */
    class PickupRouteAdapter extends RecyclerView.Adapter<PickupRouteAdapter.ViewHolder> {
        List<MyRouteDetail_Table> infoList;

        public PickupRouteAdapter(List<MyRouteDetail_Table> infoList) {
            this.infoList = infoList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_pickup_route_info, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            viewHolder.actvPickupTime.setText(infoList.get(i).getPickupTime());
            viewHolder.actvPickupName.setText(infoList.get(i).getName());
        }

        @Override
        public int getItemCount() {
            return infoList.size();
        }

        /**
         * Holds a row's two text views, bound by id when the holder is built.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvPickupTime)
            AppCompatTextView actvPickupTime;
            @BindView(R.id.actvPickupName)
            AppCompatTextView actvPickupName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Same shape as PickupRouteAdapter but inflates the drop row layout and shows each stop's drop
     * time; both adapters read the same cached rows, which carry both times.
     */
    class DropRouteAdapter extends RecyclerView.Adapter<DropRouteAdapter.ViewHolder> {
        List<MyRouteDetail_Table> infoList;

        public DropRouteAdapter(List<MyRouteDetail_Table> infoList) {
            this.infoList = infoList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_drop_route_info, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            viewHolder.actvDropTime.setText(infoList.get(i).getDropTime());
            viewHolder.actvDropName.setText(infoList.get(i).getName());
        }

        @Override
        public int getItemCount() {
            return infoList.size();
        }

        /**
         * Holds the drop row's time and name views, bound in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvDropTime)
            AppCompatTextView actvDropTime;
            @BindView(R.id.actvDropName)
            AppCompatTextView actvDropName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
