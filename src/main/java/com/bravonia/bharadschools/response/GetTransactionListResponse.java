/*
 * Maps a response listing payment transactions. Each one has a code and name, OS type, receipt
 * book, transaction source, gateway, status and color code, amount, merchant and bank transaction
 * ids, pay date-time, functionality, bank name and class name. The amount and the date-time arrive
 * as strings, and only the gateway id is numeric. The list field drops the V2 suffix that its JSON
 * key carries and stays null when that key is absent.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetTransactionListResponse {

    //    Message
    @SerializedName("Message")
    @Expose
    public String message;

    //    StatusCode
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    //    PaymentTransactionListV2
    @SerializedName("PaymentTransactionListV2")
    @Expose
    public ArrayList<PaymentTransactionListV2> PaymentTransactionList = null;

    /**
     * This is an inner class, not a static one, so each element belongs to an enclosing
     * GetTransactionListResponse. Building one by hand needs outer.new PaymentTransactionListV2().
     */
    public class PaymentTransactionListV2 {

        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("OSType")
        @Expose
        public String OSType;
        @SerializedName("ReceiptBook")
        @Expose
        public String ReceiptBook;

        //        TransactionSourceId
        @SerializedName("TransactionSourceId")
        @Expose
        public String TransactionSourceId;

        //        TransactionSourceTypeId
        @SerializedName("TransactionSourceTypeId")
        @Expose
        public String TransactionSourceTypeId;

        @SerializedName("PaymentTransactionId")
        @Expose
        public String PaymentTransactionId;

        /**
         * The only numeric element field, so a missing PaymentGatewayId reads as 0.
         */
        @SerializedName("PaymentGatewayId")
        @Expose
        public long PaymentGatewayId;

        @SerializedName("TransactionStatusId")
        @Expose
        public String TransactionStatusId;
        @SerializedName("TransactionStatus")
        @Expose
        public String TransactionStatus;
        /**
         * The amount arrives as text, for example "150.00", so arithmetic needs parsing, such as
         * new BigDecimal(PayAmount), to keep the decimal places exact.
         */
        @SerializedName("PayAmount")
        @Expose
        public String PayAmount;
        /**
         * Stored exactly as sent; no color parsing happens here.
         */
        @SerializedName("ColorCode")
        @Expose
        public String ColorCode;

        @SerializedName("MerchantTransactionId")
        @Expose
        public String MerchantTransactionId;

        @SerializedName("BankTransactionId")
        @Expose
        public String BankTransactionId;
        @SerializedName("PayDateTime")
        @Expose
        public String PayDateTime;

        @SerializedName("FunctionalityId")
        @Expose
        public String FunctionalityId;

        @SerializedName("Functionality")
        @Expose
        public String Functionality;

        @SerializedName("BankName")
        @Expose
        public String BankName;

        @SerializedName("ClassName")
        @Expose
        public String ClassName;
    }
}
