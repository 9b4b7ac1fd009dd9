// Stand-in for Jitsi Meet SDK (org.jitsi.react:jitsi-meet-sdk), not served by Maven Central: the SDK's
// meeting screen can't run here, so launch hands the room to whatever app shows web pages, at the
// SDK's default server, and does nothing when there is none.
package org.jitsi.meet.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class JitsiMeetActivity {

    private static final String DEFAULT_SERVER = "https://meet.jit.si/";

    private JitsiMeetActivity() {
    }

    public static void launch(Context context, JitsiMeetConferenceOptions options) {
        if (options.getRoom() == null || options.getRoom().trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(DEFAULT_SERVER + Uri.encode(options.getRoom().trim())));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser on this device: nothing to open.
        }
    }
}
