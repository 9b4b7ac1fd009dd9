/*
 * Holds one staff record as a bean that Gson fills through its @Expose fields and DBFlow stores
 * through BaseModel and the MyStaff_Table adapter. The adapter reads and assigns IdVal directly as
 * a package-private field, and reaches every other column through the getters and setters, so a
 * renamed accessor must be renamed there too. IdVal carries no @Expose mark and stays 0 until the
 * first insert writes the row id back.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A staff member from employee/mystafflist. OrgId, BatchId and UserId are not in the reply: the
 * caller stamps them before saving, so each login keeps its own cached rows. GenderId 1 is male.
 */
public class MyStaff extends BaseModel {

    /**
     * 0 means never inserted; MyStaff_Table.exists treats any value of 0 or below as absent
     * without querying.
     */
    int IdVal;
    @Expose
    private String Name;
    @Expose
    private String EmailId;
    @Expose
    private String DateOfJoining;
    @Expose
    private String EmployeePhoto;
    @Expose
    private String Subjects;
    @Expose
    private String DepartmentId;
    @Expose
    private String DepartmentName;
    @Expose
    private String GroupName;
    /**
     * A primitive int, unlike the string ids, so it is never null: an unset value is saved as 0,
     * and a NULL column reads back as 0.
     */
    @Expose
    private int GenderId;
    @Expose
    private String OrgId;
    @Expose
    private String BatchId;
    @Expose
    private String UserId;

    public int getIdVal() {
        return IdVal;
    }

    /**
     * The adapter keys update, delete and exists on this value, so changing it on a saved model
     * points them at a different row.
     */
    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public String getDateOfJoining() {
        return DateOfJoining;
    }

    public void setDateOfJoining(String dateOfJoining) {
        DateOfJoining = dateOfJoining;
    }

    public String getEmployeePhoto() {
        return EmployeePhoto;
    }

    public void setEmployeePhoto(String employeePhoto) {
        EmployeePhoto = employeePhoto;
    }

    public String getSubjects() {
        return Subjects;
    }

    public void setSubjects(String subjects) {
        Subjects = subjects;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public int getGenderId() {
        return GenderId;
    }

    public void setGenderId(int genderId) {
        GenderId = genderId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
