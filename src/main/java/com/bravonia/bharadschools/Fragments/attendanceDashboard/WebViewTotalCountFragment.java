/*
 * Shows a web page for the attendance dashboard in a WebView, loading a URL that a caller passes
 * to setArgument before the view is created. onCreateView sets the host activity's header, keeps
 * the drawer disabled, turns on JavaScript and zoom, and loads the URL once. The activity's
 * toolbar back button and the hardware back key both step back through the WebView's history
 * first. They fall through to the activity's own back handling only when no history is left.
 * onResume and onHiddenChanged reapply the title-bar state when the fragment returns to view.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;

public class WebViewTotalCountFragment extends BaseFragment {

    MainActivity mActivity;
    Methods methods;
    /**
     * Loaded only once, in onCreateView, so setArgument must run before the view is created; a
     * later call does not reload the page.
     */
    String redirectedUrl = "";

    public void setArgument(String url) {
        this.redirectedUrl = url;
    }

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview_total_amount, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle(getString(R.string.header_attendancedashboard),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Replaces the shared toolbar back listener with one that pops WebView history before
        // leaving the fragment.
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
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.setWebChromeClient(new MyWebChromeClient(mActivity));
        webView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Key-up and other non-down events are consumed here, so the back key acts once
                // per press, on key-down.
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
                // Other keys return false so the WebView still handles them normally.
                return false;
            }
        });
        setWebDashboardUrl(webView);
        return view;

    }

    private void setWebDashboardUrl(WebView webView) {
        webView.loadUrl(redirectedUrl);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hiding and showing, since hidden is not checked.
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard),2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    /**
     * Holds the activity as context; it overrides no callbacks, so the WebView gets the default
     * chrome behaviour.
     */
    private class MyWebChromeClient extends WebChromeClient {
        Context context;

        public MyWebChromeClient(Context context) {
            this.context = context;
        }
    }

}
