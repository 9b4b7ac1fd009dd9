// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: what ZoomSDK.initialize is given.
package us.zoom.sdk;

public class ZoomSDKInitParams {

    public String jwtToken;
    public String domain;
}
