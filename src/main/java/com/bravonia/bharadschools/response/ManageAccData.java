package com.bravonia.bharadschools.response;

/**
 * One row of the manage-accounts list, filled from a stored teacher or student profile. A teacher
 * row has an empty Division and IdNo, a student row an empty Dept and EmpCode; the adapter tells
 * them apart by the empty EmpCode.
 */
public class ManageAccData {

    private String Name;
    private String Photo;
    private String UserId;
    private String Dept;
    private String SchoolName;
    private String Division;
    private String EmpCode;
    private String IdNo;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getDept() {
        return Dept;
    }

    public void setDept(String dept) {
        Dept = dept;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getDivision() {
        return Division;
    }

    public void setDivision(String division) {
        Division = division;
    }

    public String getEmpCode() {
        return EmpCode;
    }

    public void setEmpCode(String empCode) {
        EmpCode = empCode;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String idNo) {
        IdNo = idNo;
    }
}
