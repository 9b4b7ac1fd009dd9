/*
 * Holds one entry of a query list. Gson fills the @Expose fields from JSON, and the object is also
 * the row type of a DBFlow table through BaseModel, whose adapter reads and writes every field
 * through the accessors below. QueryId is the table key, so two entries with the same QueryId
 * overwrite each other when saved. All values are strings except QueryNumber, which is an int and
 * so cannot be null.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class QueryQueueList_Table extends BaseModel {

    @Expose
    private String QueryCategoryId;
    @Expose
    private String SourceName;
    @Expose
    private String QueryCreatedDateTime;
    @Expose
    private String QueryTitle;
    @Expose
    private String SourceType;
    @Expose
    private String ClasDivOrDept;
    @Expose
    private String QueryStatus;
    @Expose
    private String QueryStatusId;
    @Expose
    private String QueryRemark;
    /**
     * This is the table key: saves, updates, deletes and exists checks match the row by this value
     * alone.
     */
    @Expose
    private String QueryId;
    @Expose
    private String OrgTitle;
    @Expose
    private String QueryCategoryTitle;

    private String Login_UserId;

    @Expose
    private String BatchId;

    /**
     * Kept as text both here and in its TEXT column, so it must be parsed before any arithmetic.
     */
    @Expose
    private String QueryAttachMentCount;

    /**
     * A value missing from the JSON, or a NULL or missing column, leaves 0 here, because an int
     * cannot hold null.
     */
    @Expose
    private int QueryNumber;


    public int getQueryNumber() {
        return QueryNumber;
    }

    public void setQueryNumber(int queryNumber) {
        QueryNumber = queryNumber;
    }

    public String getQueryStatusId() {
        return QueryStatusId;
    }

    public void setQueryStatusId(String queryStatusId) {
        QueryStatusId = queryStatusId;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        QueryCategoryId = queryCategoryId;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String sourceName) {
        SourceName = sourceName;
    }

    public String getQueryCreatedDateTime() {
        return QueryCreatedDateTime;
    }

    public void setQueryCreatedDateTime(String queryCreatedDateTime) {
        QueryCreatedDateTime = queryCreatedDateTime;
    }

    public String getQueryTitle() {
        return QueryTitle;
    }

    public void setQueryTitle(String queryTitle) {
        QueryTitle = queryTitle;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public String getClasDivOrDept() {
        return ClasDivOrDept;
    }

    public void setClasDivOrDept(String clasDivOrDept) {
        ClasDivOrDept = clasDivOrDept;
    }

    public String getQueryStatus() {
        return QueryStatus;
    }

    public void setQueryStatus(String queryStatus) {
        QueryStatus = queryStatus;
    }

    public String getQueryId() {
        return QueryId;
    }

    public void setQueryId(String queryId) {
        QueryId = queryId;
    }

    public String getQueryRemark() {
        return QueryRemark;
    }

    public void setQueryRemark(String queryRemark) {
        QueryRemark = queryRemark;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    public String getQueryCategoryTitle() {
        return QueryCategoryTitle;
    }

    public void setQueryCategoryTitle(String queryCategoryTitle) {
        QueryCategoryTitle = queryCategoryTitle;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getQueryAttachMentCount() {
        return QueryAttachMentCount;
    }

    public void setQueryAttachMentCount(String queryAttachMentCount) {
        QueryAttachMentCount = queryAttachMentCount;
    }

    @Override
    public String toString() {
        // Lists every field, including Login_UserId, which JSON may lack. QueryNumber is wrapped
        // in quotes like the strings even though it is an int.
        return "QueryQueueList_Table{" +
                "QueryCategoryId='" + QueryCategoryId + '\'' +
                ", SourceName='" + SourceName + '\'' +
                ", QueryCreatedDateTime='" + QueryCreatedDateTime + '\'' +
                ", QueryTitle='" + QueryTitle + '\'' +
                ", SourceType='" + SourceType + '\'' +
                ", ClasDivOrDept='" + ClasDivOrDept + '\'' +
                ", QueryStatus='" + QueryStatus + '\'' +
                ", QueryStatusId='" + QueryStatusId + '\'' +
                ", QueryId='" + QueryId + '\'' +
                ", QueryRemark='" + QueryRemark + '\'' +
                ", OrgTitle='" + OrgTitle + '\'' +
                ", QueryCategoryTitle='" + QueryCategoryTitle + '\'' +
                ", Login_UserId='" + Login_UserId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                ", QueryNumber='" + QueryNumber + '\'' +
                ", QueryAttachMentCount='" + QueryAttachMentCount + '\'' +
                '}';
    }
}
