/*
 * A DBFlow model for one stored homework or classwork item. It holds the texts, teacher and
 * subject names, start and end dates, status, attachment count, submit flag and batch id, plus
 * local-only idVal, Read and UserId. The string and boolean fields carry @Expose; idVal, Read and
 * UserId do not. Each value is read and written through its getter and setter.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Homework_Final_Table extends BaseModel {


    @Expose
    private boolean IsSubmitHomework;

    @Expose
    private String HomeworkStatus;

    /**
     * Held as a string, not a number, so callers must parse it before counting.
     */
    @Expose
    private String AttachmentCount;

    @Expose
    private String WorkStartDate;


    /**
     * Package-private and lowercase, unlike IdVal in HomeworkAttachments_Table. It is reached
     * through getIdVal and setIdVal and defaults to 0.
     */
    int idVal;

    /**
     * A primitive int reached through getRead and setRead. It defaults to 0 on a new instance.
     */
    int Read;


    @Expose
    private String HomeWork;

    @Expose
    private String ClassworkId;

    @Expose
    private String WorkEndDate;

    @Expose
    private String TeacherName;

    @Expose
    private String SubjectName;

    @Expose
    private String ClassWork;


    @Expose
    private String BatchId;

    private String UserId;

    /**
     * The boolean accessors drop the "Is" prefix of the field name and follow the isX and setX
     * bean pattern.
     */
    public boolean isSubmitHomework() {
        return IsSubmitHomework;
    }

    public void setSubmitHomework(boolean submitHomework) {
        IsSubmitHomework = submitHomework;
    }

    public String getHomeworkStatus() {
        return HomeworkStatus;
    }

    public void setHomeworkStatus(String homeworkStatus) {
        HomeworkStatus = homeworkStatus;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public String getWorkStartDate() {
        return WorkStartDate;
    }

    public void setWorkStartDate(String workStartDate) {
        WorkStartDate = workStartDate;
    }
    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getClassWork() {
        return ClassWork;
    }

    public void setClassWork(String classWork) {
        ClassWork = classWork;
    }

    public String getHomeWork() {
        return HomeWork;
    }

    public void setHomeWork(String homeWork) {
        HomeWork = homeWork;
    }

    public String getClassworkId() {
        return ClassworkId;
    }

    public void setClassworkId(String classworkId) {
        ClassworkId = classworkId;
    }

    public String getWorkEndDate() {
        return WorkEndDate;
    }

    public void setWorkEndDate(String workEndDate) {
        WorkEndDate = workEndDate;
    }


    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }
}
