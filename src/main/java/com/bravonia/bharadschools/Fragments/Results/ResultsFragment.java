/*
 * Keeps a local cache of result rows keyed by user id and batch id. loadData reads that cache into
 * the adapter and switches between the list and the empty view. loadResults fetches by batch and
 * source id, deletes the cached rows for the same user and batch, saves the reply tagged with both
 * keys and calls loadData again. onActivityCreated runs the cache read before the request, so
 * stored rows appear while the reply is pending.
 */
package com.bravonia.bharadschools.Fragments.Results;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.ResultsAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.Results;
import com.bravonia.bharadschools.response.Results_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists the exams of the logged-in student that have results. Cached rows (per user and batch)
 * show first, then the server's list replaces them. A tap on a row opens ResultsDetailFragment.
 */
public class ResultsFragment extends BaseFragment {

    RecyclerView rvResults;
    LinearLayout llNoDataFound;
    ResultsAdapter resultsAdapter;
    /**
     * Replaced by each cache query; the adapter receives it through addData.
     */
    List<Results> resultList = new ArrayList<>();

    public static ResultsFragment newInstance() {
        return new ResultsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_results, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvResults = (RecyclerView) view.findViewById(R.id.rvResults);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        methods = new Methods(mActivity);
        setTitle("Results");
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView11), PorterDuff.Mode.MULTIPLY);
        rvResults.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts over the empty list; loadData fills it from the cache.
        resultsAdapter = new ResultsAdapter(mActivity, resultList);
        rvResults.setAdapter(resultsAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cache first, network second, so stored rows show at once and the reply refreshes them.
        loadData();
        loadResults();
    }

    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Without a stored login nothing is read and the views keep their current visibility.
        if (login == null) {
            return;
        }
        // Filters on both keys, so rows saved for another user or batch never appear.
        resultList = new Select().from(Results.class)
                .where(Results_Table.UserId.eq(login.getUserId()))
                .and(Results_Table.BatchId.eq(login.getBatchId()))
                .queryList();
        boolean empty = resultList == null || resultList.size() == 0;
        if (!empty) {
            // Only a non-empty list is passed to addData; an empty one just switches to the empty
            // view.
            resultsAdapter.addData(resultList);
        }
        rvResults.setVisibility(empty ? View.GONE : View.VISIBLE);
        llNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Offline, only a snackbar is shown and the cached rows stay.
     */
    public void loadResults() {
        if (!ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // Final so the callback can use the same keys for deletion and tagging that the request
        // used.
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getResults(login.getBatchId(), login.getUserSourceId(),
                new Callback<List<Results>>() {
                    @Override
                    public void success(List<Results> results, Response response) {
                        // The server list replaces this user's cached rows of this batch.
                        new Delete().from(Results.class)
                                .where(Results_Table.UserId.eq(login.getUserId()))
                                .and(Results_Table.BatchId.eq(login.getBatchId()))
                                .query();
                        // A null reply is still a success: the cached rows are already deleted, so
                        // loadData shows the empty view.
                        if (results != null) {
                            for (Results result : results) {
                                // The keys are set from the login so loadData's where clause
                                // matches these rows.
                                result.setUserId(login.getUserId());
                                result.setBatchId(login.getBatchId());
                                result.save();
                            }
                        }
                        // The screen is rebuilt from the cache rather than from the reply, so it
                        // shows exactly what was saved.
                        loadData();
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the cache is left untouched and the rows shown stay.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title and dot tint are set only once in onViewCreated, so they are repeated here
        // when the fragment is shown again.
        if (!hidden) {
            setTitle("Results");
            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView11), PorterDuff.Mode.MULTIPLY);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the title bar and repeats the same click call as the hidden-change
        // path.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
