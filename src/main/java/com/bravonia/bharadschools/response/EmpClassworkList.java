/*
 * Carries one classwork/homework entry both as a Gson model and as a DBFlow row. None of the
 * fields has @SerializedName, so with Gson's default naming each JSON key is the field name
 * exactly as written, case included. EmpClassworkList_Table reads and writes every column only
 * through the getters and setters here. Renaming an accessor therefore breaks that class, and
 * renaming a field changes the JSON key it reads.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A teacher's classwork/homework row for one class division and subject on one day. A
 * ClassworkId of "0" means nothing has been entered yet. UserId is local; WorkStartDate is
 * overwritten with the requested day before saving.
 * Stored through EmpClassworkList_Table, keyed by the local auto-increment IdVal.
 */
public class EmpClassworkList extends BaseModel {

    int IdVal;
    @Expose
    private String ClassworkId;
    @Expose
    private String ClassId;
    @Expose
    private String DivisionId;
    @Expose
    private String SubjectId;
    @Expose
    private String SubjectName;
    @Expose
    private String ClassDivisionName;
    @Expose
    private String OrgTitle;
    @Expose
    private String Classwork;
    @Expose
    private String Homework;
    /**
     * Kept as the text it arrives in; nothing here parses it.
     */
    @Expose
    private String HomeWorkEndDate;
    @Expose
    private String ClassworkStatusId;
    @Expose
    private String HomeWorkStatusId;
    /**
     * A primitive, so it is false when the JSON has no such key; stored as INTEGER 1 or 0.
     */
    @Expose
    private boolean IsSubmitHomework;
    /**
     * Like the other text fields, it reaches the table as TEXT without any date conversion.
     */
    @Expose
    private String WorkStartDate;
    private String UserId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getClassworkId() {
        return ClassworkId;
    }

    public void setClassworkId(String classworkId) {
        ClassworkId = classworkId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getClassDivisionName() {
        return ClassDivisionName;
    }

    public void setClassDivisionName(String classDivisionName) {
        ClassDivisionName = classDivisionName;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    public String getClasswork() {
        return Classwork;
    }

    public void setClasswork(String classwork) {
        Classwork = classwork;
    }

    public String getHomework() {
        return Homework;
    }

    public void setHomework(String homework) {
        Homework = homework;
    }

    public String getHomeWorkEndDate() {
        return HomeWorkEndDate;
    }

    public void setHomeWorkEndDate(String homeWorkEndDate) {
        HomeWorkEndDate = homeWorkEndDate;
    }

    public String getClassworkStatusId() {
        return ClassworkStatusId;
    }

    public void setClassworkStatusId(String classworkStatusId) {
        ClassworkStatusId = classworkStatusId;
    }

    public String getHomeWorkStatusId() {
        return HomeWorkStatusId;
    }

    public void setHomeWorkStatusId(String homeWorkStatusId) {
        HomeWorkStatusId = homeWorkStatusId;
    }

    /**
     * The accessors drop the Is prefix of the field; EmpClassworkList_Table calls them by these
     * names.
     */
    public boolean isSubmitHomework() {
        return IsSubmitHomework;
    }

    public void setSubmitHomework(boolean isSubmitHomework) {
        IsSubmitHomework = isSubmitHomework;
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
}
