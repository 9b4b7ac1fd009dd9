/*
 * A Zoom SDK meeting screen that shows the app's own layout. It blocks screenshots and screen
 * recording, and turns off sensor-driven rotation. Each method overrides a hook of the SDK's
 * NewMeetingActivity.
 */
package com.bravonia.bharadschools;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import us.zoom.sdk.NewMeetingActivity;

public class MyZoomMeetingActivity extends us.zoom.sdk.NewMeetingActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The parent must create its window first, because the secure flag below is applied to
        // that window.
        super.onCreate(savedInstanceState);

        // Apply screen capture block to prevent recording and screenshots
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                             WindowManager.LayoutParams.FLAG_SECURE);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only passes the change to the parent.
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected boolean isSensorOrientationEnabled() {
        // Disable sensor-driven rotation for this meeting screen
        return false;
    }

    /**
     * Supplies the app's own layout resource to the parent for this meeting screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_my_zoom_meeting;
    }

}
