package com.bravonia.bharadschools.response.studentTimeTable;

/**
 * One lecture on one day's time-table page: its lecture number and that day's lecture text, which
 * may carry break markers. The text may be empty for a free slot.
 */
public class StudentTimeTable {

    private int LectId;

    private String LectName;

    public int getLectId() {
        return LectId;
    }

    public void setLectId(int lectId) {
        LectId = lectId;
    }

    public String getLectName() {
        return LectName;
    }

    public void setLectName(String lectName) {
        LectName = lectName;
    }
}
