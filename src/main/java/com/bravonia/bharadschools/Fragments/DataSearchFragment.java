/*
 * Shows a three-column grid of search shortcuts. It picks, from four fixed entries, only those
 * whose item id matches a dashboard row stored locally for the logged-in user, in the order those
 * rows come back from the query. onCreateView inflates and binds the layout, sets up the host
 * activity's title bar, drawer and title, runs the query, filters the entries and hands the result
 * to DataSearchAdapter. onHiddenChanged and onResume reapply parts of that activity setup when the
 * fragment is shown again or resumed.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.DataSearchAdapter;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.DashBoardResponse_Table;
import com.bravonia.bharadschools.response.DashBoardResponse_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MarketingDashboardModel;

import java.util.ArrayList;
import java.util.List;

public class DataSearchFragment extends BaseFragment {

    @BindView(R.id.rvMarketingDashboard)
    RecyclerView rvMarketingDashboard;
    DataSearchAdapter marketingAdapter;
    /**
     * Full set of four candidate entries, rebuilt on every onCreateView.
     */
    List<MarketingDashboardModel> marketingDashboards = new ArrayList<MarketingDashboardModel>();
    /**
     * Subset of marketingDashboards that the grid shows; the adapter is given this same list
     * object.
     */
    List<MarketingDashboardModel> marketingDashboardDisplay = new ArrayList<MarketingDashboardModel>();

    private GridLayoutManager layoutManager;

    Methods methods;
    Login_Response_Table userBean;
    MainActivity mainActivity;

    public DataSearchFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_dashboard, container, false);
        // The flag is set on the activity's window, so it affects the whole screen and not only
        // this fragment's view.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Binding must come before rvMarketingDashboard is used below; until then the field is
        // null.
        ButterKnife.bind(DataSearchFragment.this, rootView);
        methods = new Methods(mActivity);

        mainActivity = MainActivity.getInstance();
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The same call is repeated in onHiddenChanged, so the title returns after the fragment is
        // hidden and shown.
        mActivity.setTitle("Data Search", 2, false, false, false, false, false, false, false, false, false, false, false, false, false, false);

        userBean = Common_Methods.getLoginUser(mActivity);

        rvMarketingDashboard.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rvMarketingDashboard.setLayoutManager(layoutManager);

        // Dashboard entries allowed for the logged-in user
        List<DashBoardResponse_Table> response = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList();

        // Both lists are fields that outlive the view, so clearing them keeps a recreated view
        // from doubling the entries.
        marketingDashboards.clear();
        marketingDashboards.add(0, new MarketingDashboardModel("20561", R.drawable.ic_cwhw_search));
        marketingDashboards.add(1, new MarketingDashboardModel("20555", R.drawable.ic_lesson_search));
        marketingDashboards.add(2, new MarketingDashboardModel("20094", R.drawable.ic_assignment_search));
        marketingDashboards.add(3, new MarketingDashboardModel("20086", R.drawable.ic_circular_search));

        marketingDashboardDisplay.clear();
        // The outer loop runs over stored rows, so display order follows the query. Rows with ids
        // 20094 then 20561 give those two entries in that order. A repeated id adds its entry
        // twice, an empty result leaves the grid empty, and a row with a null id throws.
        for (int i = 0; i < response.size(); i++) {
            for (int j = 0; j < marketingDashboards.size(); j++) {
                if (response.get(i).getId().equals(marketingDashboards.get(j).getItem_id())) {
                    marketingDashboardDisplay.add(marketingDashboards.get(j));
                }
            }
        }
        marketingAdapter = new DataSearchAdapter(mActivity, userBean, marketingDashboardDisplay);
        rvMarketingDashboard.setAdapter(marketingAdapter);
        return rootView;
    }

    /**
     * Runs on both hide and show, so these settings are applied even when hidden is true.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Data Search", 2, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * Restores only the title bar and the click state; the drawer and title are not reset here.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
