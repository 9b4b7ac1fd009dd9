// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: which meeting to join and as whom.
package us.zoom.sdk;

public class JoinMeetingParams {

    public String meetingNo;
    public String password;
    public String displayName;
}
