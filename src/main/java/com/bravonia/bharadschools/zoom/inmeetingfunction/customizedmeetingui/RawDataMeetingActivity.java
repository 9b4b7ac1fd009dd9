package com.bravonia.bharadschools.zoom.inmeetingfunction.customizedmeetingui;

/**
 * The meeting screen chosen when the "UI_Setting" preference "enable_rawdata" is on. The
 * participants' raw video would be drawn here; the SDK stand-in delivers none, so it is the same
 * screen as MyMeetingActivity.
 */
public class RawDataMeetingActivity extends MyMeetingActivity {
}
