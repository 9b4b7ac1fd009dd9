package com.bravonia.bharadschools.zoom.inmeetingfunction.customizedmeetingui.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import us.zoom.sdk.MeetingService;
import us.zoom.sdk.ZoomSDK;

/**
 * The small floating window shown over the app while the teacher is in a meeting with the
 * customised meeting screen and has left it; tapping it returns to the meeting. Drawing over other
 * screens needs the overlay permission: without it the system settings page is opened, and the
 * window follows when that page returns (onActivityResult).
 */
public class MeetingWindowHelper {

    private static final int REQUEST_OVERLAY_PERMISSION = 1010;

    private static MeetingWindowHelper instance;

    private boolean waitingForPermission = false;
    private WindowManager windowManager;
    private View windowView;

    private MeetingWindowHelper() {
    }

    public static synchronized MeetingWindowHelper getInstance() {
        if (instance == null) {
            instance = new MeetingWindowHelper();
        }
        return instance;
    }

    public void showMeetingWindow(Activity activity) {
        if (waitingForPermission) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            waitingForPermission = true;
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())), REQUEST_OVERLAY_PERMISSION);
            return;
        }
        if (windowView != null) {
            windowView.setVisibility(View.VISIBLE);
            return;
        }
        TextView view = new TextView(activity.getApplicationContext());
        view.setText("Return to lecture");
        view.setOnClickListener(v -> {
            MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
            if (meetingService != null) {
                meetingService.returnToMeeting(v.getContext());
            }
        });
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Activity.WINDOW_SERVICE);
        windowManager.addView(view, params);
        windowView = view;
    }

    /** Hides the window; destroy also removes it, so the next show builds it again. */
    public void hiddenMeetingWindow(boolean destroy) {
        if (windowView == null) {
            return;
        }
        if (destroy) {
            windowManager.removeView(windowView);
            windowView = null;
        } else {
            windowView.setVisibility(View.GONE);
        }
    }

    /** Called with every result the screen gets; acts only on the overlay permission page's. */
    public void onActivityResult(int requestCode, Activity activity) {
        if (requestCode != REQUEST_OVERLAY_PERMISSION || !waitingForPermission) {
            return;
        }
        waitingForPermission = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)) {
            showMeetingWindow(activity);
        }
    }

    /** The screen that asked is going away: a pending permission answer no longer shows the window. */
    public void removeOverlayListener() {
        waitingForPermission = false;
    }
}
