/*
 * Holds a visitor OTP reply from Gson: the code, its id and its expiry as raw strings, plus a
 * status code and a message. The expiry is not parsed here.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetVisitorOtpResponse {
    @Expose
    @SerializedName("OTPExpireDateTime")
    public String OTPExpireDateTime;
    @Expose
    @SerializedName("OTPId")
    public String OTPId;
    @Expose
    @SerializedName("OTP")
    public String OTP;
    @Expose
    @SerializedName("StatusCode")
    public int statusCode;
    @Expose
    @SerializedName("Message")
    public String message;
}
