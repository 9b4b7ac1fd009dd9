/*
 * Holds one stored account's identity and school context as strings, filled through setters and
 * read through getters; extending the DBFlow BaseModel gives each instance save, update and delete
 * operations for its row. Twelve fields carry @Expose and five do not: the id, the current-user
 * and logout flags, and the two ad settings. A Gson instance that requires @Expose therefore reads
 * and writes only the account fields, while the flags and ad settings are set locally.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A stored login of one account. Several accounts can be stored; the one with IsCurrentUser
 * true is the active one, and IsLogout marks accounts that signed out. IdVal is the local
 * auto-increment key.
 */
public class Login_Response_Table extends BaseModel {

    int IdVal;
    @Expose
    private String UserId;
    @Expose
    private String UserIdNo;
    @Expose
    private String UserSourceId;
    @Expose
    private String UserSourceTypeId;
    @Expose
    private String AcademicId;
    @Expose
    private String OrgId;
    @Expose
    private String OrgGroupId;
    @Expose
    private String OrgGroupBatchId;
    @Expose
    private String BatchId;
    /**
     * The batch dates are kept as strings exactly as received; nothing here parses or orders them.
     */
    @Expose
    private String BatchFromDate;
    @Expose
    private String BatchToDate;
    @Expose
    private String SchoolLogo;
    /**
     * Boolean flags default to false, so a newly built row is neither current nor logged out until
     * they are set.
     */
    private boolean IsCurrentUser;
    private boolean IsLogout;
    /**
     * Stored on the account row, so each stored account keeps its own ad settings.
     */
    private String adType;
    private String googleAdKey;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserIdNo() {
        return UserIdNo;
    }

    public void setUserIdNo(String userIdNo) {
        UserIdNo = userIdNo;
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

    public String getAcademicId() {
        return AcademicId;
    }

    public void setAcademicId(String academicId) {
        AcademicId = academicId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getBatchFromDate() {
        return BatchFromDate;
    }

    public void setBatchFromDate(String batchFromDate) {
        BatchFromDate = batchFromDate;
    }

    public String getBatchToDate() {
        return BatchToDate;
    }

    public void setBatchToDate(String batchToDate) {
        BatchToDate = batchToDate;
    }

    public String getSchoolLogo() {
        return SchoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        SchoolLogo = schoolLogo;
    }

    /**
     * The accessors drop the Is prefix, following JavaBean naming for a boolean property called
     * currentUser.
     */
    public boolean isCurrentUser() {
        return IsCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        IsCurrentUser = currentUser;
    }

    public boolean isLogout() {
        return IsLogout;
    }

    public void setLogout(boolean logout) {
        IsLogout = logout;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getGoogleAdKey() {
        return googleAdKey;
    }

    public void setGoogleAdKey(String googleAdKey) {
        this.googleAdKey = googleAdKey;
    }
}
