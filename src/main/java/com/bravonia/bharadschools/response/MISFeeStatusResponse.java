/*
 * Gson target for a consolidated fee status reply: a message, a status code and a list of rows.
 * The rows are keyed by class, division, organisation, fee head and receipt book, and each carries
 * amounts and the payer's code, name and parent contact. Amounts are doubles while identifiers
 * stay Strings, each matched to its JSON key through @SerializedName.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MISFeeStatusResponse {
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Left null when ConsolidateFeeStatusOutList is missing from the reply.
     */
    @SerializedName("ConsolidateFeeStatusOutList")
    @Expose
    public ArrayList<ConsolidateFeeStatusOutList> consolidateFeeStatusOutLists = null;

    /**
     * Non-static inner class, so building a row with new requires an enclosing
     * MISFeeStatusResponse.
     */
    public class ConsolidateFeeStatusOutList {
        @SerializedName("SourceId")
        @Expose
        public String SourceId;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("DivisionName")
        @Expose
        public String DivisionName;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgName")
        @Expose
        public String OrgName;
        @SerializedName("FeeHeadId")
        @Expose
        public String FeeHeadId;
        @SerializedName("FeeHeadName")
        @Expose
        public String FeeHeadName;
        @SerializedName("FeeId")
        @Expose
        public String FeeId;
        @SerializedName("FeeName")
        @Expose
        public String FeeName;
        /**
         * Primitive doubles default to 0.0 when a key is absent, so a missing amount reads as zero
         * rather than unknown.
         */
        @SerializedName("TotalAmount")
        @Expose
        public double TotalAmount;
        @SerializedName("PaidAmount")
        @Expose
        public double PaidAmount;
        /**
         * Kept as sent; this class does not derive PendingAmount from TotalAmount minus
         * PaidAmount.
         */
        @SerializedName("PendingAmount")
        @Expose
        public double PendingAmount;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("ParentContactNo")
        @Expose
        public String ParentContactNo;
        @SerializedName("ReceiptBookId")
        @Expose
        public String ReceiptBookId;
        @SerializedName("ReceiptBookTitle")
        @Expose
        public String ReceiptBookTitle;
    }
}
