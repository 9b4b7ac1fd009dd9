/*
 * DBFlow model for a teacher's assignment. Gson fills the @Expose fields, matched by their exact
 * field names. EmployeeAssignmentList_Table reads and writes every field through the getters and
 * setters, so renaming a field or accessor breaks either the JSON mapping or the table mapping.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An assignment created by the teacher, as the assignment list service returns it. UserId is
 * local and set before saving.
 * Stored through EmployeeAssignmentList_Table, keyed by the local auto-increment IdVal.
 */
public class EmployeeAssignmentList extends BaseModel {

    int IdVal;
    @Expose
    private String AssignmentId;
    @Expose
    private String Title;
    @Expose
    private String Remark;
    @Expose
    private String SubjectId;
    @Expose
    private String SubjectTitle;
    @Expose
    private String AssignedDate;
    @Expose
    private String DueDate;
    @Expose
    private String AttachmentCount;
    /**
     * Stored as INTEGER 1 or 0 by the table; a missing JSON key leaves it false.
     */
    @Expose
    private boolean IsAssignmentDocumentUpload;
    private String UserId;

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

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getSubjectTitle() {
        return SubjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        SubjectTitle = subjectTitle;
    }

    public String getAssignedDate() {
        return AssignedDate;
    }

    public void setAssignedDate(String assignedDate) {
        AssignedDate = assignedDate;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    /**
     * The table calls these two accessors to read and write this column, so their names must not
     * change.
     */
    public boolean isAssignmentDocumentUpload() {
        return IsAssignmentDocumentUpload;
    }

    public void setAssignmentDocumentUpload(boolean isAssignmentDocumentUpload) {
        IsAssignmentDocumentUpload = isAssignmentDocumentUpload;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
