/*
 * Gson target for the reply to updating a payment transaction: message, status code, record id,
 * and raw strings from keys "ResponseString" and "RequestString" rather than the "ResultString"
 * key other replies use.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePaymentTransactionResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("ResponseString")
    @Expose
    public String responseString;
    @SerializedName("RequestString")
    @Expose
    public String RequestString;
}
