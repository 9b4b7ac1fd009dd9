/*
 * Holds one bus route stop for local storage as a DBFlow model, and MyRouteDetail_Table_Table
 * reads and writes every column through the getters and setters here. IdVal is the row key SQLite
 * assigns, while the route, batch, group and user ids mark which rows belong together; only IdVal
 * is unique, so the same stop can be stored more than once.
 */
package com.bravonia.bharadschools.response.myRouteInfo;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One stop of a bus route with its pickup and drop time, cached per route and batch.
 */
public class MyRouteDetail_Table extends BaseModel {

    /**
     * 0 until an insert writes the generated key back through setIdVal; exists treats any value of
     * 0 or less as never saved.
     */
    private int IdVal;
    private long BusRouteId;
    private String Name;
    private String PickupTime;
    private String DropTime;
    private long OrgGroupBatchId;
    private long OrgGroupId;
    private long UserId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getBusRouteId() {
        return BusRouteId;
    }

    public void setBusRouteId(long busRouteId) {
        BusRouteId = busRouteId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPickupTime() {
        return PickupTime;
    }

    public void setPickupTime(String pickupTime) {
        PickupTime = pickupTime;
    }

    public String getDropTime() {
        return DropTime;
    }

    public void setDropTime(String dropTime) {
        DropTime = dropTime;
    }

    public long getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(long orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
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
