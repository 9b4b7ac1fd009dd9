/*
 * Carries the status code, message and OTP string that Gson reads from the reply, matching each
 * field to its JSON key exactly.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUserEmailDetailResponse {
    @Expose
    @SerializedName("StatusCode")
    public int StatusCode;
    @Expose
    @SerializedName("Message")
    public String Message;
    @Expose
    @SerializedName("OTP")
    public String OTP;
}
