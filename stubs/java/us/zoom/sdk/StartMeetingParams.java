// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: which meeting to start.
package us.zoom.sdk;

public class StartMeetingParams {

    public String meetingNo;
}
