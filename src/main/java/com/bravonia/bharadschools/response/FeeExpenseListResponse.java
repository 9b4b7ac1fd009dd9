/*
 * Gson model for a fee expense report: opening and closing balances, paid and total expense
 * amounts as strings, a status code, a message and two lists. FeeExpenseList holds dated expense
 * rows with amount, remarks and type. FeeMasterList holds id and title pairs.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeeExpenseListResponse {


    /**
     * Balances are strings, so any sum or difference needs parsing first.
     */
    @SerializedName("ClosingBalance")
    @Expose
    public String ClosingBalance;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("OpeningBalance")
    @Expose
    public String OpeningBalance;
    @SerializedName("PaidAmount")
    @Expose
    public String PaidAmount;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("TotalExpenseAmount")
    @Expose
    public String TotalExpenseAmount;
    @SerializedName("FeeExpenseList")
    @Expose
    public List<FeeExpenseList> feeExpenseList = null;

    /**
     * Filled independently of feeExpenseList, so either may be null while the other is filled.
     */
    @SerializedName("FeeMasterList")
    @Expose
    public List<FeeMasterList> feeMasterList = null;

    public class FeeMasterList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;

    }

    public class FeeExpenseList {

        @SerializedName("ExpenseAmount")
        @Expose
        public String ExpenseAmount;
        @SerializedName("ExpenseDate")
        @Expose
        public String ExpenseDate;
        @SerializedName("ExpenseRemarks")
        @Expose
        public String ExpenseRemarks;
        @SerializedName("FeeExpenseType")
        @Expose
        public String FeeExpenseType;

    }
}
