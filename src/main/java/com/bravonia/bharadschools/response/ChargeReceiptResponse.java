package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Charge receipt summary for the MIS dashboard: one consolidated row per organisation, receipt book
 * or receipt, depending on the request.
 */
public class ChargeReceiptResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("ChargeReceiptConsolidateList")
    @Expose
    public List<ChargeReceiptConsolidateList> chargeReceiptConsolidateLists;

    public static class ChargeReceiptConsolidateList {
        @SerializedName("ChargeReceiptBookId")
        @Expose
        public long ChargeReceiptBookId;

        @SerializedName("OrgGroupId")
        @Expose
        public long OrgGroupId;

        @SerializedName("Organization")
        @Expose
        public String Organization;

        @SerializedName("ReceiptCount")
        @Expose
        public int ReceiptCount;

        /**
         * Boxed, since callers call toString() on the amounts before adding them up.
         */
        @SerializedName("ReceiptAmount")
        @Expose
        public Double ReceiptAmount;

        @SerializedName("CancelAmount")
        @Expose
        public Double CancelAmount;

        @SerializedName("ReceiptNumber")
        @Expose
        public String ReceiptNumber;

        @SerializedName("Code")
        @Expose
        public String Code;

        @SerializedName("Name")
        @Expose
        public String Name;
    }
}
