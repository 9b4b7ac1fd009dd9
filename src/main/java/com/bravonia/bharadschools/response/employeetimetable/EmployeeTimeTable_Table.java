/*
 * DBFlow model whose getters and setters EmployeeTimeTable_Table_Table uses to bind and load rows.
 * Each field maps to the column of the same name, and IdVal is filled from the generated row id
 * after an insert.
 */
package com.bravonia.bharadschools.response.employeetimetable;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One lecture row of a weekly timetable: the lecture number and, for each day, what is taught
 * in it. Rows are cached per UserId and replaced on every fetch.
 */
public class EmployeeTimeTable_Table extends BaseModel {

    /**
     * 0 on a new object, which the adapter's exists treats as never saved.
     */
    private int IdVal;
    /**
     * Primitive, so an unset lecture number is saved as 0 rather than NULL.
     */
    private int LectureNo;
    /**
     * Each day field is free text and is saved as SQL NULL when null.
     */
    private String Monday;
    private String Tuesday;
    private String Wednesday;
    private String Thursday;
    private String Friday;
    private String Saturday;
    private String Sunday;
    /**
     * The only field tying a row to a user, kept as text.
     */
    private String UserId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public int getLectureNo() {
        return LectureNo;
    }

    public void setLectureNo(int lectureNo) {
        LectureNo = lectureNo;
    }

    public String getMonday() {
        return Monday;
    }

    public void setMonday(String monday) {
        Monday = monday;
    }

    public String getTuesday() {
        return Tuesday;
    }

    public void setTuesday(String tuesday) {
        Tuesday = tuesday;
    }

    public String getWednesday() {
        return Wednesday;
    }

    public void setWednesday(String wednesday) {
        Wednesday = wednesday;
    }

    public String getThursday() {
        return Thursday;
    }

    public void setThursday(String thursday) {
        Thursday = thursday;
    }

    public String getFriday() {
        return Friday;
    }

    public void setFriday(String friday) {
        Friday = friday;
    }

    public String getSaturday() {
        return Saturday;
    }

    public void setSaturday(String saturday) {
        Saturday = saturday;
    }

    public String getSunday() {
        return Sunday;
    }

    public void setSunday(String sunday) {
        Sunday = sunday;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
