package com.bravonia.bharadschools.start;

import android.webkit.WebView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's web view, which also keeps a page posted to (postUrl) as the page to load, with
 * its form, so that the device's part (Screen) loads it as it loads the others; and stands in for
 * the web engine and YouTube's iframe API under the YouTube player's page (androidyoutubeplayer's
 * ayp_youtube_player.html), whose script no web view runs here.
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

    /**
     * A page given as data with the YouTube player's bridge registered: its script, once the iframe
     * API has loaded, tells the bridge so and then that the player is ready, as on a phone.
     */
    @Override
    @Implementation
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        Object bridge = getJavascriptInterface("YouTubePlayerBridge");
        if (bridge instanceof YouTubePlayerBridge) {
            ((YouTubePlayerBridge) bridge).sendYouTubeIFrameAPIReady();
            ((YouTubePlayerBridge) bridge).sendReady();
        }
    }

    /** The form sent with the page last loaded, or null if it was not posted to. */
    public byte[] posted() {
        return posted;
    }
}
