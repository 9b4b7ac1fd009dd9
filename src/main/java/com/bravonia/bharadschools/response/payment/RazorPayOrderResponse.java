/*
 * Gson target for an order reply: message, status code and an order id kept as a String from key
 * "OrderId".
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RazorPayOrderResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("OrderId")
    @Expose
    public String OrderId;

}
