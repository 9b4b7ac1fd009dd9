/*
 * Gson-mapped reply with the same four JSON keys, StatusCode, Message, UserId and OTP, each marked
 * @Expose.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateMobileNumberResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("UserId")
    @Expose
    public String UserId;
    @SerializedName("OTP")
    @Expose
    public String OTP;

}
