// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: meeting settings (never obtained here: ZoomSDK.getMeetingSettingsHelper() is null).
package us.zoom.sdk;

public interface MeetingSettingsHelper {

    boolean isCustomizedMeetingUIEnabled();

    void enable720p(boolean enable);

    void enableShowMyMeetingElapseTime(boolean enable);

    void setVideoOnWhenMyShare(boolean enable);

    /** data: the notification's look (the code passes null); handle: what tapping it does. */
    void setCustomizedNotificationData(Object data, InMeetingNotificationHandle handle);
}
