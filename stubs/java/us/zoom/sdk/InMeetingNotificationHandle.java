// Stand-in for Zoom Meeting SDK (us.zoom.sdk:zoomsdk), not served by Maven Central: what tapping the in-meeting notification does.
package us.zoom.sdk;

import android.content.Context;
import android.content.Intent;

public interface InMeetingNotificationHandle {

    boolean handleReturnToConfNotify(Context context, Intent intent);
}
