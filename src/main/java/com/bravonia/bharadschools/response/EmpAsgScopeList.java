/*
 * A DBFlow model for one scope entry of an assignment: a source and its type with their titles, an
 * order index, a checked flag, and the organization, employee and assignment it belongs to. Gson
 * can fill every exposed field from JSON. IdVal carries no @Expose, so under @Expose-only Gson it
 * is never read from or written to JSON. Every value except IdVal is held as a String, ids and the
 * checked flag included.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpAsgScopeList extends BaseModel {

    @Expose
    private String SourceTypeId;

    @Expose
    private String OrderIndex;

    @Expose
    private String SourceTypeTitle;

    @Expose
    private String SourceTitle;

    @Expose
    private String EmployeeId;

    /**
     * A string, not a boolean, so callers compare its text rather than test it directly.
     */
    @Expose
    private String IsChecked;

    @Expose
    private String SourceId;

    @Expose
    private String OrgId;

    @Expose
    private String AssignmentId;

    /**
     * Not exposed, and it keeps its default of 0 until something sets it.
     */
    private int IdVal;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        AssignmentId = assignmentId;
    }

    public String getSourceTypeId() {
        return SourceTypeId;
    }

    public void setSourceTypeId(String sourceTypeId) {
        SourceTypeId = sourceTypeId;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }

    public String getSourceTypeTitle() {
        return SourceTypeTitle;
    }

    public void setSourceTypeTitle(String sourceTypeTitle) {
        SourceTypeTitle = sourceTypeTitle;
    }

    public String getSourceTitle() {
        return SourceTitle;
    }

    public void setSourceTitle(String sourceTitle) {
        SourceTitle = sourceTitle;
    }

    public String getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(String isChecked) {
        IsChecked = isChecked;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    /**
     * Prints six fields; EmployeeId, OrgId, AssignmentId and IdVal are left out.
     */
    @Override
    public String toString() {
        return "ClassPojo [SourceTypeId = " + SourceTypeId + ", OrderIndex = " + OrderIndex + ", SourceTypeTitle = " + SourceTypeTitle + ", SourceTitle = " + SourceTitle + ", IsChecked = " + IsChecked + ", SourceId = " + SourceId + "]";
    }
}
