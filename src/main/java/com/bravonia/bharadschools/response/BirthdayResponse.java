package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One person with a birthday, student or employee (CategoryName "Student" or "Employee"). Rows
 * are cached per OrgId and BatchId, keyed by the local auto-increment idVal. ClassName holds the
 * class of a student or the department of an employee; Photo is a Base64 image or empty.
 */
public class BirthdayResponse extends BaseModel {

    int idVal;
    @Expose
    private String Name;
    @Expose
    private String CategoryName;
    @Expose
    private String ClassName;
    @Expose
    private String DateOfBirth;
    @Expose
    private String Photo;
    @Expose
    private String OrgId;
    @Expose
    private String BatchId;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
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
}
