/*
 * Batch record that serves both as a Gson-decoded response and as a DBFlow row through BaseModel,
 * with its table mapping held in Batch_List_Response_Table. All state sits in private fields
 * behind plain getters and setters, which the table adapter calls by name when binding and
 * loading.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

@SuppressWarnings("unused")
public class Batch_List_Response extends BaseModel {
    private int IdVal;


    /**
     * Dates and flags such as IsObsolete and IsHistory are kept as raw strings and stored in TEXT
     * columns exactly as received.
     */
    @Expose
    private String ToDate;

    @Expose
    private String OrderIndex;


    @Expose
    private String IsObsolete;

    @Expose
    private String OrgGroupBatchId;

    @Expose
    private String FromDate;

    @Expose
    private String Id;

    @Expose
    private String Code;

    @Expose
    private String Title;

    @Expose
    private String IsHistory;

    @Expose
    private String userId;

    /**
     * The table adapter stores this as INTEGER 1 or 0 and reads it back as false when the column
     * is missing or NULL.
     */
    @Expose
    private boolean active;

    @Expose
    private boolean IsLock;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * These accessors are named isLock and setLock rather than after the field. The table adapter
     * calls these exact names, so a rename must be mirrored there.
     */
    public boolean isLock() {
        return IsLock;
    }

    public void setLock(boolean lock) {
        IsLock = lock;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }

    public String getIsObsolete() {
        return IsObsolete;
    }

    public void setIsObsolete(String isObsolete) {
        IsObsolete = isObsolete;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getIsHistory() {
        return IsHistory;
    }

    public void setIsHistory(String isHistory) {
        IsHistory = isHistory;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
