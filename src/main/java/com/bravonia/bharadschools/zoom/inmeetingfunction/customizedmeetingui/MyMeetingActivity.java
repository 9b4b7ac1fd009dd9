package com.bravonia.bharadschools.zoom.inmeetingfunction.customizedmeetingui;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.zoom.inmeetingfunction.customizedmeetingui.view.MeetingWindowHelper;

import us.zoom.sdk.MeetingParameter;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

/**
 * The app's own meeting screen, opened by the lecture screens when the SDK's customised meeting
 * UI is on (and from the in-meeting notification, action "action.RETURN_TO_CONF"). It shows the
 * meeting's state and a leave button, blocks screen capture like MyZoomMeetingActivity, and
 * closes when the meeting ends. Without an initialised SDK there is no meeting: it says so and
 * closes.
 */
public class MyMeetingActivity extends Activity implements MeetingServiceListener {

    TextView txtMeetingStatus;
    Button btnLeaveMeeting;
    MeetingService meetingService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(getLayout());
        txtMeetingStatus = (TextView) findViewById(R.id.txtMeetingStatus);
        btnLeaveMeeting = (Button) findViewById(R.id.btnLeaveMeeting);
        meetingService = ZoomSDK.getInstance().getMeetingService();
        if (meetingService == null) {
            Toast.makeText(this, "Online Lecture is not initialized", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        meetingService.addListener(this);
        showStatus(meetingService.getMeetingStatus());
        btnLeaveMeeting.setOnClickListener(v -> meetingService.leaveCurrentMeeting(false));
    }

    protected int getLayout() {
        return R.layout.activity_my_meeting;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The floating window stands in for this screen only while it is not shown.
        MeetingWindowHelper.getInstance().hiddenMeetingWindow(false);
    }

    void showStatus(MeetingStatus status) {
        if (status == MeetingStatus.MEETING_STATUS_INMEETING) {
            txtMeetingStatus.setText("In lecture");
        } else if (status == MeetingStatus.MEETING_STATUS_CONNECTING) {
            txtMeetingStatus.setText("Connecting...");
        } else {
            txtMeetingStatus.setText("Lecture ended");
        }
    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
        showStatus(meetingStatus);
        if (meetingStatus == MeetingStatus.MEETING_STATUS_IDLE || meetingStatus == MeetingStatus.MEETING_STATUS_FAILED) {
            finish();
        }
    }

    @Override
    public void onMeetingParameterNotification(MeetingParameter meetingParameter) {
    }

    @Override
    protected void onDestroy() {
        if (meetingService != null) {
            meetingService.removeListener(this);
        }
        super.onDestroy();
    }
}
