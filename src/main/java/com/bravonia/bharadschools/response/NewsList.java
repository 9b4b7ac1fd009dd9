/*
 * Holds one news row both as Gson reads it from the reply and as DBFlow stores it, with
 * NewsList_Table copying every field to and from its column through the getters and setters here.
 * When Gson is set to skip fields without @Expose, only the five annotated fields take part in
 * parsing, so IdVal and the three stamping fields stay local. IdVal starts at 0, and the adapter
 * writes the generated key into it after an insert.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A news item as the news list service returns it, cached per login. OrgId, OrgGroupBatchId and
 * UserId are not in the reply; callers stamp them before saving.
 * Stored through NewsList_Table, keyed by the local auto-increment IdVal.
 */
public class NewsList extends BaseModel {

    /**
     * While this is 0, the adapter's exists() reports no row, so a save inserts a new one instead
     * of updating.
     */
    int IdVal;
    @Expose
    private String NewsId;
    @Expose
    private String Title;
    @Expose
    private String Remark;
    @Expose
    private String NewsCreatedUserName;
    @Expose
    private String NewsCreatedDateTime;
    /**
     * Saving before these three are set binds NULL into their columns.
     */
    private String OrgId;
    private String OrgGroupBatchId;
    private String UserId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getNewsId() {
        return NewsId;
    }

    public void setNewsId(String newsId) {
        NewsId = newsId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getNewsCreatedUserName() {
        return NewsCreatedUserName;
    }

    public void setNewsCreatedUserName(String newsCreatedUserName) {
        NewsCreatedUserName = newsCreatedUserName;
    }

    public String getNewsCreatedDateTime() {
        return NewsCreatedDateTime;
    }

    public void setNewsCreatedDateTime(String newsCreatedDateTime) {
        NewsCreatedDateTime = newsCreatedDateTime;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
