// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: the meeting screen's UI settings (never obtained here).
package us.zoom.sdk;

public interface ZoomUIService {

    void enableMinimizeMeeting(boolean enable);

    void setMiniMeetingViewSize(CustomizedMiniMeetingViewSize size);
}
