/*
 * Plain DBFlow model whose private fields, one per column, are read and written by
 * AdVendorList_Table_Table through these getters and setters.
 */
package com.bravonia.bharadschools.response.advertisement;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An advertisement of a custom ad vendor: banner image, link and title. The list is replaced
 * as a whole after each vendor call; userId is the login user it was fetched for.
 */
public class AdVendorList_Table extends BaseModel {

    /**
     * Local row key; 0 on a new object, then set by the adapter's updateAutoIncrement to the id
     * SQLite assigned on insert.
     */
    private int IdVal;
    private long AdId;
    private String Title;
    private String Code;
    private String AdBanner;
    private String AdUrl;
    /**
     * Stored by the adapter as INTEGER 1 or 0, and read back as false when the column is missing
     * or NULL.
     */
    private boolean IsObsolete;
    private long OrgGroupId;
    /**
     * Kept as a String here, while AppPermission_Table stores its UserId as a long.
     */
    private String userId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getAdId() {
        return AdId;
    }

    public void setAdId(long adId) {
        AdId = adId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getAdBanner() {
        return AdBanner;
    }

    public void setAdBanner(String adBanner) {
        AdBanner = adBanner;
    }

    public String getAdUrl() {
        return AdUrl;
    }

    public void setAdUrl(String adUrl) {
        AdUrl = adUrl;
    }

    /**
     * Named isObsolete rather than getIsObsolete; the adapter calls this name, so a rename must
     * update AdVendorList_Table_Table too.
     */
    public boolean isObsolete() {
        return IsObsolete;
    }

    public void setIsObsolete(boolean isObsolete) {
        IsObsolete = isObsolete;
    }

    public long getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
