/*
 * DBFlow model of one cached assignment row, read and written through AssignmentList_Table_Table.
 * The fields marked @Expose mirror the server's assignment fields, while UserId, BatchId and Read
 * carry no such mark and hold local bookkeeping. IdVal stays 0 until the adapter writes back the
 * key SQLite assigned on insert.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Cached assignment of the student list, kept per user and batch. IdVal is the local
 * auto-increment key.
 */
public class AssignmentList_Table extends BaseModel {

    /**
     * Package-private so the adapter in the same package can set it directly; 0 means not yet
     * stored, which exists() treats as absent without querying.
     */
    int IdVal;
    @Expose
    private String AssignmentId;
    @Expose
    private String Title;
    @Expose
    private String CreatedUserName;
    @Expose
    private String StartDate;
    @Expose
    private String EndDate;
    @Expose
    private String Remark;
    @Expose
    private String SubjectName;
    @Expose
    private String AttachmentCount;
    /**
     * Stored as INTEGER 1 or 0 by the adapter and read back as false when the column is NULL.
     */
    @Expose
    private boolean IsAssignmentDocumentUpload;
    private String UserId;
    private String BatchId;
    /**
     * An int, so a fresh instance starts at 0 and a NULL column loads as 0.
     */
    private int Read;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        AssignmentId = assignmentId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCreatedUserName() {
        return CreatedUserName;
    }

    public void setCreatedUserName(String createdUserName) {
        CreatedUserName = createdUserName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    /**
     * The adapter binds and loads the flag through this getter and setSAssignmentDocumentUpload
     * below, so renaming either breaks it.
     */
    public boolean isAssignmentDocumentUpload() {
        return IsAssignmentDocumentUpload;
    }

    public void setAssignmentDocumentUpload(boolean assignmentDocumentUpload) {
        IsAssignmentDocumentUpload = assignmentDocumentUpload;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }
}
