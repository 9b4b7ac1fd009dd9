// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: the SDK's meeting screen, which an
// app subclasses for its own layout. No meeting runs here: it shows getLayout() (if any) and keeps the
// orientation fixed unless isSensorOrientationEnabled().
package us.zoom.sdk;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

public class NewMeetingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isSensorOrientationEnabled()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }
        if (getLayout() != 0) {
            setContentView(getLayout());
        }
    }

    protected boolean isSensorOrientationEnabled() {
        return true;
    }

    /** The layout resource of the meeting screen; 0 for none. */
    protected int getLayout() {
        return 0;
    }
}
