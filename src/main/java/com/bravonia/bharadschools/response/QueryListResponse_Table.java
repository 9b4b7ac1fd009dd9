/*
 * Holds one query record as plain String fields, filled by Gson from the service reply and moved
 * to and from the local table by QueryListResponse_Table_Table, which reads and writes every
 * column only through these getters and setters. Because every value, the ids and the creation
 * time included, is a String, each column is stored as TEXT, and any ordering on these columns is
 * textual.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A query the user raised, as the query list returns it. Login_UserId and BatchId are not in the
 * reply: the caller stamps them before saving. IsUserView holds the text "true" once the
 * query has been opened. QueryId is the key.
 */
public class QueryListResponse_Table extends BaseModel {

    @Expose
    private String QueryId;
    @Expose
    private String QueryCategoryId;
    @Expose
    private String QueryCategoryMaster;
    @Expose
    private String Title;
    @Expose
    private String Remark;
    @Expose
    private String StatusId;
    @Expose
    private String StatusMaster;
    @Expose
    private String CreatedDateTime;
    @Expose
    private String IsUserView;
    @Expose
    private String QueryNumber;
    private String Login_UserId;
    private String BatchId;

    /**
     * QueryId is the table key, so two objects with the same QueryId map to one row and saving the
     * second updates the row the first wrote.
     */
    public String getQueryId() {
        return QueryId;
    }

    public void setQueryId(String queryId) {
        QueryId = queryId;
    }

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        QueryCategoryId = queryCategoryId;
    }

    public String getQueryCategoryMaster() {
        return QueryCategoryMaster;
    }

    public void setQueryCategoryMaster(String queryCategoryMaster) {
        QueryCategoryMaster = queryCategoryMaster;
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

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String statusId) {
        StatusId = statusId;
    }

    public String getStatusMaster() {
        return StatusMaster;
    }

    public void setStatusMaster(String statusMaster) {
        StatusMaster = statusMaster;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        CreatedDateTime = createdDateTime;
    }

    public String getIsUserView() {
        return IsUserView;
    }

    public void setIsUserView(String isUserView) {
        IsUserView = isUserView;
    }

    public String getQueryNumber() {
        return QueryNumber;
    }

    public void setQueryNumber(String queryNumber) {
        QueryNumber = queryNumber;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }
}
