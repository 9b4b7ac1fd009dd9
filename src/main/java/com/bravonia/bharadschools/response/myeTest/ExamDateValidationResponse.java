/*
 * Holds a decoded reply with only a message and a numeric status code, mapped from annotated JSON
 * keys.
 */
package com.bravonia.bharadschools.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamDateValidationResponse {
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}
