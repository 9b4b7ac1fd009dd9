package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A blog post as the blog list service returns it, cached per login. OrgId, OrgGroupBatchId and
 * UserId are not in the reply; callers stamp them before saving so cached rows can be read back
 * for the current login.
 * Stored through BlogList_Table, keyed by the local auto-increment IdVal.
 */
public class BlogList extends BaseModel {

    int IdVal;
    @Expose
    private String BlogId;
    @Expose
    private String Title;
    @Expose
    private String Remark;
    @Expose
    private String BlogCreatedUserName;
    @Expose
    private String BlogCreatedDateTime;
    private String OrgId;
    private String OrgGroupBatchId;
    private String UserId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getBlogId() {
        return BlogId;
    }

    public void setBlogId(String blogId) {
        BlogId = blogId;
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

    public String getBlogCreatedUserName() {
        return BlogCreatedUserName;
    }

    public void setBlogCreatedUserName(String blogCreatedUserName) {
        BlogCreatedUserName = blogCreatedUserName;
    }

    public String getBlogCreatedDateTime() {
        return BlogCreatedDateTime;
    }

    public void setBlogCreatedDateTime(String blogCreatedDateTime) {
        BlogCreatedDateTime = blogCreatedDateTime;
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
