// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: the logged-in account's meeting
// defaults (never obtained here: ZoomSDK.getAccountService() is null, as nobody logs in).
package us.zoom.sdk;

import java.util.List;

public interface AccountService {

    enum AudioType {
        AUDIO_TYPE_VOIP,
        AUDIO_TYPE_TELEPHONY,
        AUDIO_TYPE_VOIP_AND_TELEPHONEY,
        AUDIO_TYPE_THIRD_PARTY_AUDIO
    }

    enum AutoRecordType {
        AutoRecordType_Disabled,
        AutoRecordType_LocalRecord,
        AutoRecordType_CloudRecord
    }

    String getAccountEmail();

    String getAccountName();

    List<Alternativehost> getCanScheduleForUsersList();

    AudioType getDefaultAudioOption();

    AutoRecordType getDefaultAutoRecordType();

    List<String> getDefaultCanJoinUserSpecifiedDomains();

    String getDefaultThirdPartyAudioInfo();

    boolean isCloudRecordingSupported();

    boolean isLocalRecordingSupported();

    boolean isEnableJoinBeforeHostByDefault();

    boolean isHostMeetingInChinaFeatureOn();

    boolean isSignedInUserMeetingOn();

    boolean isTelephonySupported();

    boolean isThirdPartyAudioSupported();

    MobileRTCDialinCountry getAvailableDialInCountry();
}
