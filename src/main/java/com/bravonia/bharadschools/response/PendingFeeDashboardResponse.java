/*
 * Gson target for a reply made of a numeric status code, a message and a list of detail rows whose
 * fields all arrive as text, including PendingAmount and OrderIndex. The nested BY_ORDER_INDEX
 * comparator lets a caller sort those rows by OrderIndex, for example with Collections.sort.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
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
        /**
         * Sort key read as text; BY_ORDER_INDEX below decides whether to compare it as a number or
         * as text.
         */
        @SerializedName("OrderIndex")
        @Expose
        public String orderIndex;

        /**
         * Orders header rows by orderIndex: numeric indexes as numbers, so "2" sorts before "10";
         * other values by a case-insensitive text comparison.
         */
        public static final Comparator<PendingFeeDashboardDetailOut> BY_ORDER_INDEX = new Comparator<PendingFeeDashboardDetailOut>() {
            @Override
            public int compare(PendingFeeDashboardDetailOut lhs, PendingFeeDashboardDetailOut rhs) {
                try {
                    // Both sides parse here: "2" and "10" give 2.0 and 10.0, so Double.compare
                    // returns a negative value and "2" comes first; decimal indexes such as "1.5"
                    // work the same way.
                    return Double.compare(Double.parseDouble(lhs.orderIndex.trim()), Double.parseDouble(rhs.orderIndex.trim()));
                } catch (NumberFormatException e) {
                    // Reached when either side fails to parse; both are then compared as raw text,
                    // so "10" against "A" puts "10" first because '1' precedes 'A'.
                    return lhs.orderIndex.compareToIgnoreCase(rhs.orderIndex);
                }
            }
        };
    }
}
