/*
 * Holds one attendance type as a DBFlow BaseModel row, so the same object serves as a Gson-decoded
 * element and as a locally saved record. AttendanceType, AttendanceTypeId and OrgId carry @Expose
 * marks, and IdVal carries none.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An organisation's attendance type (e.g. "First Period", "Subject"). Rows are cached per OrgId and
 * keyed by the local auto-increment IdVal.
 */
public class AttendanceTypeList extends BaseModel {

    @Expose
    private String AttendanceType;
    @Expose
    private String AttendanceTypeId;
    @Expose
    private String OrgId;

    /**
     * An int rather than text, so it reads as 0 until a value is set.
     */
    private int IdVal;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getAttendanceType() {
        return AttendanceType;
    }

    public void setAttendanceType(String attendanceType) {
        AttendanceType = attendanceType;
    }

    public String getAttendanceTypeId() {
        return AttendanceTypeId;
    }

    public void setAttendanceTypeId(String attendanceTypeId) {
        AttendanceTypeId = attendanceTypeId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }
}
