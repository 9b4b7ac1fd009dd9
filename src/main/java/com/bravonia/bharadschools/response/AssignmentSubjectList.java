package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A subject an assignment can be given for. Rows are cached per UserId and OrgId, which the
 * caller sets before saving, and keyed by the local auto-increment IdVal. OrderIndex and
 * SubjectId are strings; the "-All-" entry the screens add uses "0" for both.
 */
public class AssignmentSubjectList extends BaseModel {

    int IdVal;
    @Expose
    private String SubjectId;
    @Expose
    private String SubjectTitle;
    @Expose
    private String OrderIndex;
    private String UserId;
    private String OrgId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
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

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }
}
