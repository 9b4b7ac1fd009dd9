package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.OrgGroupBatchSpinner;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;

/**
 * A summary tab of the EIS or MIS summary: a batch spinner filled by OrgGroupBatchSpinner,
 * each selection loading the tab's summary for that batch (loadSummary).
 */
public abstract class BatchSummaryFragment extends BaseFragment {

    MainActivity mActivity;
    Methods methods;
    /**
     * Found by each tab's onCreateView (UserSummarizedDashboardFragment's by its ViewBinding).
     */
    Spinner spnnr;
    Login_Response_Table userBean;
    String selectedId = "0";
    private final String title;

    BatchSummaryFragment(String title) {
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Called from onCreateView once the views are found: sets the title bar, lays list out
     * vertically and fills the batch spinner.
     */
    void start(RecyclerView list) {
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle(title, 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        OrgGroupBatchSpinner.load(mActivity, methods, userBean, spnnr, batchId -> {
            selectedId = batchId;
            loadSummary();
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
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

    /**
     * Loads the tab's summary for selectedId.
     */
    abstract void loadSummary();
}
