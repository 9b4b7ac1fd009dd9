/*
 * Base class for lists opened from one bus route. It keeps the batch, org group and bus route ids,
 * requests that route's rows of one type through gettransportDashboard, and hands a non-empty
 * reply to the subclass. The expected order is: the constructor (title and type from the
 * subclass), setArgument, then onCreate (activity and helpers). Next comes the subclass's
 * onCreateView, which finds its views, sets llNoDataFound and calls start; start configures the
 * title bar and list and sends the request. Subclasses supply rows to pick their list from the
 * reply and show to fill the screen.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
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
 * A list opened from one bus route of the MIS transport summary: the route's rows of one
 * gettransportdashBoard Type, or the no-data panel when there are none.
 */
public abstract class TransportMISRouteListFragment extends BaseFragment {

    /**
     * Taken from MainActivity.getInstance() in onCreate, not from getActivity(), and used for the
     * title bar, error reporting and snackbars.
     */
    MainActivity mActivity;
    Methods methods;
    /**
     * Set by the subclass; the request callbacks toggle it, so it must be assigned before start.
     */
    LinearLayout llNoDataFound;
    private RecyclerView rvRows;
    /**
     * Defaults that are sent as they stand when setArgument is never called: "0", empty and "0".
     */
    private String selectedId = "0";
    private String orgGroupId = "";
    private String busRouteId = "0";
    private final String title;
    /**
     * With title, fixed by the subclass in the constructor and never changed.
     */
    private final String type;

    TransportMISRouteListFragment(String title, String type) {
        this.title = title;
        this.type = type;
    }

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

    /**
     * Called from onCreateView once the views are found: sets the title bar, lays rvRows out
     * vertically and loads the rows.
     */
    void start(RecyclerView rvRows) {
        // Kept for the request callbacks, which switch the list between visible and gone.
        this.rvRows = rvRows;
        mActivity.setTitle(title, 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvRows.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The request goes out last, once the title bar and the layout manager are in place.
        getRouteRows();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reapplies the title bar settings and this list's title each time the fragment is shown
        // or hidden.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.setTitle(title, 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    private void getRouteRows() {
        // No connection means a snackbar only: nothing is requested and the views keep their
        // current state.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The ids go in the order bus route, org group, batch, followed by the subclass's
            // type.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().gettransportDashboard(busRouteId, orgGroupId,
                    selectedId, type, new Callback<TransportDashboardResponse>() {
                        @Override
                        public void success(TransportDashboardResponse response, Response response2) {
                            // The progress indicator is hidden before the result is examined.
                            methods.isProgressHide();
                            // rows may be evaluated twice, so a subclass must return the same list
                            // each time. A StatusCode other than 1, a null list or an empty list
                            // all lead to the no-data panel.
                            if (response.StatusCode == 1 && rows(response) != null
                                    && rows(response).size() > 0) {
                                rvRows.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                show(response);
                            } else {
                                rvRows.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The activity reports the error, and the views then end as they would
                            // after an empty reply.
                            mActivity.errorType(error);
                            rvRows.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * This list's rows in response (null when the reply has none).
     */
    abstract List<?> rows(TransportDashboardResponse response);

    /**
     * Fills the screen from response, whose rows are not empty.
     */
    abstract void show(TransportDashboardResponse response);
}
