/*
 * Carries one student's row of the attendance register as Gson decodes it, with every field
 * private and read through getters. Only four fields have setters: IsPresent, PresentId,
 * AbsentReasonId and AttendanceRemark. The identity, roll and leave fields stay as received, while
 * the attendance choice can be changed on the same object.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student row of the attendance register. IsPresent and IsDeleted come as text
 * ("true"/"false"); the screen writes IsPresent, PresentId, AbsentReasonId and AttendanceRemark
 * back before saving.
 */
public class AttendanceStudentRegisterList {
    @SerializedName("AcademicId")
    @Expose
    private String AcademicId;

    @SerializedName("BatchId")
    @Expose
    private String BatchId;

    @SerializedName("StudentId")
    @Expose
    private String StudentId;

    @SerializedName("Name")
    @Expose
    private String Name;

    @SerializedName("RollNo")
    @Expose
    private String RollNo;

    @SerializedName("IDNo")
    @Expose
    private String IDNo;

    /**
     * Stored as text rather than boolean, so a comparison must match the exact string sent, and a
     * missing key leaves it null.
     */
    @SerializedName("IsPresent")
    @Expose
    private String IsPresent;

    @SerializedName("IsDeleted")
    @Expose
    private String IsDeleted;

    /**
     * LeaveApply and LeaveReason are read-only here, and nothing in this class ties them to
     * IsPresent.
     */
    @SerializedName("LeaveApply")
    @Expose
    private String LeaveApply;

    @SerializedName("LeaveReason")
    @Expose
    private String LeaveReason;

    @SerializedName("PresentId")
    @Expose
    private String PresentId;

    @SerializedName("AbsentReasonId")
    @Expose
    private String AbsentReasonId;

    @SerializedName("AttendanceRemark")
    @Expose
    private String AttendanceRemark;

    public String getAcademicId() {
        return AcademicId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public String getStudentId() {
        return StudentId;
    }

    public String getName() {
        return Name;
    }

    public String getRollNo() {
        return RollNo;
    }

    public String getIDNo() {
        return IDNo;
    }

    public String getIsPresent() {
        return IsPresent;
    }

    /**
     * Replaces the value as given, with no check that it matches the text form used in the reply.
     */
    public void setIsPresent(String IsPresent) {
        this.IsPresent = IsPresent;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public String getLeaveApply() {
        return LeaveApply;
    }

    public String getLeaveReason() {
        return LeaveReason;
    }

    public String getPresentId() {
        return PresentId;
    }

    public void setPresentId(String PresentId) {
        this.PresentId = PresentId;
    }

    public String getAbsentReasonId() {
        return AbsentReasonId;
    }

    /**
     * Like the other setters, it accepts null and does no validation.
     */
    public void setAbsentReasonId(String AbsentReasonId) {
        this.AbsentReasonId = AbsentReasonId;
    }

    public String getAttendanceRemark() {
        return AttendanceRemark;
    }

    public void setAttendanceRemark(String AttendanceRemark) {
        this.AttendanceRemark = AttendanceRemark;
    }
}
