/*
 * Gson target for a transaction status reply with a message, an int status code, a status string
 * and a bank transaction id.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EasebuzzTransactionStatusResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("BankTransactionId")
    @Expose
    public String bankTransactionId;

    /**
     * The field name differs from its JSON key: it is filled from "ResultString".
     */
    @SerializedName("ResultString")
    @Expose
    public String responseString;

    @SerializedName("RequestString")
    @Expose
    public String requestString;
}
