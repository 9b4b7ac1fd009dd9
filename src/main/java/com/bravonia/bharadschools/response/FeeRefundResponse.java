/*
 * Gson model for fee refunds: a status code, a message and a list where each row links a receipt
 * (id, number, book, date, amount) to its refund amount, refund date and remark. Rows also carry
 * organization and batch names with their ids, plus pay type, cheque number and bank name, all as
 * strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeeRefundResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("MobileFeeRefundList")
    @Expose
    public List<MobileFeeRefundList> mobileFeeRefundLists = null;


    public static class MobileFeeRefundList {

        @SerializedName("BankName")
        @Expose
        public String BankName;
        @SerializedName("Batch")
        @Expose
        public String Batch;
        @SerializedName("BatchId")
        @Expose
        public String BatchId;

        @SerializedName("ChequeNo")
        @Expose
        public String ChequeNo;

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("Organization")
        @Expose
        public String Organization;

        @SerializedName("PayType")
        @Expose
        public String PayType;
        /**
         * ReceiptAmount and RefundAmount are separate strings, so any difference between them, for
         * example "1000" and "250" giving 750, needs both parsed first.
         */
        @SerializedName("ReceiptAmount")
        @Expose
        public String ReceiptAmount;
        @SerializedName("ReceiptBookTitle")
        @Expose
        public String ReceiptBookTitle;

        @SerializedName("ReceiptDate")
        @Expose
        public String ReceiptDate;
        @SerializedName("ReceiptId")
        @Expose
        public String ReceiptId;
        @SerializedName("ReceiptNumber")
        @Expose
        public String ReceiptNumber;
        @SerializedName("RefundAmount")
        @Expose
        public String RefundAmount;
        @SerializedName("RefundDate")
        @Expose
        public String RefundDate;
        @SerializedName("Remark")
        @Expose
        public String Remark;

    }
}
