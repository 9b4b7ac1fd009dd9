/*
 * Record with name, source, organisation, batch, numeric id, roll number, photo and gender fields,
 * exposed through getters and setters and printable through toString. It extends the DBFlow
 * BaseModel. Its fields carry only @Expose, so Gson maps each one to a JSON key spelled exactly
 * like the field, such as UserSourceId, unless the Gson instance sets a naming policy.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyClass extends BaseModel {
    @Expose
    private String Name;
    @Expose
    private String UserSourceId;
    @Expose
    private String OrgId;
    @Expose
    private String BatchId;
    /**
     * IdVal and GenderId are ints, so they read 0 when never set.
     */
    @Expose
    private int IdVal;
    @Expose
    private String RollNo;
    @Expose
    private String Photo;
    @Expose
    private int GenderId;

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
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

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRollNo() {
        return RollNo;
    }

    public void setRollNo(String rollNo) {
        RollNo = rollNo;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public int getGenderId() {
        return GenderId;
    }

    public void setGenderId(int genderId) {
        GenderId = genderId;
    }

    /**
     * Strings are wrapped in quotes and ints are not, so an unset name prints Name='null' and an
     * unset IdVal prints IdVal=0.
     */
    @Override
    public String toString() {
        return "MyClass{" +
                "Name='" + Name + '\'' +
                ", UserSourceId='" + UserSourceId + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                ", IdVal=" + IdVal +
                ", RollNo='" + RollNo + '\'' +
                ", Photo='" + Photo + '\'' +
                ", GenderId=" + GenderId +
                '}';
    }
}
