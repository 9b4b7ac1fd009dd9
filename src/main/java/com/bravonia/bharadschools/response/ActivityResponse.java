/*
 * Holds one activity as a DBFlow row model that Gson can also fill. The exposed string fields and
 * the int Read come from the JSON. IdVal and UserId have no @Expose, so a Gson instance limited to
 * exposed fields skips them. They are set through their setters, with IdVal serving as the local
 * row key.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ActivityResponse extends BaseModel {

    /**
     * Not exposed to JSON; kept as the local row key.
     */
    int IdVal;

    @Expose
    private String ToDate;

    @Expose
    private String ActivityId;

    @Expose
    private String FromDate;

    @Expose
    private String Title;

    @Expose
    private String ActivityType;

    @Expose
    private String Remark;

    @Expose
    private String IsGroup;

    @Expose
    private String UserWiseRemark;

    private String UserId;

    @Expose
    int Read;

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getActivityType() {
        return ActivityType;
    }

    public void setActivityType(String activityType) {
        ActivityType = activityType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getIsGroup() {
        return IsGroup;
    }

    public void setIsGroup(String isGroup) {
        IsGroup = isGroup;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getToDate ()
    {
        return ToDate;
    }

    public void setToDate (String ToDate)
    {
        this.ToDate = ToDate;
    }

    public String getActivityId ()
    {
        return ActivityId;
    }

    public void setActivityId (String ActivityId)
    {
        this.ActivityId = ActivityId;
    }

    public String getFromDate ()
    {
        return FromDate;
    }

    public void setFromDate (String FromDate)
    {
        this.FromDate = FromDate;
    }

    public String getTitle ()
    {
        return Title;
    }

    public void setTitle (String Title)
    {
        this.Title = Title;
    }

    public String getUserWiseRemark() {
        return UserWiseRemark;
    }

    public void setUserWiseRemark(String userWiseRemark) {
        UserWiseRemark = userWiseRemark;
    }

    @Override
    public String toString()
    {
        // Includes only ToDate, ActivityId, FromDate and Title; the type, remarks, group flag,
        // user and read fields are left out of the text.
        return "ClassPojo [ToDate = "+ToDate+", ActivityId = "+ActivityId+", FromDate = "+FromDate+", Title = "+Title+"]";
    }
}
