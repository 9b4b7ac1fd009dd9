/*
 * Gson target for a check of earlier payments: message, status code and a separate validation
 * message from key "ValidateMessage".
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidatePreviousPaymentResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("ValidateMessage")
    @Expose
    public String validateMessage;

}
