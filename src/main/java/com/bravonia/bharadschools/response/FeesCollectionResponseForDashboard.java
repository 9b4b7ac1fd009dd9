/*
 * Holds the dashboard fee-collection reply that Gson builds from JSON: a status code, a message, a
 * pay-type string and a list of rows, one per element of the FeeCollectionPayTypeList array. Each
 * @SerializedName gives the exact JSON key a field reads from, so renaming a Java field leaves
 * parsing intact, but changing the annotation string breaks the mapping. @Expose only matters when
 * the Gson instance is built to exclude unexposed fields.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeesCollectionResponseForDashboard {

    @SerializedName("ApplicablePayType")
    @Expose
    public String ApplicablePayType;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null when the reply has no FeeCollectionPayTypeList key, so readers must check for
     * null as well as for an empty list.
     */
    @SerializedName("FeeCollectionPayTypeList")
    @Expose
    public ArrayList<FeeCollectionPayTypeList> FeeCollectionPayTypeList = null;


public class FeeCollectionPayTypeList {

    @SerializedName("CommonOrgName")
    @Expose
    public String CommonOrgName;
    @SerializedName("CommonFeeId")
    @Expose
    public String CommonFeeId;
    @SerializedName("CommonOrgId")
    @Expose
    public String CommonOrgId;
    @SerializedName("CommonFeeName")
    @Expose
    public String CommonFeeName;
    @SerializedName("SourceTypeId")
    @Expose
    public String SourceTypeId;
    @SerializedName("ReceiptBookId")
    @Expose
    public String ReceiptBookId;
    /**
     * Every amount in a row, including the per-mode totals below, is a String. Gson turns a JSON
     * number such as 1500 into the text "1500", so callers parse it before adding.
     */
    @SerializedName("Amount")
    @Expose
    public String Amount;
    @SerializedName("UserName")
    @Expose
    public String UserName;
    @SerializedName("ReceiptDate")
    @Expose
    public String ReceiptDate;
    @SerializedName("Total")
    @Expose
    public String Total;
    @SerializedName("Cheque")
    @Expose
    public String Cheque;
    @SerializedName("ECS")
    @Expose
    public String ECS;
    @SerializedName("Netbanking")
    @Expose
    public String Netbanking;
    @SerializedName("UPI")
    @Expose
    public String UPI;
    @SerializedName("DD")
    @Expose
    public String DD;
    @SerializedName("ReceiptBookName")
    @Expose
    public String ReceiptBookName;
    @SerializedName("UserId")
    @Expose
    public String UserId;
    @SerializedName("DebitCard")
    @Expose
    public String DebitCard;
    @SerializedName("ByBank")
    @Expose
    public String ByBank;
    @SerializedName("CreditCard")
    @Expose
    public String CreditCard;
    @SerializedName("NEFT")
    @Expose
    public String NEFT;
    @SerializedName("ReceiptNumber")
    @Expose
    public String ReceiptNumber;
    @SerializedName("Name")
    @Expose
    public String Name;
    @SerializedName("Cash")
    @Expose
    public String Cash;
    @SerializedName("PaymentGateway")
    @Expose
    public String PaymentGateway;
    }
}
