/*
 * Gson-mapped reply. @SerializedName gives each public field its JSON key (StatusCode, Message,
 * UserId, OTP), and @Expose marks it for Gson.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateEmailResponse {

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
