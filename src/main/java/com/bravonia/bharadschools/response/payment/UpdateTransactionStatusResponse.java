/*
 * Gson target for the reply to updating a transaction status, with the same keys and types as
 * UpdatePaymentTransactionResponse: message, status code, id, and raw response and request
 * strings.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTransactionStatusResponse {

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
