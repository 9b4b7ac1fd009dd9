/*
 * Holds one employee profile as plain text fields and is persisted in SQLite by
 * TeacherProfile_Table. IdVal is the local key: the adapter sets it after an insert and on each
 * cursor load, and uses it for update, delete and exists. The other fields mirror reply fields one
 * to one as strings, with no parsing or validation here.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The employee profile as the employee profile service returns it, cached per login. Callers
 * replace the reply's UserId with the login user's id before saving, and look rows up by it.
 * Stored through TeacherProfile_Table, keyed by the local auto-increment IdVal.
 */
public class TeacherProfile extends BaseModel {

    int IdVal;
    @Expose
    private String UserId;
    @Expose
    private String EmployeeId;
    @Expose
    private String EmployeeName;
    @Expose
    private String EmployeeCode;
    @Expose
    private String OrgTitle;
    @Expose
    private String Gender;
    /**
     * Kept as the reply's text. No date parsing happens here, so the format is whatever the server
     * sends.
     */
    @Expose
    private String DateOfBirth;
    @Expose
    private String EmployeeDepartment;
    @Expose
    private String EmployeeDesignation;
    @Expose
    private String PresentAddress;
    @Expose
    private String PresentContactNo;
    @Expose
    private String PersonalEmail;
    @Expose
    private String EmployeePhoto;
    @Expose
    private String DepartmentId;

    /**
     * TeacherProfile_Table reads this for every keyed operation. A value of 0 or less makes its
     * exists check return false without querying.
     */
    public int getIdVal() {
        return IdVal;
    }

    /**
     * Called by TeacherProfile_Table after an insert and on each cursor load. Changing it by hand
     * points later updates and deletes at a different row.
     */
    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        EmployeeCode = employeeCode;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public String getEmployeeDepartment() {
        return EmployeeDepartment;
    }

    public void setEmployeeDepartment(String employeeDepartment) {
        EmployeeDepartment = employeeDepartment;
    }

    public String getEmployeeDesignation() {
        return EmployeeDesignation;
    }

    public void setEmployeeDesignation(String employeeDesignation) {
        EmployeeDesignation = employeeDesignation;
    }

    public String getPresentAddress() {
        return PresentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        PresentAddress = presentAddress;
    }

    public String getPresentContactNo() {
        return PresentContactNo;
    }

    public void setPresentContactNo(String presentContactNo) {
        PresentContactNo = presentContactNo;
    }

    public String getPersonalEmail() {
        return PersonalEmail;
    }

    public void setPersonalEmail(String personalEmail) {
        PersonalEmail = personalEmail;
    }

    public String getEmployeePhoto() {
        return EmployeePhoto;
    }

    public void setEmployeePhoto(String employeePhoto) {
        EmployeePhoto = employeePhoto;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }
}
