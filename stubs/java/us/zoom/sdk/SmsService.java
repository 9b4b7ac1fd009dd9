// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: the SMS / real-name check service (never obtained here).
package us.zoom.sdk;

public interface SmsService {

    void enableZoomAuthRealNameMeetingUIShown(boolean enable);
}
