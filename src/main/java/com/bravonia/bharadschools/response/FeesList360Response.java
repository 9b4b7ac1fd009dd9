/*
 * Models the student 360 fee view returned as one JSON object: a status code and message plus six
 * independent arrays covering fee charges, allocations, receipts, cancelled receipts, deposit
 * adjustments and deposit refunds. Gson fills each top-level list from the key named in its
 * @SerializedName and creates one nested-class instance per array element. The element classes
 * share no state and no code; they only describe the fields each array carries, all as Strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeesList360Response {

    /**
     * None of the lists has an initializer, so a key missing from the reply leaves its list null,
     * while an empty JSON array gives an empty list; callers need to tell the two apart or check
     * both.
     */
    @SerializedName("Student360DepositAdjustmentList")
    @Expose
    public List<Student360DepositAdjustmentList> student360DepositAdjustmentList;
    @SerializedName("Student360DepositRefundList")
    @Expose
    public List<Student360DepositRefundList> student360DepositRefundList;
    @SerializedName("Student360FeeChargeList")
    @Expose
    public List<Student360FeeChargeList> student360FeeChargeList;
    @SerializedName("Student360FeeReceiptCancelList")
    @Expose
    public List<Student360FeeReceiptCancelList> student360FeeReceiptCancelList;
    @SerializedName("Student360FeeAllocationList")
    @Expose
    public List<Student360FeeAllocationList> student360FeeAllocationList;
    /**
     * A primitive long, so an absent StatusCode reads as 0 rather than null.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Student360FeeReceiptList")
    @Expose
    public List<Student360FeeReceiptList> student360FeeReceiptList;
    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * Declared static so Gson can create each element without an enclosing FeesList360Response
     * instance; the same holds for the other element classes here.
     */
    public static class Student360DepositAdjustmentList {

        /**
         * The JSON key Class maps to a field literally named Class, which Java accepts because
         * only lowercase class is reserved.
         */
        @SerializedName("Class")
        @Expose
        public String Class;
        @SerializedName("DepositHeadName")
        @Expose
        public String DepositHeadName;
        @SerializedName("ExpenseType")
        @Expose
        public String ExpenseType;
        @SerializedName("GrNo")
        @Expose
        public String GrNo;
        @SerializedName("AdjustmentDate")
        @Expose
        public String AdjustmentDate;

        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("Amount")
        @Expose
        public String Amount;

    }

    public static class Student360DepositRefundList {

        @SerializedName("Class")
        @Expose
        public String Class;
        @SerializedName("DepositHeadName")
        @Expose
        public String DepositHeadName;

        @SerializedName("GrNo")
        @Expose
        public String GrNo;
        @SerializedName("RefundDate")
        @Expose
        public String RefundDate;

        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        /**
         * Refunds carry their sum in RefundAmount, not Amount, so code that totals across the
         * deposit lists has to read a different field per list.
         */
        @SerializedName("RefundAmount")
        @Expose
        public String RefundAmount;

    }

    public static class Student360FeeChargeList {

        @SerializedName("ReceiptNumber")
        @Expose
        public String ReceiptNumber;
        @SerializedName("OrganizationName")
        @Expose
        public String OrganizationName;
        @SerializedName("Amount")
        @Expose
        public String Amount;
        @SerializedName("ReceiptBook")
        @Expose
        public String ReceiptBook;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("ReceiptDate")
        @Expose
        public String ReceiptDate;
        @SerializedName("ChargeCategory")
        @Expose
        public String ChargeCategory;

    }

    public static class Student360FeeReceiptCancelList {

        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("ChequeNo")
        @Expose
        public String ChequeNo;
        @SerializedName("PayType")
        @Expose
        public String PayType;
        @SerializedName("ReceiptNumber")
        @Expose
        public String ReceiptNumber;

        @SerializedName("ReceiptBook")
        @Expose
        public String ReceiptBook;
        @SerializedName("ReceiptDate")
        @Expose
        public String ReceiptDate;

        @SerializedName("BankName")
        @Expose
        public String BankName;
        @SerializedName("ReceiptAmount")
        @Expose
        public String ReceiptAmount;
        @SerializedName("InvoiceNo")
        @Expose
        public String InvoiceNo;

    }

    /**
     * Each amount is text, so summing PaidAmount, PendingAmount and the rest requires parsing
     * first, and a value such as "1200.50" needs a decimal type rather than an integer parse.
     */
    public static class Student360FeeAllocationList {

        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("PaidAmount")
        @Expose
        public String PaidAmount;
        @SerializedName("NotApplicableAmount")
        @Expose
        public String NotApplicableAmount;
        @SerializedName("AdditionalAmount")
        @Expose
        public String AdditionalAmount;
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("PendingAmount")
        @Expose
        public String PendingAmount;
        @SerializedName("FeeName")
        @Expose
        public String FeeName;
        @SerializedName("Amount")
        @Expose
        public String Amount;
        @SerializedName("ExemptionAmount")
        @Expose
        public String ExemptionAmount;

    }

    public static class Student360FeeReceiptList {

        @SerializedName("ChequeNo")
        @Expose
        public String ChequeNo;
        @SerializedName("BankName")
        @Expose
        public String BankName;
        /**
         * If the server sends FeeDetail, or any other String field here, as a JSON object or array
         * rather than a primitive, Gson's String adapter fails and the whole reply does not parse.
         */
        @SerializedName("FeeDetail")
        @Expose
        public String FeeDetail;
        @SerializedName("ReceiptNumber")
        @Expose
        public String ReceiptNumber;
        @SerializedName("ReceiptBook")
        @Expose
        public String ReceiptBook;
        @SerializedName("ReceiptDate")
        @Expose
        public String ReceiptDate;
        @SerializedName("ReceiptAmount")
        @Expose
        public String ReceiptAmount;
        @SerializedName("PayType")
        @Expose
        public String PayType;

    }

}
