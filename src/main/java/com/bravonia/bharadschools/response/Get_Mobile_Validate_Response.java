/*
 * Holds a mobile-validation reply with an OTP, a status code and a message, all strings. Without
 * @SerializedName, Gson matches each JSON key to the field name exactly, so OTP, StatusCode and
 * Message must arrive with that casing.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;

public class Get_Mobile_Validate_Response {

    @Expose
    private String OTP;
    @Expose
    private String StatusCode;
    @Expose
    private String Message;

    public String getOTP() {
        return OTP;
    }

    public void setOTP(String otp) {
        OTP = otp;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
