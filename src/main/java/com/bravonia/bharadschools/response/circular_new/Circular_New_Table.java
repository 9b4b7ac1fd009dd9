/*
 * Holds one cached circular as plain fields that Circular_New_Table_Table reads and writes through
 * these accessors, so accessor names and that adapter's column list must change together. IdVal is
 * the local row key and stays 0 until an insert writes SQLite's id back. circularId is a separate
 * id taken from the list data, and nothing in the table makes it unique.
 */
package com.bravonia.bharadschools.response.circular_new;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A circular created by employees, cached per UserId from the employee circular list.
 * startDate is the dd/MM/yyyy text the list is filtered by; isRead is 1 once opened.
 */
public class Circular_New_Table extends BaseModel {

    /**
     * While this is 0, the adapter's exists() returns false without running a query.
     */
    private int IdVal;
    /**
     * Text, not a number, so a query by user compares strings and must use the same form that was
     * stored.
     */
    private String UserId;
    private long circularId;
    private long circularTypeId;
    private String title;
    private String circularTypeTitle;
    private String remark;
    /**
     * Spelled heighlightColor in the field, the column and the accessors alike; renaming one means
     * renaming all, and an existing table keeps its old column.
     */
    private String heighlightColor;
    private String assignee;
    private String startDate;
    private String createdUserName;
    /**
     * Stored as INTEGER; a NULL column loads back as 0.
     */
    private int attachmentCount;
    /**
     * A NULL column loads back as 0, never as 1.
     */
    private int isRead;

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

    public long getCircularId() {
        return circularId;
    }

    public void setCircularId(long circularId) {
        this.circularId = circularId;
    }

    public long getCircularTypeId() {
        return circularTypeId;
    }

    public void setCircularTypeId(long circularTypeId) {
        this.circularTypeId = circularTypeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCircularTypeTitle() {
        return circularTypeTitle;
    }

    public void setCircularTypeTitle(String circularTypeTitle) {
        this.circularTypeTitle = circularTypeTitle;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHeighlightColor() {
        return heighlightColor;
    }

    public void setHeighlightColor(String heighlightColor) {
        this.heighlightColor = heighlightColor;
    }

    public String getAssignee() {
        return assignee;
    }

    public void setAssignee(String assignee) {
        this.assignee = assignee;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getCreatedUserName() {
        return createdUserName;
    }

    public void setCreatedUserName(String createdUserName) {
        this.createdUserName = createdUserName;
    }

    public int getAttachmentCount() {
        return attachmentCount;
    }

    public void setAttachmentCount(int attachmentCount) {
        this.attachmentCount = attachmentCount;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
