/*
 * Gson model for fee receipts: a status code, a message and two lists. MobileFeeReceiptList gives
 * a short row per receipt with amount, book title, date, id and number.
 * MobileFeeReceiptDetailsList repeats those fields and adds the payer's name, code, class, group,
 * payment type, cheque and bank details, and the receiver. Both row types carry ReceiptId, which
 * can match a summary row to its detail row.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeeReceiptDetailResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Filled independently of mobileFeeReceiptList, so a reply may carry one list, both or
     * neither, and a missing key leaves this one null.
     */
    @SerializedName("MobileFeeReceiptDetailsList")
    @Expose
    public List<MobileFeeReceiptDetailsList> mobileFeeReceiptDetailsList = null;
    @SerializedName("MobileFeeReceiptList")
    @Expose
    public List<MobileFeeReceiptList> mobileFeeReceiptList = null;


    public class MobileFeeReceiptList {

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

    }

    public class MobileFeeReceiptDetailsList {

        @SerializedName("BankName")
        @Expose
        public String BankName;

        @SerializedName("BatchTitle")
        @Expose
        public String BatchTitle;

        /**
         * Cheque number, cheque date and bank name are left null whenever their keys are absent
         * from the reply.
         */
        @SerializedName("ChequeNo")
        @Expose
        public String ChequeNo;

        @SerializedName("ChequeDate")
        @Expose
        public String ChequeDate;

        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;

        @SerializedName("Code")
        @Expose
        public String Code;


        @SerializedName("Name")
        @Expose
        public String Name;

        @SerializedName("OrgGroupName")
        @Expose
        public String OrgGroupName;


        @SerializedName("PayType")
        @Expose
        public String PayType;

        /**
         * The amount is text, so totals across receipts need each value parsed first.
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

        @SerializedName("Receiver")
        @Expose
        public String Receiver;

    }


}
