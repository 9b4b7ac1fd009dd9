/*
 * Loads the server's student search page in a WebView. The URL is built from the host for the
 * login's org group, the login's org, batch and user ids, and the push token stored in
 * preferences. JavaScript and zoom are turned on before the load.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.response.Login_Response_Table;

/**
 * Shows the school's web student search page in a WebView, the student counterpart of
 * EmployeeSearchFragment. The device back key walks the web history first.
 */
public class StudentSearchFragment extends BaseFragment {

    Methods methods;
    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_student_search, container, false);
        webView = (WebView) v.findViewById(R.id.webView);
        methods = new Methods(mActivity);
        setTitle("Student Search");

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on ACTION_DOWN, so one press steps back once rather than twice.
                // Returning false when there is no history leaves the back key to the host
                // activity.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Setting any WebViewClient keeps followed links inside this WebView instead of passing
        // them to an external browser.
        webView.setWebViewClient(new WebViewClient());

        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        String token = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);
        // The resulting address has the form host +
        // /Pages/MobileView/StudentSearch.aspx?OrgId=…&BatchId=…&UserId=…&Token=…, with the values
        // inserted as they are.
        webView.loadUrl(Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) +
                "/Pages/MobileView/StudentSearch.aspx?" +
                "OrgId=" + userBean.getOrgId() +
                "&BatchId=" + userBean.getBatchId() +
                "&UserId=" + userBean.getUserId() +
                "&Token=" + token);
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Unlike the staff screen, this runs on both hiding and showing, not only when the
        // fragment becomes visible.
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
}
