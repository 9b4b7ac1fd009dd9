/*
 * Holds a configuration reply with a status code and a message. Both are strings, so callers
 * compare the code as text rather than as a number.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;

public class Get_Configration_Response {

    @Expose
    private String StatusCode;
    @Expose
    private String Message;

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
