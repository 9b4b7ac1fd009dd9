package com.bravonia.bharadschools.response.canteen;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One menu date (dd/MM/yyyy) of a canteen and break. Its IdVal, read after save(), is the
 * refDateVal that links the CanteenWeekDetail_Table rows of that date.
 */
public class CanteenDateDetail_Table extends BaseModel {

    private long IdVal;
    private long BreakId;
    private long CanteenId;
    private long OrgGroupId;
    private long UserId;
    private String Menudate;

    public long getIdVal() {
        return IdVal;
    }

    public void setIdVal(long idVal) {
        IdVal = idVal;
    }

    public long getBreakId() {
        return BreakId;
    }

    public void setBreakId(long breakId) {
        BreakId = breakId;
    }

    public long getCanteenId() {
        return CanteenId;
    }

    public void setCanteenId(long canteenId) {
        CanteenId = canteenId;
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

    public String getMenudate() {
        return Menudate;
    }

    public void setMenudate(String menudate) {
        Menudate = menudate;
    }
}
