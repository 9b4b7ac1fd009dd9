/*
 * Shows an employee-search web page inside a WebView. The address is built from the server host
 * for the logged-in user's organisation group, plus the user's organisation, batch and user IDs
 * and the stored push token. onCreateView binds the WebView and makes both the activity's ib_back
 * view and the hardware back key step back through web history before leaving the fragment, then
 * starts loading. When no token is stored, Firebase Messaging is asked for one first, and the page
 * loads only after it arrives. A spinner dialog held in progressDialog opens on each page start
 * and closes on each page finish.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.messaging.FirebaseMessaging;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.response.Login_Response_Table;

public class EmployeeSearchFragment extends BaseFragment {

    Methods methods;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Holds at most one dialog at a time, because showProgress closes the current one before
     * creating the next.
     */
    private ProgressDialog progressDialog = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_web_dashboard, container, false);
        ButterKnife.bind(this, v);

        methods = new Methods(mActivity);
        setTitle("Dashboard");

        // Setting this listener replaces any earlier click listener on the activity's ib_back
        // view.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    mActivity.onBackPressed();
                }
            }
        });

        // JavaScript is switched on for the loaded page, and zoom works both by pinch and by
        // on-screen controls.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);

        // When the token must first be fetched, this returns before anything starts loading.
        setWebDashboardUrl(webView);

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN reaches the checks below; every other action, such as the
                // matching ACTION_UP, is reported as handled for all keys.
                if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
                // Back goes to the previous web page while there is one, and otherwise to the
                // activity's back handling; either way the event is consumed. Other keys return
                // false and pass on to the WebView.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        mActivity.onBackPressed();
                    }
                    return true;
                }
                return false;
            }
        });

        webView.setWebChromeClient(new EmployeeSearchFragment.MyWebChromeClient(mActivity));

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start, including each redirect, replaces the spinner through
                // showProgress.
                showProgress();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link navigation loads in this same WebView instead of opening another app;
                // returning true tells WebView this call has handled it.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                endProgress();

                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });


        return v;
    }

    /**
     * Closes any open dialog first, so repeated page starts never stack dialogs.
     * setCancelable(false) means the user cannot dismiss the dialog with back; only endProgress
     * closes it.
     */
    void showProgress() {
        endProgress();
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.colorPalePink)));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already closed, so it can be called from
     * showProgress and on every page finish.
     */
    void endProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
            progressDialog.dismiss();
        }
    }

    private void setWebDashboardUrl(WebView webView) {
        Login_Response_Table userBean = Common_Methods.getLoginUser(((EmployeeSearchFragment.this).mActivity));
        String gcm_registration_token = MyPreferences.getPref(((EmployeeSearchFragment.this).mActivity), MainActivity.GCM_REGISTRATION_TOKEN);

        // An empty stored token means loading waits for Firebase; a failed fetch returns without
        // loading anything, which leaves the WebView blank.
        if (gcm_registration_token.equalsIgnoreCase("")) {
            // No stored token yet: fetch it from Firebase, store it, then load the page
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    return;
                }
                String token = task.getResult();
                // The fetched token is saved before loading, so later visits take the else branch
                // and load at once.
                MyPreferences.setPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN, token);

                // Both branches build the same address; they differ only in whether the token was
                // just fetched or read from preferences.
                String dashUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) +
                        "/Pages/MobileView/EmployeeSearch.aspx?" +
                        "OrgId=" + userBean.getOrgId() +
                        "&BatchId=" + userBean.getBatchId() +
                        "&UserId=" + userBean.getUserId() +
                        "&Token=" + token;

                webView.loadUrl(dashUrl);
            });


        } else {
            String dashUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) +
                    "/Pages/MobileView/EmployeeSearch.aspx?" +
                    "OrgId=" + userBean.getOrgId() +
                    "&BatchId=" + userBean.getBatchId() +
                    "&UserId=" + userBean.getUserId() +
                    "&Token=" + gcm_registration_token;

            webView.loadUrl(dashUrl);
        }
    }
    /**
     * Runs on both hide and show, since hidden is not checked.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);

    }

    /**
     * Overrides no method, so the WebView gets the default WebChromeClient behaviour; context is
     * stored but never read in this class.
     */
    private class MyWebChromeClient extends WebChromeClient {
        Context context;

        public MyWebChromeClient(Context context) {
            this.context = context;
        }

    }

}
