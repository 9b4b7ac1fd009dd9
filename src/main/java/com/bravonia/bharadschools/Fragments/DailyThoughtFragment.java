/*
 * Shows one daily thought. The caller stores a title, subject and HTML description with
 * setArguments before the view exists. onViewCreated then sets the activity header and fills two
 * text views and a WebView from those fields.
 */
package com.bravonia.bharadschools.Fragments;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Methods;

import java.io.UnsupportedEncodingException;

public class DailyThoughtFragment extends BaseFragment {


    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;


    @BindView(R.id.tvSubject)
    AppCompatTextView tvSubject;

    Methods methods;

    /**
     * These default to empty strings, so a fragment shown without setArguments displays empty text
     * and an empty page.
     */
    String subject = "", description = "", title = "";

    public DailyThoughtFragment() {
    }

    /**
     * Call this before the view is created, because the values are only read in onViewCreated.
     */
    public void setArguments(String title, String subject, String description) {
        this.title = title;
        this.subject = subject;
        this.description = description;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_daily_thought_detail, container, false);
        ButterKnife.bind(this, v);

        methods = new Methods(mActivity);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHeader();
        setData(title, subject, description);
    }

    /**
     * Disables the drawer and sets the title. It runs again from onHiddenChanged when the fragment
     * is shown.
     */
    public void setHeader() {

        mActivity.drawerdisable(true);
        mActivity.setTitle("Daily Thoughts", 2);
        mActivity.hideTitleBar(false);

    }


    public void setData(String title, String subject, String discreption) {

        tvTitle.setText(title);
        tvSubject.setText(subject);

        // JavaScript is on for the loaded HTML. Zoom works by gesture, with the built-in on-screen
        // controls hidden.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        String base64 = null;

        // HTML body is passed base64-encoded so special characters survive loadData
        try {
            // The description is turned into UTF-8 bytes and then base64. The charset in the mime
            // type tells the WebView how to read the decoded bytes.
            base64 = Base64.encodeToString(discreption.getBytes("UTF-8"), Base64.DEFAULT);
            webView.loadData(base64, "text/html; charset=utf-8", "base64");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);

        if (!hidden) {

            setHeader();
            mActivity.getClick().onClick(false);
        }

    }

    /**
     * On resume it restores only the click state and the title bar. The title itself is set by
     * setHeader.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }
}
