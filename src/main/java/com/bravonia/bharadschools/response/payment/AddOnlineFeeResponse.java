/*
 * Gson target for the reply to adding an online fee; each @SerializedName value is the exact,
 * case-sensitive JSON key copied into the field below it.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddOnlineFeeResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays 0 if the reply has no "Id" key.
     */
    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("ValidateMessage")
    @Expose
    public String validateMessage;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("RequestString")
    @Expose
    public String RequestString;
    @SerializedName("ResultString")
    @Expose
    public String ResultString;

}
