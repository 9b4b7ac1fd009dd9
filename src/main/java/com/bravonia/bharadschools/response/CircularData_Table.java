/*
 * Row model for one cached circular: CircularData_Table_Table copies every field in and out of its
 * table through these getters and setters, except IdVal, which it assigns directly after an
 * insert. The Expose fields hold the server's values, while UserId, batchId and Read have no
 * Expose mark and so are skipped by a Gson instance limited to exposed fields.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Cached circular, kept per user and batch. batchId is numeric; Read is 0 until opened.
 */
public class CircularData_Table extends BaseModel {

    /**
     * Package-private for the adapter; 0 on a new instance, which the adapter treats as not yet
     * stored and lets SQLite replace on insert.
     */
    int IdVal;
    @Expose
    private String CircularId;
    @Expose
    private String Title;
    @Expose
    private String Remark;
    @Expose
    private String StartDate;
    @Expose
    private String CreatedUserName;
    @Expose
    private String HighlightColor;
    /**
     * Kept as text, so a count must be parsed before comparing or adding it.
     */
    @Expose
    private String AttachmentCount;
    @Expose
    private String CircularType;
    private String UserId;
    /**
     * Primitive, so a NULL column loads as 0 and an unset value is stored as 0, never NULL.
     */
    private long batchId;
    /**
     * Written as INTEGER like batchId, so a NULL column also loads as 0.
     */
    private int Read;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getCircularId() {
        return CircularId;
    }

    public void setCircularId(String circularId) {
        CircularId = circularId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getCreatedUserName() {
        return CreatedUserName;
    }

    public void setCreatedUserName(String createdUserName) {
        CreatedUserName = createdUserName;
    }

    public String getHighlightColor() {
        return HighlightColor;
    }

    public void setHighlightColor(String highlightColor) {
        HighlightColor = highlightColor;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    public String getCircularType() {
        return CircularType;
    }

    public void setCircularType(String circularType) {
        CircularType = circularType;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }
}
