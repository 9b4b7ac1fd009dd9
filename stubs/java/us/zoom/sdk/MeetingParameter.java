// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: a meeting's details, sent with onMeetingParameterNotification.
package us.zoom.sdk;

public class MeetingParameter {
}
