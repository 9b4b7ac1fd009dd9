/*
 * Shows one MIS report in a WebView. A caller sets the report id with setArguments(long) before
 * the fragment is shown. onCreateView restores that id after recreation, configures the WebView
 * and immediately requests the report, sending the id together with the logged-in user's
 * organisation fields and today's date. On success, the returned HTML fragment is wrapped in a
 * page that links a stylesheet and is loaded into the WebView. The WebView's client keeps
 * navigation inside it and drives the shared progress indicator.
 */
package com.bravonia.bharadschools.Fragments.mis;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.mis.GetFeeReceiptAmountResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISDetailFragment extends BaseFragment {

    @BindView(R.id.wvMIS)
    WebView wvMIS;

    Methods methods;

    /**
     * Report id sent with the request; it stays 0 when neither setArguments(long) nor saved state
     * supplies one.
     */
    long taskId;

    /**
     * Must be called before the fragment's view is created, because onCreateView starts the
     * request with this value.
     */
    public void setArguments(long taskId) {
        this.taskId = taskId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Saved state takes priority over the value passed to setArguments, so a recreated
        // fragment keeps the id written by onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.containsKey("taskId")) {
            taskId = savedInstanceState.getLong("taskId");
        }
        View rootview = inflater.inflate(R.layout.fragment_misdetail, container, false);
        ButterKnife.bind(this, rootview);

        methods = new Methods(mActivity);
        mActivity.setTitle(getString(R.string.header_mis), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        wvMIS.setWebViewClient(new MyBrowser());

        wvMIS.setHorizontalScrollBarEnabled(true);
        wvMIS.setVerticalScrollBarEnabled(true);

        wvMIS.getSettings().setLoadsImagesAutomatically(true);
        wvMIS.getSettings().setJavaScriptEnabled(true);
        wvMIS.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        getFeeReceiptAmount();
        return rootview;
    }

    void getFeeReceiptAmount() {
        try {
            // Without a connection only a snackbar is shown: no request is made and the WebView
            // stays empty.
            if (!(ConnectionUtil.isInternetAvailable(mActivity))) {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            } else {
                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                // Today's date in the device's default time zone, formatted as a four-digit year,
                // month and day separated by hyphens.
                String FirstTransactionDate = df.format(c.getTime());

                methods.isProgressShow(getActivity());
                // Each login field is parsed with Long.parseLong, so a null or non-numeric value
                // throws before the request is queued. That exception lands in the catch below,
                // which hides the progress shown just above.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeReceiptAmount(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceTypeId()), taskId, FirstTransactionDate, "YOUR_APP_ID", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetFeeReceiptAmountResponse>() {
                    @Override
                    public void success(GetFeeReceiptAmountResponse getFeeReceiptAmountResponse, Response response) {
                        methods.isProgressHide();
                        // Any other status code hides the progress but leaves the page blank with
                        // no message.
                        if (getFeeReceiptAmountResponse.statusCode == 1) {
                            StringBuilder html = new StringBuilder()
                                    .append("<HTML><HEAD><LINK href=\"bootstrap.min.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>").append(getFeeReceiptAmountResponse.hTMLString)
                                    .append("</body></HTML>");

                            // The asset-folder base URL lets the relative stylesheet link resolve
                            // against the app's assets.
                            wvMIS.loadDataWithBaseURL("file:///android_asset/", html + "", "text/html", "UTF-8", "");

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            }
        } catch (Exception e) {
            // Only exceptions thrown while building the request reach this block; the callbacks
            // run later and are not covered by it.
            e.printStackTrace();
            methods.isProgressHide();
            methods.showSnackbar(mActivity.rl_main, "Unable to load the report");
        }
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            methods.isProgressShow(mActivity);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            methods.isProgressHide();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps clicked links in this WebView instead
            // of handing them to another app.
            view.loadUrl(url);
            return true;
        }
    }

    public void setArguments() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("taskId", taskId);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title and bar state are reapplied only when the fragment becomes visible again, not
        // when it is hidden.
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_mis), 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
