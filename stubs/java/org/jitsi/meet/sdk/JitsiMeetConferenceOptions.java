// Stand-in for Jitsi Meet SDK (org.jitsi.react:jitsi-meet-sdk), not served by Maven Central: the room for
// JitsiMeetActivity.launch; the join settings are accepted but no meeting runs in the app here.
package org.jitsi.meet.sdk;

public class JitsiMeetConferenceOptions {

    private final String room;

    private JitsiMeetConferenceOptions(String room) {
        this.room = room;
    }

    public String getRoom() {
        return room;
    }

    public static class Builder {

        private String room;

        public Builder setRoom(String room) {
            this.room = room;
            return this;
        }

        public Builder setAudioMuted(boolean audioMuted) {
            return this;
        }

        public Builder setVideoMuted(boolean videoMuted) {
            return this;
        }

        public Builder setUserInfo(JitsiMeetUserInfo userInfo) {
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            return new JitsiMeetConferenceOptions(room);
        }
    }
}
