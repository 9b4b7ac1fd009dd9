/*
 * Gson body of the SMS credit reply: a numeric status code, a message and the remaining credit
 * kept as text.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SMSCreditResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("SMSCredit")
    @Expose
    public String SMSCredit;
}
