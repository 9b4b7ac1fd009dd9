// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: starts, joins and the meeting state (never
// obtained here: ZoomSDK.getMeetingService() is null, so no meeting starts).
package us.zoom.sdk;

import android.content.Context;

public interface MeetingService {

    /** The user type of a host that starts with a ZAK token from the REST API. */
    int USER_TYPE_API_USER = 99;

    void addListener(MeetingServiceListener listener);

    void removeListener(MeetingServiceListener listener);

    MeetingStatus getMeetingStatus();

    int startMeetingWithParams(Context context, StartMeetingParams params, StartMeetingOptions options);

    int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options);

    long getCurrentRtcMeetingNumber();

    void returnToMeeting(Context context);

    void leaveCurrentMeeting(boolean endMeeting);
}
