/*
 * Loads the logged-in user's org group batch list from the web API and fills a spinner with the
 * batch titles. When an entry is selected, the batch at the same position in the response list has
 * its Id passed to the caller's OnBatchPicked. Without a connection, only a snackbar is shown. A
 * status other than 1, or a null list, leaves the spinner as it was.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fills a dashboard's spinner with the org group's batches (getCommonOrgGroupBatchList) and hands
 * the id of each batch picked there to the dashboard.
 */
public class OrgGroupBatchSpinner {

    /**
     * Told the id of the batch picked in the spinner.
     */
    public interface OnBatchPicked {
        void onBatchPicked(String batchId);
    }

    /**
     * Returns at once. The spinner is filled later, in the callback, so callers must not expect
     * its adapter right after this call.
     */
    public static void load(MainActivity mActivity, Methods methods, Login_Response_Table userBean, Spinner spnnr, OnBatchPicked onBatchPicked) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
            @Override
            public void success(OrgGroupBatchListResponse batchResponse, Response response) {
                // Only statusCode 1 with a non-null list continues; an empty list still sets an
                // empty adapter.
                if (batchResponse.statusCode != 1 || batchResponse.commonOrgGroupBatchList == null) return;
                List<String> titles = new ArrayList<>();
                for (OrgGroupBatchListResponse.CommonOrgGroupBatchList batch : batchResponse.commonOrgGroupBatchList) {
                    titles.add(batch.Title);
                }
                spnnr.setAdapter(new ArrayAdapter<>(mActivity, R.layout.spinner_item, titles));
                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i matches the response list because titles were added in the
                        // same order. Android spinners also report their initial selection, so
                        // onBatchPicked can fire for the first batch without a user tap.
                        onBatchPicked.onBatchPicked(batchResponse.commonOrgGroupBatchList.get(i).Id);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                // The activity handles error reporting; the spinner is left untouched.
                mActivity.errorType(error);
            }
        });
    }
}
