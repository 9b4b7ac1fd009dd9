/*
 * Holds the parsed deposit-list reply; Gson fills the status fields and each DepositList entry by
 * the JSON keys named in @SerializedName, and every amount and date stays text.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyDepositResponse {
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("DepositList")
    @Expose
    public List<DepositList> depositLists = null;

    public static class DepositList {
        @SerializedName("TransactionType")
        @Expose
        public String TransactionType;
        @SerializedName("Date")
        @Expose
        public String Date;
        @SerializedName("PayType")
        @Expose
        public String PayType;
        @SerializedName("Debit")
        @Expose
        public String Debit;
        @SerializedName("Credit")
        @Expose
        public String Credit;
        @SerializedName("ExpenseType")
        @Expose
        public String ExpenseType;
    }
}
