/*
 * Holds one task-assignment row for the DBFlow table managed by AssignTaskByMeTable_Table, which
 * reads and writes every field below through these getters and setters. IdVal is the
 * auto-increment primary key: it stays 0 on a new object, and the adapter writes the generated row
 * id back into it after an insert. The other fields map one-to-one onto columns of the same names.
 * The completed, closed and deleted flags are kept as strings and stored as TEXT, unlike the
 * boolean flags in the Gson response classes, so callers choose the text written for them.
 */
package com.bravonia.bharadschools.response.myTask;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Extending BaseModel lets an instance save, update, delete and check its own existence through
 * the generated adapter.
 */
public class AssignTaskByMeTable extends BaseModel {

    /**
     * Primary key; 0 means not yet stored, because the adapter's exists check returns false
     * without querying for any value not above 0.
     */
    private long IdVal;

    private long userId;
    private long orgId;
    private long orgGroupId;
    private String assignedToName;
    private String assignedToCode;

    /**
     * Stored as INTEGER; a NULL column loads back as the cursor's default rather than null, since
     * these are primitive longs.
     */
    private long assignedToSourceId;
    private long assignedToSourceTypeId;

    private long assignTaskId;
    /**
     * Dates are plain strings written as TEXT; nothing in this class parses or checks their
     * format.
     */
    private String startDate;
    private String dueDate;
    private String remark;
    private String completed;
    private String closed;
    private String deleted;

    /**
     * Stored in the DueReasonRemark column; null survives save and load because strings are bound
     * with bindStringOrNull and read with getStringOrDefault.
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

    @Override
    public String toString() {
        // Prints every field in column order and wraps each string value in single quotes, so a
        // null prints as 'null'.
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
