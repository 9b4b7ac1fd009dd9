// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: the meeting screen's options for a start.
package us.zoom.sdk;

public class StartMeetingOptions {
}
