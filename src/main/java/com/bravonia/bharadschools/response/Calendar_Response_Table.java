/*
 * DBFlow model of one cached calendar event row. The @Expose fields come from the server reply,
 * while Month, UserId and IdVal are local columns that Calendar_Response_Table_Table writes
 * alongside them. IdVal is package-private, and the adapter in the same package reads and sets it
 * directly rather than through getIdVal and setIdVal.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Calendar event of a month, cached per user and 1-based Month string. Dates are dd/MM/yyyy
 * text; the Is* flags are kept as the server sends them.
 */
public class Calendar_Response_Table extends BaseModel {

    /**
     * Holds 0 until the first insert, after which the adapter stores the generated row id here.
     * Updates and deletes match on this column alone, so it must not be changed on a saved row.
     */
    int IdVal;
    @Expose
    private String EventScheduleId;
    @Expose
    private String Title;
    @Expose
    private String FromDate;
    @Expose
    private String ToDate;
    @Expose
    private String Remark;
    /**
     * Stored and returned as raw text; nothing in this class splits it into separate days.
     */
    @Expose
    private String WeekOffs;
    @Expose
    private String IsHoliday;
    @Expose
    private String IsEnrollment;
    @Expose
    private String IsCommonForAll;
    @Expose
    private String HighlightColor;
    private String Month;
    private String UserId;

    /**
     * Same value the adapter reads through the field directly, so both paths always agree.
     */
    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getEventScheduleId() {
        return EventScheduleId;
    }

    public void setEventScheduleId(String eventScheduleId) {
        EventScheduleId = eventScheduleId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getWeekOffs() {
        return WeekOffs;
    }

    public void setWeekOffs(String weekOffs) {
        WeekOffs = weekOffs;
    }

    public String getIsHoliday() {
        return IsHoliday;
    }

    public void setIsHoliday(String isHoliday) {
        IsHoliday = isHoliday;
    }

    public String getIsEnrollment() {
        return IsEnrollment;
    }

    public void setIsEnrollment(String isEnrollment) {
        IsEnrollment = isEnrollment;
    }

    public String getIsCommonForAll() {
        return IsCommonForAll;
    }

    public void setIsCommonForAll(String isCommonForAll) {
        IsCommonForAll = isCommonForAll;
    }

    public String getHighlightColor() {
        return HighlightColor;
    }

    public void setHighlightColor(String highlightColor) {
        HighlightColor = highlightColor;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
