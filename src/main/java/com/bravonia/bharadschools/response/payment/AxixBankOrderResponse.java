/*
 * Gson target for an order reply carrying a message, a status code and a URL string read from the
 * JSON key "Url".
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AxixBankOrderResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Url")
    @Expose
    public String Url;

}
