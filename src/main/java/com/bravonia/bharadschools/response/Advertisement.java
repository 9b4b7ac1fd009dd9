/*
 * Advertisement record that Gson fills through its @Expose fields and that DBFlow stores as a row
 * through Advertisement_Table. That adapter reads and writes each column only through these
 * getters and setters. Inheriting BaseModel ties the class to DBFlow's model persistence.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Advertisement extends BaseModel {

    /**
     * Primary key. It is zero until the row is inserted; after that,
     * Advertisement_Table.updateAutoIncrement writes the generated value back here.
     */
    @Expose
    private int Id;
    @Expose
    private String UserId;
    @Expose
    private String OrgGroupId;
    @Expose
    private String BannerImagePath;
    @Expose
    private String BannerImageUrl;
    @Expose
    private String GoogleKey;
    @Expose
    private String SelectedPlan;
    @Expose
    private String OrgId;

    /**
     * No-argument constructor that Advertisement_Table.newInstance calls before loadFromCursor
     * fills the fields.
     */
    public Advertisement() {
    }

    public int getId() {
        return Id;
    }

    /**
     * The adapter also calls this after an insert, passing the generated key narrowed to int.
     */
    public void setId(int id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        OrgGroupId = orgGroupId;
    }


    public String getBannerImagePath() {
        return BannerImagePath;
    }

    public void setBannerImagePath(String bannerImagePath) {
        BannerImagePath = bannerImagePath;
    }

    public String getBannerImageUrl() {
        return BannerImageUrl;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        BannerImageUrl = bannerImageUrl;
    }

    public String getGoogleKey() {
        return GoogleKey;
    }

    public void setGoogleKey(String googleKey) {
        GoogleKey = googleKey;
    }

    public String getSelectedPlan() {
        return SelectedPlan;
    }

    public void setSelectedPlan(String selectedPlan) {
        SelectedPlan = selectedPlan;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    /**
     * Prints every field, GoogleKey included, so anything that logs this object records all of its
     * stored values.
     */
    @Override
    public String toString() {
        return "Advertisement{" +
                "Id=" + Id +
                ", UserId='" + UserId + '\'' +
                ", OrgGroupId='" + OrgGroupId + '\'' +
                ", BannerImagePath='" + BannerImagePath + '\'' +
                ", BannerImageUrl='" + BannerImageUrl + '\'' +
                ", GoogleKey='" + GoogleKey + '\'' +
                ", SelectedPlan='" + SelectedPlan + '\'' +
                ", OrgId='" + OrgId + '\'' +
                '}';
    }
}
