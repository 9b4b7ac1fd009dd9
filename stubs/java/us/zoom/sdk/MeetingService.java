// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: joins and the meeting state (never obtained here: ZoomSDK.getMeetingService() is null).
package us.zoom.sdk;

import android.content.Context;

public interface MeetingService {

    void addListener(MeetingServiceListener listener);

    void removeListener(MeetingServiceListener listener);

    MeetingStatus getMeetingStatus();

    int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options);

    long getCurrentRtcMeetingNumber();

    void returnToMeeting(Context context);

    void leaveCurrentMeeting(boolean endMeeting);
}
