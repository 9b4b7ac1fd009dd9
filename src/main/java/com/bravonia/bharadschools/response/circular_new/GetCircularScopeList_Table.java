/*
 * DBFlow table model: each instance is one row of a scope entry tied to a circular, stored in the
 * database class named in @Table. Every @Column field becomes a column, IdVal is an autoincrement
 * key that the database assigns, and BaseModel supplies save, update and delete through the
 * table's adapter. The getters and setters are plain field accessors that the adapter uses when
 * binding and loading rows.
 */
package com.bravonia.bharadschools.response.circular_new;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = VidhyalayaDatabase.class)
public class GetCircularScopeList_Table extends BaseModel {

    /**
     * Stored as a long, so a row loaded with no value here reads as 0.
     */
    @Column
    @Expose
    private long CircularId;

    @Column
    @PrimaryKey(autoincrement = true)
    private int IdVal;

    /**
     * Kept as a String and separate from the numeric CircularId column.
     */
    @Column
    @Expose
    private String TempCircularId;

    @Column
    @Expose
    private String SourceId;

    @Column
    @Expose
    private String Source;

    @Column
    @Expose
    private String SourceTypeId;

    @Column
    @Expose
    private String SourceType;

    @Column
    @Expose
    private String ClassDepartment;

    @Column
    @Expose
    private String Code;

    /**
     * A long column, unlike the text-typed id columns SourceId and SourceTypeId.
     */
    @Column
    @Expose
    private long RollNo;

    @Column
    @Expose
    private String OrgName;

    @Column
    @Expose
    private String AssignedTo;

    public int getIdVal() {
        return IdVal;
    }

    /**
     * IdVal is the only key, so setting it changes which row a later update or delete targets.
     */
    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getTempCircularId() {
        return TempCircularId;
    }

    public void setTempCircularId(String tempCircularId) {
        TempCircularId = tempCircularId;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getSourceTypeId() {
        return SourceTypeId;
    }

    public void setSourceTypeId(String sourceTypeId) {
        SourceTypeId = sourceTypeId;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public String getClassDepartment() {
        return ClassDepartment;
    }

    public void setClassDepartment(String classDepartment) {
        ClassDepartment = classDepartment;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public long getRollNo() {
        return RollNo;
    }

    public void setRollNo(long rollNo) {
        RollNo = rollNo;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getAssignedTo() {
        return AssignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        AssignedTo = assignedTo;
    }

    public long getCircularId() {
        return CircularId;
    }

    public void setCircularId(long circularId) {
        CircularId = circularId;
    }

    /**
     * Lists every column except AssignedTo, with CircularId placed last.
     */
    @Override
    public String toString() {
        return "GetCircularScopeList_Table{" +
                "IdVal=" + IdVal +
                ", TempCircularId='" + TempCircularId + '\'' +
                ", SourceId='" + SourceId + '\'' +
                ", Source='" + Source + '\'' +
                ", SourceTypeId='" + SourceTypeId + '\'' +
                ", SourceType='" + SourceType + '\'' +
                ", ClassDepartment='" + ClassDepartment + '\'' +
                ", Code='" + Code + '\'' +
                ", RollNo=" + RollNo +
                ", OrgName='" + OrgName + '\'' +
                ", CircularId=" + CircularId +
                '}';
    }

}
