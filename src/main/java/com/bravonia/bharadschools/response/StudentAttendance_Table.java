package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One day of a student's monthly attendance. DayNo, Presence, WeekOffs and Holidays come from
 * the server; Login_UserId, month and year are stamped by the caller so the cache can be
 * filtered by them.
 *
 * Rows are keyed by the local auto-increment IdVal, so saving the same server record twice adds a second row.
 */
public class StudentAttendance_Table extends BaseModel {

    private int IdVal;
    @Expose
    private String DayNo;
    @Expose
    private String Presence;
    @Expose
    private String WeekOffs;
    @Expose
    private String Holidays;
    private String Login_UserId;
    private String month;
    private String year;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getDayNo() {
        return DayNo;
    }

    public void setDayNo(String dayNo) {
        DayNo = dayNo;
    }

    public String getPresence() {
        return Presence;
    }

    public void setPresence(String presence) {
        Presence = presence;
    }

    public String getWeekOffs() {
        return WeekOffs;
    }

    public void setWeekOffs(String weekOffs) {
        WeekOffs = weekOffs;
    }

    public String getHolidays() {
        return Holidays;
    }

    public void setHolidays(String holidays) {
        Holidays = holidays;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
