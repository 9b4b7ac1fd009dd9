/*
 * Shows the main dashboard as a three-column grid of shortcut tiles limited to what is stored for
 * the logged-in user. A fixed catalogue of thirteen tile models, each an id plus an icon, is
 * matched against the DashBoardResponse_Table rows for that user. The matches go to
 * MainDashBoardAdapter in stored-row order. The title text depends on WebApiClient.BASE_URL.
 * onHiddenChanged and onResume only restore the shared header; the tile list is built once per
 * view.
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
import com.bravonia.bharadschools.Adapter.MainDashBoardAdapter;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.DashBoardResponse_Table;
import com.bravonia.bharadschools.response.DashBoardResponse_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MarketingDashboardModel;

import java.util.ArrayList;
import java.util.List;

public class MainDashboardFragment extends BaseFragment {
    @BindView(R.id.rvMarketingDashboard)
    RecyclerView rvMarketingDashboard;
    Methods methods;
    List<MarketingDashboardModel> marketingDashboards = new ArrayList<>();
    List<MarketingDashboardModel> marketingDashboardDisplay = new ArrayList<>();
    MainDashBoardAdapter marketingAdapter;
    Login_Response_Table userBean;
    /**
     * Holds the same MainActivity singleton that is also assigned to mActivity in onCreateView.
     */
    MainActivity mainActivity;
    private GridLayoutManager layoutManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_dashboard, container, false);

        (getActivity()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        mainActivity = MainActivity.getInstance();
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The comparison ignores case, and only the title text differs between the branches; both
        // apply the same colorForView1 tint to the header dot.
        if (WebApiClient.BASE_URL.equalsIgnoreCase("http://localtest.example")) {
            mActivity.setTitle("Local Dashboard", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView1), android.graphics.PorterDuff.Mode.MULTIPLY);
        } else {
            mActivity.setTitle("Dashboard", 2);
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView1), android.graphics.PorterDuff.Mode.MULTIPLY);
        }

        userBean = Common_Methods.getLoginUser(mActivity);


        rvMarketingDashboard.setHasFixedSize(true);
        // Kept as a field, but as shown it is only used to set up the grid's three columns.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rvMarketingDashboard.setLayoutManager(layoutManager);
        // Fetches all dashboard rows stored for the current user id. With no rows, the grid is
        // left empty.
        List<DashBoardResponse_Table> list = new Select().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq
                (Common_Methods.getLoginUser(mActivity).getUserId())).queryList();

        // Cleared because the lists are fields and survive view recreation; without this, each new
        // view would add all thirteen models again.
        marketingDashboards.clear();
        marketingDashboards.add(0, new MarketingDashboardModel("30604", R.drawable.ic_user_dashboard));
        marketingDashboards.add(1, new MarketingDashboardModel("30500", R.drawable.ic_eis_dashboard));
        marketingDashboards.add(2, new MarketingDashboardModel("30600", R.drawable.ic_mis_dashboard));
        marketingDashboards.add(3, new MarketingDashboardModel("30409", R.drawable.ic_student_search));
        marketingDashboards.add(4, new MarketingDashboardModel("30410", R.drawable.ic_emp_search));
        marketingDashboards.add(5, new MarketingDashboardModel("30471", R.drawable.ic_my_setting));
        marketingDashboards.add(6, new MarketingDashboardModel("30457", R.drawable.ic_result_summary));
        marketingDashboards.add(7, new MarketingDashboardModel("30647", R.drawable.ic_assessment));
        marketingDashboards.add(8, new MarketingDashboardModel("30662", R.drawable.ic_data_search));
        marketingDashboards.add(9, new MarketingDashboardModel("30537", R.drawable.ic_eis_summary));
        marketingDashboards.add(10, new MarketingDashboardModel("30601", R.drawable.ic_mis_summary));
        marketingDashboards.add(11, new MarketingDashboardModel("30970", R.drawable.ic_student_360));
        marketingDashboards.add(12, new MarketingDashboardModel("30991", R.drawable.ic_employee_360));


        marketingDashboardDisplay.clear();

        // Each stored row is compared with all thirteen models, and the display order follows the
        // rows. For example, rows with ids 30647 then 30604 place the ic_assessment tile before
        // the ic_user_dashboard tile. A duplicated row id repeats its tile, and unknown ids are
        // ignored.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < marketingDashboards.size(); j++) {
                if (list.get(i).getId().equals(marketingDashboards.get(j).getItem_id()))
                    marketingDashboardDisplay.add(marketingDashboards.get(j));
            }
        }

        // The adapter gets the filtered list; the full catalogue is not passed on.
        marketingAdapter = new MainDashBoardAdapter(mActivity, userBean, marketingDashboardDisplay);
        rvMarketingDashboard.setAdapter(marketingAdapter);


        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // As on the alert screen, the header is restored only when the fragment becomes visible.
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.drawerdisable(true);
            // Repeats the title choice from onCreateView, but calls the setTitle overload that
            // takes ten extra boolean flags, all false.
            if (WebApiClient.BASE_URL.equalsIgnoreCase("http://localtest.example")) {
                mActivity.setTitle("Local Dashboard", 2,false, false, false, false, false, false, false, false, false, false);
                mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView1), android.graphics.PorterDuff.Mode.MULTIPLY);
            } else {
                mActivity.setTitle("Dashboard", 2,false, false, false, false, false, false, false, false, false, false);
                mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView1), android.graphics.PorterDuff.Mode.MULTIPLY);
            }

        }
    }

    @Override
    public void onResume() {
        // Reapplies only the title bar and click state on resume; the title and tint are left as
        // they were.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
