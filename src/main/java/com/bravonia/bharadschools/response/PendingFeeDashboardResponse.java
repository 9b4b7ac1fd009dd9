package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingFeeDashboardResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("PendingFeeDashboardDetailOutList")
    @Expose
    public List<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutList = null;

    public static class PendingFeeDashboardDetailOut {
        @SerializedName("OrgId")
        @Expose
        public String orgId;
        @SerializedName("OrgName")
        @Expose
        public String orgName;
        @SerializedName("DepartmentId")
        @Expose
        public String departmentId;
        @SerializedName("DepartmentName")
        @Expose
        public String departmentName;
        @SerializedName("ReceiptBookId")
        @Expose
        public String receiptBookId;
        @SerializedName("ReceiptBookTitle")
        @Expose
        public String receiptBookTitle;
        @SerializedName("CollectionGroupName")
        @Expose
        public String collectionGroupName;
        @SerializedName("FeeHeadName")
        @Expose
        public String feeHeadName;
        @SerializedName("FeeName")
        @Expose
        public String feeName;
        @SerializedName("PendingAmount")
        @Expose
        public String pendingAmount;
        @SerializedName("OrderIndex")
        @Expose
        public String orderIndex;
    }
}
