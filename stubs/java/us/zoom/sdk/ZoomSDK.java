// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: the SDK can't run here, so it
// never becomes initialised: initialize answers "device not supported" (99), isInitialized() and isLoggedIn()
// stay false, sign-ins answer an error and the services are null, as the real SDK's are before initialisation.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ZoomSDK {

    /** The error code initialize reports: this device can't run the meeting SDK. */
    public static final int ERROR_DEVICE_NOT_SUPPORTED = 99;

    private static final ZoomSDK INSTANCE = new ZoomSDK();

    private ZoomSDK() {
    }

    public static ZoomSDK getInstance() {
        return INSTANCE;
    }

    public String getVersion(Context context) {
        return "unavailable";
    }

    /** Answers the listener on the main looper with ERROR_DEVICE_NOT_SUPPORTED. */
    public void initialize(Context context, final ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onZoomSDKInitializeResult(ERROR_DEVICE_NOT_SUPPORTED, 0));
    }

    /** Nothing to release: this stand-in is never initialised. */
    public void uninitialize() {
    }

    public boolean isInitialized() {
        return false;
    }

    public boolean isLoggedIn() {
        return false;
    }

    /** Returns a non-zero error: there is no stored login to resume. */
    public int tryAutoLoginZoom() {
        return 1;
    }

    /** Returns a non-zero error: the SDK never becomes initialised here, so no account signs in. */
    public int loginWithZoom(String userName, String password) {
        return 1;
    }

    public boolean logoutZoom() {
        return false;
    }

    /** No authentication events ever happen here, so the listener is not kept. */
    public void addAuthenticationListener(ZoomSDKAuthenticationListener listener) {
    }

    public void removeAuthenticationListener(ZoomSDKAuthenticationListener listener) {
    }

    public MeetingService getMeetingService() {
        return null;
    }

    public MeetingSettingsHelper getMeetingSettingsHelper() {
        return null;
    }

    public SmsService getSmsService() {
        return null;
    }

    public ZoomUIService getZoomUIService() {
        return null;
    }

    public AccountService getAccountService() {
        return null;
    }

    public PreMeetingService getPreMeetingService() {
        return null;
    }
}
