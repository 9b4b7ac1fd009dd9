/*
 * DBFlow model mapped by CanteenList_Table_Table; SQLite assigns IdVal on insert and the adapter
 * writes it back through setIdVal.
 */
package com.bravonia.bharadschools.response.canteen;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A canteen offered to the user, cached per UserId and OrgGroupId for the canteen picker.
 */
public class CanteenList_Table extends BaseModel {

    /**
     * An int key, so updateAutoIncrement narrows the row id with intValue.
     */
    private int IdVal;
    private long CanteenId;
    /**
     * Lower-case unlike the other fields; the column is also named canteenTitle, so renaming this
     * field means changing the adapter's column strings.
     */
    private String canteenTitle;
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

    public String getCanteenTitle() {
        return canteenTitle;
    }

    public void setCanteenTitle(String canteenTitle) {
        this.canteenTitle = canteenTitle;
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
