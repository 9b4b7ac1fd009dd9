package com.bravonia.bharadschools.zoom.inmeetingfunction.customizedmeetingui;

/**
 * The meeting screen chosen when the "UI_Setting" preference "enable_rawdata" is on: the same
 * meeting screen as MyMeetingActivity.
 */
public class RawDataMeetingActivity extends MyMeetingActivity {
}
