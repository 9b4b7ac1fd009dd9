package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One subject row of an exam result, as the result detail service returns it. IsSubjectMark and
 * IsSubjectGrade are "true" when the marks or the grade are to be shown. UserId is not in the
 * reply. Stored through ResultsDetail_Table, keyed by the local auto-increment IdVal.
 */
public class ResultsDetail extends BaseModel {

    int IdVal;
    @Expose
    private String SubjectCode;
    @Expose
    private String IsSubjectMark;
    @Expose
    private String Maximum;
    @Expose
    private String Obtain;
    @Expose
    private String IsSubjectGrade;
    @Expose
    private String SubjectGrade;
    private String UserId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getSubjectCode() {
        return SubjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        SubjectCode = subjectCode;
    }

    public String getIsSubjectMark() {
        return IsSubjectMark;
    }

    public void setIsSubjectMark(String isSubjectMark) {
        IsSubjectMark = isSubjectMark;
    }

    public String getMaximum() {
        return Maximum;
    }

    public void setMaximum(String maximum) {
        Maximum = maximum;
    }

    public String getObtain() {
        return Obtain;
    }

    public void setObtain(String obtain) {
        Obtain = obtain;
    }

    public String getIsSubjectGrade() {
        return IsSubjectGrade;
    }

    public void setIsSubjectGrade(String isSubjectGrade) {
        IsSubjectGrade = isSubjectGrade;
    }

    public String getSubjectGrade() {
        return SubjectGrade;
    }

    public void setSubjectGrade(String subjectGrade) {
        SubjectGrade = subjectGrade;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
