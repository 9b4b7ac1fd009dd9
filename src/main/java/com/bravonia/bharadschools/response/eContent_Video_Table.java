/*
 * Row model for the eContent_Video_Table SQLite table, persisted through DBFlow. It extends
 * BaseModel, and eContent_Video_Table_Table reads and writes each column through the getters and
 * setters below. IdVal is the auto-increment key that the adapter fills after an insert; the other
 * eight columns are nullable strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class eContent_Video_Table extends BaseModel{

    /**
     * Stays 0 for a row not yet saved. The adapter treats only values above 0 as existing and
     * writes the database-assigned key back here after an insert.
     */
    int IdVal;

    @Expose
    private String DocumentId;

    @Expose
    private String Message;


    @Expose
    private String CreatedDateTime;


    @Expose
    private String MessageTitle;

    @Expose
    private String EventId;

    @Expose
    private String NotificationId;

    @Expose
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        CreatedDateTime = createdDateTime;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        MessageTitle = messageTitle;
    }

    public String getEventId() {
        return EventId;
    }

    public void setEventId(String eventId) {
        EventId = eventId;
    }

    public String getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(String notificationId) {
        NotificationId = notificationId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    /**
     * Declared after the other fields but still a full column, and it is bound last in every
     * statement.
     */
    @Expose
    private String BatchId;

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }


    /**
     * Prints all nine column values for logging, with strings quoted.
     */
    @Override
    public String toString() {
        return "Notification_Table{" +
                "IdVal=" + IdVal +
                ", DocumentId='" + DocumentId + '\'' +
                ", Message='" + Message + '\'' +
                ", CreatedDateTime='" + CreatedDateTime + '\'' +
                ", MessageTitle='" + MessageTitle + '\'' +
                ", EventId='" + EventId + '\'' +
                ", NotificationId='" + NotificationId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
