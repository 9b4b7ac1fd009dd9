/*
 * Holds a three-string reply (Result, Message, StatusCode) that Gson reads from JSON through the
 * @Expose fields.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;

public class QueryQueueStatus {

    @Expose
    private String Result;
    @Expose
    private String Message;
    @Expose
    private String StatusCode;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getStatusCode() { return StatusCode;}

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    @Override
    public String toString() {
        // Prints only Result. Message and StatusCode do not appear in the output.
        return "ClassPojo [Result = " + Result + "]";
    }
}
