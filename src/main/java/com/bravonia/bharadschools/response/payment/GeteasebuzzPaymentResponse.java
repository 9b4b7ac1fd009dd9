/*
 * Gson target for a payment-start reply with its own lower-case "status" and "data" keys beside
 * the usual "Message" and "StatusCode", plus raw request and response strings and a request hash
 * string.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeteasebuzzPaymentResponse {

    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("data")
    @Expose
    public String data;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;

    @SerializedName("RequestString")
    @Expose
    public String RequestString;
    @SerializedName("ResponseString")
    @Expose
    public String ResponseString;

    @Expose
    @SerializedName("EasebuzzRequestHash")
    public String EasebuzzRequestHash;

}
