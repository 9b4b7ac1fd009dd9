// Stand-in for Jitsi Meet SDK (org.jitsi.react:jitsi-meet-sdk), not served by Maven Central: the name a
// participant would join under (accepted; no meeting runs in the app here).
package org.jitsi.meet.sdk;

public class JitsiMeetUserInfo {

    public void setDisplayName(String displayName) {
    }
}
