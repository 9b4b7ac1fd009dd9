package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.TransportDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Details of one bus route (vehicle, driver and its stops with pickup and drop times), opened from
 * a route name in the transport summary.
 */
public class TransportMISRouteDetailFragment extends BaseFragment {

    MainActivity mActivity;
    Methods methods;
    AppCompatTextView txtRouteName;
    AppCompatTextView txtVehicle;
    AppCompatTextView txtDriverName;
    RecyclerView rvRouteStop;
    LinearLayout llNoDataFound;
    private String selectedId = "0";
    private String orgGroupId = "";
    private String busRouteId = "0";

    /**
     * Batch (CommonOrgGroupBatchId), org group and bus route of the list; call before showing.
     */
    public void setArgument(String selectedId, String orgGroupId, String busRouteId) {
        this.selectedId = selectedId;
        this.orgGroupId = orgGroupId;
        this.busRouteId = busRouteId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transport_mis_route_detail, container, false);
        txtRouteName = (AppCompatTextView) view.findViewById(R.id.txtRouteName);
        txtVehicle = (AppCompatTextView) view.findViewById(R.id.txtVehicle);
        txtDriverName = (AppCompatTextView) view.findViewById(R.id.txtDriverName);
        rvRouteStop = (RecyclerView) view.findViewById(R.id.rvRouteStop);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        mActivity.setTitle("Route Details", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvRouteStop.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        getRouteDetail();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("Route Details", 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    private void getRouteDetail() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().gettransportDashboard(busRouteId, orgGroupId,
                    selectedId, "Route", new Callback<TransportDashboardResponse>() {
                        @Override
                        public void success(TransportDashboardResponse response, Response response2) {
                            methods.isProgressHide();
                            if (response.StatusCode == 1 && response.transportDashboardRouteDetailList != null
                                    && response.transportDashboardRouteDetailList.size() > 0) {
                                rvRouteStop.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                TransportDashboardResponse.TransportDashboardRouteDetailList first = response.transportDashboardRouteDetailList.get(0);
                                txtRouteName.setText(first.Route);
                                txtVehicle.setText(first.Vehicle);
                                txtDriverName.setText(first.DriverName);
                                rvRouteStop.setAdapter(new RouteStopAdapter(response.transportDashboardRouteDetailList));
                            } else {
                                rvRouteStop.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rvRouteStop.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * One row per stop: its name, pickup time and drop time.
     */
    class RouteStopAdapter extends RecyclerView.Adapter<RouteStopAdapter.ViewHolder> {
        List<TransportDashboardResponse.TransportDashboardRouteDetailList> rows;

        RouteStopAdapter(List<TransportDashboardResponse.TransportDashboardRouteDetailList> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_mis_route_stop, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TransportDashboardResponse.TransportDashboardRouteDetailList row = rows.get(position);
            holder.txtStopName.setText(row.StopName);
            holder.txtPickupTime.setText(row.PickupTime);
            holder.txtDropTime.setText(row.DropTime);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtStopName;
            AppCompatTextView txtPickupTime;
            AppCompatTextView txtDropTime;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                txtStopName = (AppCompatTextView) itemView.findViewById(R.id.txtStopName);
                txtPickupTime = (AppCompatTextView) itemView.findViewById(R.id.txtPickupTime);
                txtDropTime = (AppCompatTextView) itemView.findViewById(R.id.txtDropTime);
            }
        }
    }
}
