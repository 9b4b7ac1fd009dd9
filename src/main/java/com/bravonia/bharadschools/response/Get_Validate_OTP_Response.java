/*
 * Holds an OTP-validation reply: a status code, a message and the UserId it resolves to. All three
 * are strings that Gson fills by matching field names to JSON keys.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;

public class Get_Validate_OTP_Response {

    @Expose
    private String StatusCode;
    @Expose
    private String Message;
    @Expose
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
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
