/*
 * Holds one behaviour record both as a Gson-decoded element and as a DBFlow row that
 * BehaviourSearchList_Table_Table maps to SQLite. The adapter writes the eight @Expose text fields
 * and LoginUserId as columns. After an insert it assigns IdVal from the generated key, reaching
 * the field directly because it is package-private. Every field is text except IdVal.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the behaviour search reply. LoginUserId marks the login user that cached it.
 */
public class BehaviourSearchList_Table extends BaseModel {

    /**
     * Package-private so the adapter in this package can read and write it without the setters. A
     * value of 0 makes the adapter's exists check return false without querying.
     */
    int IdVal;
    @Expose
    private String BehaviourId;
    @Expose
    private String BehaviourDate;
    @Expose
    private String IdNo;
    @Expose
    private String StudentName;
    @Expose
    private String ClassDiv;
    @Expose
    private String BehaviourTitle;
    @Expose
    private String BehaviourTypeTitle;
    @Expose
    private String BehaviourRemark;
    private String LoginUserId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getBehaviourId() {
        return BehaviourId;
    }

    public void setBehaviourId(String behaviourId) {
        BehaviourId = behaviourId;
    }

    public String getBehaviourDate() {
        return BehaviourDate;
    }

    public void setBehaviourDate(String behaviourDate) {
        BehaviourDate = behaviourDate;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String idNo) {
        IdNo = idNo;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public void setClassDiv(String classDiv) {
        ClassDiv = classDiv;
    }

    public String getBehaviourTitle() {
        return BehaviourTitle;
    }

    public void setBehaviourTitle(String behaviourTitle) {
        BehaviourTitle = behaviourTitle;
    }

    public String getBehaviourTypeTitle() {
        return BehaviourTypeTitle;
    }

    public void setBehaviourTypeTitle(String behaviourTypeTitle) {
        BehaviourTypeTitle = behaviourTypeTitle;
    }

    public String getBehaviourRemark() {
        return BehaviourRemark;
    }

    public void setBehaviourRemark(String behaviourRemark) {
        BehaviourRemark = behaviourRemark;
    }

    public String getLoginUserId() {
        return LoginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        LoginUserId = loginUserId;
    }
}
