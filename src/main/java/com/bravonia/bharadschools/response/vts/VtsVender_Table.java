/*
 * Row model saved through DBFlow: the adapter VtsVender_Table_Table reads and writes every field
 * through these getters and setters, binding each to the column of the same name. IdVal stays 0
 * until an insert, when the adapter writes back the key SQLite assigned.
 */
package com.bravonia.bharadschools.response.vts;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The vehicle tracking vendor cached for one user and org group.
 */
public class VtsVender_Table extends BaseModel {

    /**
     * Autoincrement primary key; at 0 or less the adapter's exists check reports the row as
     * unsaved.
     */
    private int IdVal;
    private long OrgGroupId;
    private long UserId;
    /**
     * Bound with bindStringOrNull, so a null name is stored as SQL NULL.
     */
    private String VTSVendorName;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public String getVTSVendorName() {
        return VTSVendorName;
    }

    public void setVTSVendorName(String vTSVendorName) {
        VTSVendorName = vTSVendorName;
    }
}
