package com.bravonia.bharadschools.zoom.initsdk;

import android.content.Context;
import android.util.Base64;

import com.bravonia.bharadschools.BravoniaApplication;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;
import us.zoom.sdk.ZoomSDKInitializeListener;

/**
 * Initialises the meeting SDK once with the SDK key and secret of the lecture on screen (the
 * detail screens copy them to BravoniaApplication before calling initSDK) and passes the result
 * on to the screen that asked. reset() forgets that screen, so the next lecture initialises with
 * its own account.
 */
public class InitAuthSDKHelper implements AuthConstants, ZoomSDKInitializeListener {

    private static InitAuthSDKHelper instance;

    private InitAuthSDKCallback callback;
    private boolean initializing = false;
    private String initKey;
    private String initSecret;

    private InitAuthSDKHelper() {
    }

    public static synchronized InitAuthSDKHelper getInstance() {
        if (instance == null) {
            instance = new InitAuthSDKHelper();
        }
        return instance;
    }

    /**
     * Starts initialisation unless the SDK is already initialised with the same key and secret or a
     * start is still waiting for its answer; the answer goes to the latest callback.
     */
    public void initSDK(Context context, InitAuthSDKCallback callback) {
        this.callback = callback;
        ZoomSDK sdk = ZoomSDK.getInstance();
        String key = BravoniaApplication.zoomSdkKey, secret = BravoniaApplication.zoomSdkSecret;
        if (initializing || (sdk.isInitialized() && java.util.Objects.equals(key, initKey)
                && java.util.Objects.equals(secret, initSecret))) {
            return;
        }
        if (sdk.isInitialized()) {
            sdk.uninitialize();
        }
        initKey = key;
        initSecret = secret;
        initializing = true;
        ZoomSDKInitParams params = new ZoomSDKInitParams();
        params.jwtToken = sdkToken(key, secret);
        params.domain = WEB_DOMAIN;
        sdk.initialize(context, this, params);
    }

    public void reset() {
        callback = null;
        initializing = false;
    }

    @Override
    public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
        initializing = false;
        if (callback != null) {
            callback.onZoomSDKInitializeResult(errorCode, internalErrorCode);
        }
    }

    @Override
    public void onZoomAuthIdentityExpired() {
        if (callback != null) {
            callback.onZoomAuthIdentityExpired();
        }
    }

    /** The SDK's sign-in token: an HS256 JWT over the key, signed with the secret, valid 2 hours. */
    static String sdkToken(String key, String secret) {
        try {
            long now = System.currentTimeMillis() / 1000, exp = now + 7200;
            String header = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}");
            String payload = base64Url("{\"appKey\":\"" + key + "\",\"sdkKey\":\"" + key + "\",\"iat\":" + now
                    + ",\"exp\":" + exp + ",\"tokenExp\":" + exp + "}");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] signature = mac.doFinal((header + "." + payload).getBytes(StandardCharsets.UTF_8));
            return header + "." + payload + "." + Base64.encodeToString(signature, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    static String base64Url(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
