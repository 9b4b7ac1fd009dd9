package com.bravonia.bharadschools.start;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's web view, which also keeps a page posted to (postUrl) as the page to load, with
 * its form, so that the device's part (Screen) loads it as it loads the others.
 * Registered in robolectric.properties.
 */
@Implements(WebView.class)
public class ShadowPostingWebView extends ShadowWebView {

    private byte[] posted;

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        loadUrl(url);
        posted = postData;
    }

    @Override
    @Implementation
    protected void loadUrl(String url) {
        posted = null;
        super.loadUrl(url);
    }

    /** The form sent with the page last loaded, or null if it was not posted to. */
    public byte[] posted() {
        return posted;
    }
}
