// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: a start by a host that is not signed
// in to the SDK, with the host's ZAK token.
package us.zoom.sdk;

public class StartMeetingParamsWithoutLogin extends StartMeetingParams {

    public int userType;
    public String zoomAccessToken;
}
