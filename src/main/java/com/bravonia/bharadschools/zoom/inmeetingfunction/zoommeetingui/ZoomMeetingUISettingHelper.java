package com.bravonia.bharadschools.zoom.inmeetingfunction.zoommeetingui;

import us.zoom.sdk.JoinMeetingOptions;

/**
 * The meeting screen options used when joining a lecture's meeting through the SDK's own meeting
 * screen: one shared set, with the SDK's defaults.
 */
public class ZoomMeetingUISettingHelper {

    private static final JoinMeetingOptions joinMeetingOptions = new JoinMeetingOptions();

    public static JoinMeetingOptions getJoinMeetingOptions() {
        return joinMeetingOptions;
    }
}
