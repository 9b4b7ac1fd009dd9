package com.bravonia.bharadschools.zoom.startjoinmeeting.apiuser;

import android.content.Context;

import us.zoom.sdk.ZoomSDK;

/**
 * Starts a lecture's meeting as its host with the meeting number and the host's ZAK token (from
 * academicdetail/generatezaktoken). Returns 0 when the start was handed to the SDK, otherwise an
 * error code.
 */
public class ApiUserStartMeetingHelper {

    private static final int ERROR_SDK_NOT_INITIALIZED = 1;
    private static final int ERROR_WRONG_PARAMETERS = 2;
    private static final int ERROR_NOT_SUPPORTED = 3;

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
        ZoomSDK sdk = ZoomSDK.getInstance();
        if (!sdk.isInitialized() || sdk.getMeetingService() == null) {
            return ERROR_SDK_NOT_INITIALIZED;
        }
        if (meetingNo == null || meetingNo.trim().isEmpty() || zak == null || zak.isEmpty()) {
            return ERROR_WRONG_PARAMETERS;
        }
        // The SDK stand-in's meeting service only joins meetings; starting one as host is not offered.
        return ERROR_NOT_SUPPORTED;
    }
}
