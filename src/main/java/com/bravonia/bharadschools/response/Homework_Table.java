/*
 * Holds one row of the `Homework_Table` table as a DBFlow BaseModel: a key, an attachment count
 * and the user and batch the row belongs to, each with a getter and setter.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Older homework cache table, still created and cleared per user.
 */
public class Homework_Table extends BaseModel {

    /**
     * Package-visible so Homework_Table_Table can read and set it directly; it is 0 until an
     * insert assigns the row id.
     */
    int IdVal;
    @Expose
    private String AttachmentCount;
    private String UserId;
    private String BatchId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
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
}
