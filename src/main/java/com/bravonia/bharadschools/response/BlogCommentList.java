/*
 * Data holder for one blog comment: private String fields mapped through @Expose plus an int key,
 * each with a getter and setter. BlogCommentList_Table uses these accessors for every column, the
 * key included.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A comment on a blog post.
 * Stored through BlogCommentList_Table, keyed by the local auto-increment IdVal.
 */
public class BlogCommentList extends BaseModel {

    int IdVal;
    @Expose
    private String BlogCommentId;
    @Expose
    private String Remark;
    @Expose
    private String CommentCreatedUserId;
    @Expose
    private String CommentCreatedUserName;
    /**
     * Kept as the string received; nothing here parses it.
     */
    @Expose
    private String CommentCreatedDateTime;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getBlogCommentId() {
        return BlogCommentId;
    }

    public void setBlogCommentId(String blogCommentId) {
        BlogCommentId = blogCommentId;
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
}
