package com.bravonia.bharadschools.zoom.startjoinmeeting.apiuser;

import android.content.Context;

import us.zoom.sdk.MeetingService;
import us.zoom.sdk.StartMeetingOptions;
import us.zoom.sdk.StartMeetingParamsWithoutLogin;
import us.zoom.sdk.ZoomSDK;

/**
 * Starts a lecture's meeting as its host with the meeting number and the host's ZAK token (from
 * academicdetail/generatezaktoken). Returns the SDK's answer, 0 when the meeting is starting, or
 * ERROR_SDK_NOT_INITIALIZED while the SDK has no meeting service.
 */
public class ApiUserStartMeetingHelper {

    private static final int ERROR_SDK_NOT_INITIALIZED = -1;

    private static ApiUserStartMeetingHelper instance;

    private ApiUserStartMeetingHelper() {
    }

    public static synchronized ApiUserStartMeetingHelper getInstance() {
        if (instance == null) {
            instance = new ApiUserStartMeetingHelper();
        }
        return instance;
    }

    public int startMeetingWithNumber(Context context, String meetingNo, String zak) {
        MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
        if (meetingService == null) {
            return ERROR_SDK_NOT_INITIALIZED;
        }
        StartMeetingParamsWithoutLogin params = new StartMeetingParamsWithoutLogin();
        params.userType = MeetingService.USER_TYPE_API_USER;
        params.meetingNo = meetingNo;
        params.zoomAccessToken = zak;
        return meetingService.startMeetingWithParams(context, params, new StartMeetingOptions());
    }
}
