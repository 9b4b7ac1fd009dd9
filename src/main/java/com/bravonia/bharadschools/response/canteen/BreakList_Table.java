/*
 * DBFlow model whose rows are written and read through BreakList_Table_Table, which uses only
 * these getters and setters. IdVal is the auto-increment key SQLite assigns on insert, and the
 * other fields are plain column values, so a new column needs a field, its accessors and matching
 * adapter entries.
 */
package com.bravonia.bharadschools.response.canteen;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A break (meal time) of one canteen, cached per UserId, CanteenId and OrgGroupId.
 */
public class BreakList_Table extends BaseModel {

    /**
     * Stays 0 until a save, and the adapter treats 0 or less as not yet stored.
     */
    private int IdVal;
    private long CanteenId;
    private long BreakId;
    private String BreakTitle;
    private long OrgGroupId;
    private long UserId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getCanteenId() {
        return CanteenId;
    }

    public void setCanteenId(long canteenId) {
        CanteenId = canteenId;
    }

    public long getBreakId() {
        return BreakId;
    }

    public void setBreakId(long breakId) {
        BreakId = breakId;
    }

    public String getBreakTitle() {
        return BreakTitle;
    }

    public void setBreakTitle(String breakTitle) {
        BreakTitle = breakTitle;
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
}
