/*
 * Carries one news comment between the JSON reply and the local table: Gson fills the six @Expose
 * fields, and NewsCommentList_Table writes those, the two unexposed ones and IdVal. Every column
 * apart from IdVal is a String, and the adapter reaches even IdVal only through its getter and
 * setter.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A comment on a news item. OrgGrpBatchId and OrdId (the org id) are local columns, not in the
 * reply; the comment delete filters cached rows on them.
 * Stored through NewsCommentList_Table, keyed by the local auto-increment IdVal.
 */
public class NewsCommentList extends BaseModel {

    /**
     * 0 until an insert stores the row id here; exists in the adapter treats 0 or below as absent.
     */
    int IdVal;
    @Expose
    private String NewsCommentId;
    @Expose
    private String NewsId;
    @Expose
    private String Remark;
    @Expose
    private String CommentCreatedUserId;
    @Expose
    private String CommentCreatedUserName;
    @Expose
    private String CommentCreatedDateTime;
    private String OrgGrpBatchId;
    private String OrdId;

    public int getIdVal() {
        return IdVal;
    }

    /**
     * The adapter calls this after insert and on load; update and delete are keyed on it, so
     * changing it by hand retargets them.
     */
    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getNewsCommentId() {
        return NewsCommentId;
    }

    public void setNewsCommentId(String newsCommentId) {
        NewsCommentId = newsCommentId;
    }

    public String getNewsId() {
        return NewsId;
    }

    public void setNewsId(String newsId) {
        NewsId = newsId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCommentCreatedUserId() {
        return CommentCreatedUserId;
    }

    public void setCommentCreatedUserId(String commentCreatedUserId) {
        CommentCreatedUserId = commentCreatedUserId;
    }

    public String getCommentCreatedUserName() {
        return CommentCreatedUserName;
    }

    public void setCommentCreatedUserName(String commentCreatedUserName) {
        CommentCreatedUserName = commentCreatedUserName;
    }

    public String getCommentCreatedDateTime() {
        return CommentCreatedDateTime;
    }

    public void setCommentCreatedDateTime(String commentCreatedDateTime) {
        CommentCreatedDateTime = commentCreatedDateTime;
    }

    public String getOrgGrpBatchId() {
        return OrgGrpBatchId;
    }

    public void setOrgGrpBatchId(String orgGrpBatchId) {
        OrgGrpBatchId = orgGrpBatchId;
    }

    public String getOrdId() {
        return OrdId;
    }

    public void setOrdId(String ordId) {
        OrdId = ordId;
    }
}
