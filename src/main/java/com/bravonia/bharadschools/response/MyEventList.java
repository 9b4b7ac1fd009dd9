/*
 * Holds one calendar event both as a Gson-parsed object and as a DBFlow row: extending BaseModel
 * gives it save, update, delete and exists, which run through the MyEventList_Table adapter. The
 * @Expose fields match that adapter's text columns one to one, while IdVal is the local key that
 * the adapter reads and writes directly.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An event of the user's calendar from activity/myeventlist(v2). Dates are "dd/MM/yyyy" text;
 * IsHoliday and IsEnrollment are "true"/"false"; EventEnrollmentId "0" means not enrolled.
 * OrgId, BatchId, UserId, UserSourceId and UserSourceTypeId are stamped by the caller before saving.
 */
public class MyEventList extends BaseModel {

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
    @Expose
    private String IsHoliday;
    @Expose
    private String IsEnrollment;
    @Expose
    private String EventEnrollmentId;
    @Expose
    private String EventEnrollmentRemark;
    @Expose
    private String OrgId;
    @Expose
    private String BatchId;
    @Expose
    private String UserId;
    @Expose
    private String UserSourceId;
    @Expose
    private String UserSourceTypeId;

    public int getIdVal() {
        return IdVal;
    }

    /**
     * A value above 0 makes the adapter look for an existing row with that key on save instead of
     * inserting at once.
     */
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

    public String getEventEnrollmentId() {
        return EventEnrollmentId;
    }

    public void setEventEnrollmentId(String eventEnrollmentId) {
        EventEnrollmentId = eventEnrollmentId;
    }

    public String getEventEnrollmentRemark() {
        return EventEnrollmentRemark;
    }

    public void setEventEnrollmentRemark(String eventEnrollmentRemark) {
        EventEnrollmentRemark = eventEnrollmentRemark;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId(String userSourceTypeId) {
        UserSourceTypeId = userSourceTypeId;
    }
}
