/*
 * Holds one row of the AssignTaskToMeTable SQLite table, with one private field per column and a
 * getter/setter pair for each. The adapter in AssignTaskToMeTable_Table calls these accessors to
 * bind statements and to refill the object from cursor rows. Extending DBFlow's BaseModel lets an
 * instance be saved, updated or deleted through that adapter. IdVal is the auto-increment key, and
 * the adapter treats a value of 0 as not yet stored. Dates and status values are plain strings, so
 * no format is checked here.
 */
package com.bravonia.bharadschools.response.myTask;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class AssignTaskToMeTable extends BaseModel {
    /**
     * Primary key. After an insert, the adapter writes the database-assigned row id here through
     * setIdVal, and exists() only queries the table when this is above 0. Its setter assigns
     * without "this." because the parameter name differs only in case.
     */
    private long IdVal;
    private long userId;
    private long orgId;
    private long orgGroupId;
    private String assignedToName;
    private String assignedToCode;
    private long assignedToSourceId;
    private long assignedToSourceTypeId;
    private long assignTaskId;
    /**
     * startDate and dueDate are stored as TEXT exactly as given, so ordering or comparing them
     * depends on whatever string format the caller supplies.
     */
    private String startDate;
    private String dueDate;
    private String remark;
    /**
     * completed, closed and deleted are text columns rather than booleans, so any check on them is
     * a string comparison against whatever values the caller stored.
     */
    private String completed;
    private String closed;
    private String deleted;

    /**
     * The adapter's column name, property and SQL all spell this as DueReasonRemark, so a rename
     * here must be mirrored there.
     */
    private String DueReasonRemark;

    public long getIdVal() {
        return IdVal;
    }

    public void setIdVal(long idVal) {
        IdVal = idVal;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public long getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public String getAssignedToName() {
        return assignedToName;
    }

    public void setAssignedToName(String assignedToName) {
        this.assignedToName = assignedToName;
    }

    public String getAssignedToCode() {
        return assignedToCode;
    }

    public void setAssignedToCode(String assignedToCode) {
        this.assignedToCode = assignedToCode;
    }

    public long getAssignedToSourceId() {
        return assignedToSourceId;
    }

    public void setAssignedToSourceId(long assignedToSourceId) {
        this.assignedToSourceId = assignedToSourceId;
    }

    public long getAssignedToSourceTypeId() {
        return assignedToSourceTypeId;
    }

    public void setAssignedToSourceTypeId(long assignedToSourceTypeId) {
        this.assignedToSourceTypeId = assignedToSourceTypeId;
    }

    public long getAssignTaskId() {
        return assignTaskId;
    }

    public void setAssignTaskId(long assignTaskId) {
        this.assignTaskId = assignTaskId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getDueReasonRemark() {
        return DueReasonRemark;
    }

    public void setDueReasonRemark(String dueReasonRemark) {
        DueReasonRemark = dueReasonRemark;
    }

    /**
     * Null strings print through concatenation as the word null inside the quotes. For example, an
     * unset name appears as assignedToName='null', while unset long fields show 0.
     */
    @Override
    public String toString() {
        return "AssignTaskToMeTable{" +
                "IdVal=" + IdVal +
                ", userId=" + userId +
                ", orgId=" + orgId +
                ", orgGroupId=" + orgGroupId +
                ", assignedToName='" + assignedToName + '\'' +
                ", assignedToCode='" + assignedToCode + '\'' +
                ", assignedToSourceId=" + assignedToSourceId +
                ", assignedToSourceTypeId=" + assignedToSourceTypeId +
                ", assignTaskId=" + assignTaskId +
                ", startDate='" + startDate + '\'' +
                ", dueDate='" + dueDate + '\'' +
                ", remark='" + remark + '\'' +
                ", completed='" + completed + '\'' +
                ", closed='" + closed + '\'' +
                ", deleted='" + deleted + '\'' +
                ", DueReasonRemark='" + DueReasonRemark + '\'' +
                '}';
    }
}
