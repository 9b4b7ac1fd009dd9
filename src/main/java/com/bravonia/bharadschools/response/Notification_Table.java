/*
 * Holds one notification both as Gson reads it and as DBFlow stores it through
 * Notification_Table_Table. That adapter reads and writes IdVal directly and the other fields
 * through the getters and setters here. The seven @Expose fields come from the reply. UserId and
 * BatchId carry no @Expose, so with Gson set to skip such fields, a parsed object has them null
 * until a caller sets them before saving. IdVal is 0 until the adapter writes the generated key
 * back after an insert.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Cached notification of the home list, kept per user and batch.
 */
public class Notification_Table extends BaseModel {

    /**
     * The adapter assigns this field directly, so it must stay visible within the package. While
     * it is 0, exists() reports no row and a save inserts.
     */
    int IdVal;
    @Expose
    private String NotificationId;
    @Expose
    private String EventId;
    @Expose
    private String DocumentId;
    @Expose
    private String MessageTitle;
    @Expose
    private String Message;
    @Expose
    private String CreatedDateTime;
    @Expose
    private String ExtraOutParam;
    private String UserId;
    private String BatchId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(String notificationId) {
        NotificationId = notificationId;
    }

    public String getEventId() {
        return EventId;
    }

    public void setEventId(String eventId) {
        EventId = eventId;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        MessageTitle = messageTitle;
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

    public String getExtraOutParam() {
        return ExtraOutParam;
    }

    public void setExtraOutParam(String extraOutParam) {
        ExtraOutParam = extraOutParam;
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
