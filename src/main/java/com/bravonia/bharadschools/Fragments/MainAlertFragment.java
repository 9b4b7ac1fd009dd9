/*
 * Shows the alert screen as a three-column grid of tiles, filtered by what is stored for the
 * logged-in user. A fixed catalogue of three tile models, each an id plus an icon, is matched
 * against the DashBoardResponse_Table rows whose Current_UserId is that user. Only the matched
 * tiles reach AlertDashBoardAdapter. The grid is built once in onCreateView; later callbacks only
 * restore the shared activity header.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.AlertDashBoardAdapter;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.AlertDashboardModel;
import com.bravonia.bharadschools.response.DashBoardResponse_Table;
import com.bravonia.bharadschools.response.DashBoardResponse_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

public class MainAlertFragment extends BaseFragment {
    @BindView(R.id.rvMarketingDashboard)
    RecyclerView rvMarketingDashboard;
    Methods methods;
    List<AlertDashboardModel> marketingDashboards = new ArrayList<>();
    List<AlertDashboardModel> marketingDashboardDisplay = new ArrayList<>();
    AlertDashBoardAdapter marketingAdapter;
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_dashboard, container, false);

        (getActivity()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Alert", 2, false, false, false, false, false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView10), android.graphics.PorterDuff.Mode.MULTIPLY);
        // userBean is handed to the adapter; the query below fetches the login user again just to
        // read its id.
        userBean = Common_Methods.getLoginUser(mActivity);


        rvMarketingDashboard.setHasFixedSize(true);
        // Three columns; setHasFixedSize above lets the RecyclerView skip relayout when item
        // changes do not alter its size.
        rvMarketingDashboard.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Loads every stored dashboard row for the current user id. An empty result leaves the
        // display list, and so the grid, empty.
        List<DashBoardResponse_Table> list = new Select().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq
                (Common_Methods.getLoginUser(mActivity).getUserId())).queryList();

        // The lists are fields, so they are cleared first; otherwise a recreated view on the same
        // instance would append the catalogue a second time.
        marketingDashboards.clear();
        marketingDashboards.add(0, new AlertDashboardModel("30103", R.drawable.ic_custom_alert));
        marketingDashboards.add(1, new AlertDashboardModel("30713", R.drawable.ic_transport_alert));
        marketingDashboards.add(2, new AlertDashboardModel("31188", R.drawable.ic_predefined_alert));


        marketingDashboardDisplay.clear();

        // Output order follows the query's row order, not the catalogue order. For example, rows
        // with ids 30713 then 30103 put the ic_transport_alert tile before the ic_custom_alert
        // tile. A row id stored twice adds its tile twice, and row ids not in the catalogue add
        // nothing.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < marketingDashboards.size(); j++) {
                if (list.get(i).getId().equals(marketingDashboards.get(j).getItem_id()))
                    marketingDashboardDisplay.add(marketingDashboards.get(j));
            }
        }

        marketingAdapter = new AlertDashBoardAdapter(mActivity, userBean, marketingDashboardDisplay);
        rvMarketingDashboard.setAdapter(marketingAdapter);


        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // This runs on both hide and show; the header is reset only when shown.
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Alert", 2, false, false, false, false, false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView10), android.graphics.PorterDuff.Mode.MULTIPLY);

    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground. It reapplies only the title bar and click state,
        // not the title or the dot color.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
