/*
 * Gson target for the reply to creating a payment transaction; "Id" lands in a primitive long, so
 * an absent key leaves 0, and the raw request and result strings stay unparsed.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatePaymentTransactionResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("RequestString")
    @Expose
    public String RequestString;
    @SerializedName("ResultString")
    @Expose
    public String ResultString;
}
