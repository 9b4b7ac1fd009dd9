package com.bravonia.bharadschools.response.studentTimeTable;

/**
 * One lecture of one weekday, cut out of a week-wide time-table row so each day's page can list
 * its own lectures. lactureName may carry the "Break Before|" and "| Break" markers of that row.
 */
public class DayWiseTimeTable {

    public int lectureNumber;

    public String lactureName;
}
