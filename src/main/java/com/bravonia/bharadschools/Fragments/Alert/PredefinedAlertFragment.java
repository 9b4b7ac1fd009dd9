/*
 * Shows the predefined-alerts web page for the signed-in user inside a WebView, inside the
 * activity's title bar and with the drawer disabled. onCreateView configures the WebView and
 * builds the page URL from the stored login record and a push token, fetching and saving a token
 * first when none is stored. A WebViewClient keeps every navigation inside the same WebView and
 * shows a blocking spinner from each page start to its finish. Both the toolbar back button and
 * the hardware back key step back through web history before leaving the fragment.
 */
package com.bravonia.bharadschools.Fragments.Alert;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.messaging.FirebaseMessaging;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.response.Login_Response_Table;

public class PredefinedAlertFragment extends BaseFragment {

    /**
     * Stays null until the first page starts loading; each later page start replaces it with a
     * fresh dialog.
     */
    private ProgressDialog progressDialog = null;

    @BindView(R.id.webView)
    WebView webView;
    /**
     * Push registration token read from preferences in setWebDashboardUrl and appended to the page
     * URL as the Token parameter.
     */
    String deviceToken;

    Login_Response_Table login;
    Methods methods;

    public PredefinedAlertFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the web dashboard layout, which must contain a view with id webView for the
        // ButterKnife binding on the next line.
        View v = inflater.inflate(R.layout.fragment_web_dashboard, container,false);
        ButterKnife.bind(this, v);

        methods=new Methods(mActivity);
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);

        mActivity.setTitle("Predefined Alerts",2,false,false,false,false,false);
        // Toolbar back goes back one page in the WebView's history, and only closes the fragment
        // through the activity once there is no history left.
        mActivity.ib_back.setOnClickListener(view -> {


            if(webView.canGoBack())
            {
                mActivity.hideTitleBar(false);
                webView.goBack();
            }
            else
            {
                mActivity.hideTitleBar(false);

                mActivity.onBackPressed();

            }
        });

        // Zoom is switched on and the on-screen zoom buttons are shown as well as pinch zoom.
        webView.getSettings().setJavaScriptEnabled(true); // enable javascript
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);

        // The URL is requested before the key listener and clients below are attached; on the
        // fetch-token path the load happens later, in the Firebase callback.
        setWebDashboardUrl(webView);

        // Hardware back key follows the same rule as the toolbar button: web history first, then
        // the activity's back handling.
        webView.setOnKeyListener((view, keyCode, event) -> {
            // Every non-down key event, including the key-up of any key, is consumed here so it
            // never reaches the WebView; only the key-down is acted on.
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {

                    webView.goBack();
                } else {
                    mActivity.onBackPressed();
                }
                return true;
            }
            // Key-downs other than back are not consumed, so the WebView still receives typing and
            // navigation keys.
            return false;
        });
        webView.setWebChromeClient(new MyWebChromeClient(mActivity));


        // Replaced after setWebDashboardUrl has already started the first load; the callbacks here
        // apply to pages started after this point.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start, including every hop of a redirect chain, opens a new spinner
                // through showProgress.
                showProgress();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mActivity.hideTitleBar(false);

                // Every link is loaded in this same WebView, and returning true stops the system
                // from handing the URL to a browser app.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                mActivity.hideTitleBar(false);

                // Closes the spinner opened in onPageStarted; because the dialog cannot be
                // cancelled, this is the call that unblocks the screen.
                endProgress();

                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                mActivity.hideTitleBar(false);


            }
        });

        return v;
    }

    /**
     * Closes any dialog still open before building a new one, so repeated page starts leave one
     * spinner on screen rather than a stack of them.
     */
    void showProgress() {
        endProgress();
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        Drawable d = new ColorDrawable(mActivity.getResources().getColor(R.color.colorPalePink));
        progressDialog.getWindow().setBackgroundDrawable(d);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading....");
        // Not cancellable, so back presses and outside taps cannot close it; only endProgress
        // does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog has been created yet or the current one is already closed.
     */
    void endProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
            progressDialog.dismiss();
        }
    }

    /**
     * Builds the page address as host URL plus the SMSPredefine page with the user's organisation,
     * batch, user id and token as query parameters.
     */
    private void setWebDashboardUrl(WebView webView) {

        mActivity.hideTitleBar(false);

        // The login record supplies OrgId, BatchId and UserId for the query string.
        login = Common_Methods.getLoginUser(mActivity);
        deviceToken = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);
        if(deviceToken.equalsIgnoreCase("")) {
            // No stored token yet: fetch one, store it, then load the page with it
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {

                // When the token request fails, nothing is saved and no URL is loaded, so the
                // WebView stays blank.
                if (!task.isSuccessful()) {
                    return;
                }
                String token = task.getResult();
                // Saving the token makes later openings take the direct branch below instead of
                // asking Firebase again.
                MyPreferences.setPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN, token);
                webView.loadUrl(Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Pages/MobileView/SMSPredefine.aspx?OrgId=" + login.getOrgId() + "&BatchId=" + login.getBatchId() + "&UserId=" + login.getUserId() +"&Token="+token);

            });
        }
        else {
            // Stored token path: with OrgId 5, BatchId 2, UserId 10 and token t the URL ends in
            // /Pages/MobileView/SMSPredefine.aspx?OrgId=5&BatchId=2&UserId=10&Token=t.
            webView.loadUrl(Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Pages/MobileView/SMSPredefine.aspx?OrgId=" + login.getOrgId() + "&BatchId=" + login.getBatchId() + "&UserId=" + login.getUserId() + "&Token=" + deviceToken);

        }

    }


    /**
     * Chrome client installed on the WebView; it only stores the context passed in and overrides
     * no callbacks.
     */
    private class MyWebChromeClient extends WebChromeClient {

        Context context;

        public MyWebChromeClient(Context context) {

            this.context = context;
        }
    }


    /**
     * Runs on both hide and show, so the title bar and drawer state are reapplied either way.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);


        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);


        mActivity.getClick().onClick(false);
    }


}
