package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A summary tab of the EIS or MIS summary: a batch spinner filled from getCommonOrgGroupBatchList,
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
    /**
     * spnnerList and idList are filled in one loop, so a spinner position indexes both.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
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
        getCommonOrgGroupList();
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
     * Fills the batch spinner; its first selection loads the summary.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(
                    userBean.getOrgGroupId(), "YOUR_API_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse response, Response response2) {
                            methods.isProgressHide();
                            if (response.statusCode == 1) {
                                for (int i = 0; i < response.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(response.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(response.commonOrgGroupBatchList.get(i).Id);
                                }
                            }
                            ArrayAdapter<String> spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                            spnnerAdptr.setDropDownViewResource(R.layout.spinner_item);
                            spnnr.setAdapter(spnnerAdptr);
                            spnnr.setSelection(0);
                            spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    selectedId = idList.get(position);
                                    loadSummary();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Loads the tab's summary for selectedId.
     */
    abstract void loadSummary();
}
