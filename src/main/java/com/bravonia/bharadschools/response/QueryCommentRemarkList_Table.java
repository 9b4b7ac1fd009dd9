/*
 * Holds one query comment: seven text fields named as in the server data, plus Login_UserId. The
 * getters and setters only read or assign the fields. The class extends BaseModel so the matching
 * adapter can save, load and delete it, with QueryCommentId as the key.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One comment of a query, as the query remark list returns it and as it is cached per login
 * user (Login_UserId). QueryCommentId is the key, so fetching the comments again updates the
 * cached rows instead of adding copies.
 */
public class QueryCommentRemarkList_Table extends BaseModel {

    /**
     * The key column: saving an object with a QueryCommentId already stored replaces that row and
     * adds no second one.
     */
    @Expose
    private String QueryCommentId;
    @Expose
    private String QueryId;
    @Expose
    private String QueryCreatedUserId;
    @Expose
    private String CommentCreatedUserId;
    @Expose
    private String UserName;
    @Expose
    private String Remark;
    /**
     * Kept as text exactly as received, so any ordering by time depends on the string format.
     */
    @Expose
    private String CreatedDateTime;
    private String Login_UserId;

    public String getQueryCommentId() {
        return QueryCommentId;
    }

    public void setQueryCommentId(String queryCommentId) {
        QueryCommentId = queryCommentId;
    }

    public String getQueryId() {
        return QueryId;
    }

    public void setQueryId(String queryId) {
        QueryId = queryId;
    }

    public String getQueryCreatedUserId() {
        return QueryCreatedUserId;
    }

    public void setQueryCreatedUserId(String queryCreatedUserId) {
        QueryCreatedUserId = queryCreatedUserId;
    }

    public String getCommentCreatedUserId() {
        return CommentCreatedUserId;
    }

    public void setCommentCreatedUserId(String commentCreatedUserId) {
        CommentCreatedUserId = commentCreatedUserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        CreatedDateTime = createdDateTime;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }
}
