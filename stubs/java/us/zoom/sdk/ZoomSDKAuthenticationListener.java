// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: login, logout and identity events (none happen here).
package us.zoom.sdk;

public interface ZoomSDKAuthenticationListener {

    enum SDKNotificationServiceStatus {
    }

    void onZoomSDKLoginResult(long result);

    void onZoomSDKLogoutResult(long result);

    void onZoomIdentityExpired();

    void onZoomAuthIdentityExpired();

    void onNotificationServiceStatus(SDKNotificationServiceStatus status);
}
