/*
 * Gson model of a consolidated fee summary reply: a status code and message, then nested levels of
 * consolidate entries, each holding fee heads, each holding per-collection receipt figures. Every
 * list is null until the reply supplies its key, so callers walking the levels need a null check
 * at each step.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TotalFeesResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("FeeConsolidateAPIList")
    @Expose
    public List<FeeConsolidateAPIList> feeConsolidateAPIList = null;

    public static class FeeConsolidateAPIList {
        @SerializedName("FeeConsolidateFeeHeadList")
        @Expose
        public ArrayList<FeeConsolidateFeeHeadList> feeConsolidateFeeHeadList = null;

        /**
         * One fee head. Every fee head of a reply carries the same receipt collections in the
         * same order, one per collection period.
         */
        public static class FeeConsolidateFeeHeadList {
            @SerializedName("FeeHeadName")
            @Expose
            public String FeeHeadName;
            @SerializedName("ReceiptCollectionList")
            @Expose
            public List<ReceiptCollectionList> receiptCollectionLists = null;

            public static class ReceiptCollectionList {
                @SerializedName("ReceiptCollection")
                @Expose
                public String ReceiptCollection;
                /**
                 * Ids and EndDate are Strings, so they are kept as text and a numeric id in the
                 * reply arrives in its string form.
                 */
                @SerializedName("CollectionGroupId")
                @Expose
                public String CollectionGroupId;
                @SerializedName("ReceiptBookId")
                @Expose
                public String ReceiptBookId;
                @SerializedName("EndDate")
                @Expose
                public String EndDate;
                /**
                 * Money amounts are doubles and keep fractions such as 1250.5; the student counts
                 * below are longs, and a missing key leaves 0.
                 */
                @SerializedName("TotalAmount")
                @Expose
                public double TotalAmount;
                @SerializedName("PaidAmount")
                @Expose
                public double PaidAmount;
                @SerializedName("PendingAmount")
                @Expose
                public double PendingAmount;
                @SerializedName("TotalStudentCount")
                @Expose
                public long TotalStudentCount;
                @SerializedName("PaidStudentCount")
                @Expose
                public long PaidStudentCount;
                @SerializedName("PendingStudentCount")
                @Expose
                public long PendingStudentCount;
                /**
                 * Unlike the long counts above, LastPendingCount is text and must be parsed before
                 * any arithmetic.
                 */
                @SerializedName("LastPendingCount")
                @Expose
                public String LastPendingCount;
            }
        }
    }
}
