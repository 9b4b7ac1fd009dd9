/*
 * Gson model for a paid and pending fee summary: a status code, a message and three lists under
 * the keys FeeConsolidateList, FeeConsolidateList1 and FeeConsolidateList2. Only the first list's
 * row type declares fields. Each of its rows holds a student's code, name, class and division,
 * parent contact, receipt book and source ids, and paid, pending and total amounts as strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeeTotalPaidDetailResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("FeeConsolidateList")
    @Expose
    public List<FeeConsolidateList> feeConsolidateList = null;
    /**
     * The row types for the second and third lists declare no fields, so Gson creates their
     * elements but copies no values into them.
     */
    @SerializedName("FeeConsolidateList1")
    @Expose
    public List<FeeConsolidateList1> feeConsolidateList1 = null;
    @SerializedName("FeeConsolidateList2")
    @Expose
    public List<FeeConsolidateList2> feeConsolidateList2 = null;


    public class FeeConsolidateList {

        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;

        @SerializedName("Code")
        @Expose
        public String Code;

        @SerializedName("CollectionGroupId")
        @Expose
        public String CollectionGroupId;

        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;

        @SerializedName("Name")
        @Expose
        public String Name;


        /**
         * Paid, pending and total amounts arrive as separate strings and are not reconciled here.
         */
        @SerializedName("PaidAmount")
        @Expose
        public String PaidAmount;

        @SerializedName("ParentContactNo")
        @Expose
        public String ParentContactNo;

        @SerializedName("PendingAmount")
        @Expose
        public String PendingAmount;

        @SerializedName("ReceiptBookId")
        @Expose
        public String ReceiptBookId;

        @SerializedName("SourceId")
        @Expose
        public String SourceId;

        @SerializedName("TotalAmount")
        @Expose
        public String TotalAmount;

    }


    public class FeeConsolidateList1 {


    }

    public class FeeConsolidateList2 {


    }


}
