package com.bravonia.bharadschools.response;

/**
 * One weekday tab of a time-table screen: its short name ("Mon" to "Sun") and whether it is shown
 * ("true") or is a week-off (any other value).
 */
public class TimeTableWeekOffModel {

    public String weekDay;

    public String weekVisibleOrNot;
}
