/*
 * Gson body of the SMS provider reply: a status code and message, the provider id, and the
 * LoginBasedOn value, all except the code read as text.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SMSProviderIdResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("SMSProviderId")
    @Expose
    public String SMSProviderId;
    @SerializedName("LoginBasedOn")
    @Expose
    public String LoginBasedOn;
}
