/*
 * Shows one bus route: a header with the route name, vehicle and driver, and a list of the route's
 * stops with pickup and drop times. It fills in the two hooks of TransportMISRouteListFragment.
 * The constructor fixes the title and the request type. onCreateView finds the views, including
 * the inherited no-data panel, before calling start. rows picks transportDashboardRouteDetailList
 * from the reply. show is called by the base class only after that list proved non-empty.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.response.TransportDashboardResponse;

import java.util.List;

/**
 * Details of one bus route (vehicle, driver and its stops with pickup and drop times), opened from
 * a route name in the transport summary.
 */
public class TransportMISRouteDetailFragment extends TransportMISRouteListFragment {

    AppCompatTextView txtRouteName;
    AppCompatTextView txtVehicle;
    AppCompatTextView txtDriverName;
    RecyclerView rvRouteStop;

    public TransportMISRouteDetailFragment() {
        // The second value is the type argument the base class passes to gettransportDashboard.
        super("Route Details", "Route");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transport_mis_route_detail, container, false);
        txtRouteName = (AppCompatTextView) view.findViewById(R.id.txtRouteName);
        txtVehicle = (AppCompatTextView) view.findViewById(R.id.txtVehicle);
        txtDriverName = (AppCompatTextView) view.findViewById(R.id.txtDriverName);
        rvRouteStop = (RecyclerView) view.findViewById(R.id.rvRouteStop);
        // The no-data panel is a base class field the request callback shows or hides, so it must
        // be set before start sends the request.
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        start(rvRouteStop);
        return view;
    }

    @Override
    List<?> rows(TransportDashboardResponse response) {
        // May return null; the base class treats null exactly like an empty list.
        return response.transportDashboardRouteDetailList;
    }

    @Override
    void show(TransportDashboardResponse response) {
        // get(0) cannot fail because the base class calls show only when this list has at least
        // one row; the header reads route, vehicle and driver from that first row alone.
        TransportDashboardResponse.TransportDashboardRouteDetailList first = response.transportDashboardRouteDetailList.get(0);
        txtRouteName.setText(first.Route);
        txtVehicle.setText(first.Vehicle);
        txtDriverName.setText(first.DriverName);
        // The adapter receives the whole list, first row included, so each entry becomes one stop
        // row.
        rvRouteStop.setAdapter(new RouteStopAdapter(response.transportDashboardRouteDetailList));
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

        /**
         * Resolves the three text views once per inflated row so onBindViewHolder only sets text.
         */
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
