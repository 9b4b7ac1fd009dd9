/*
 * Holds a decoded reply message and status code.
 */
package com.bravonia.bharadschools.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitTestResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Boxed, so it is null when the key is absent, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("StatusCode")
    @Expose
    public Long statusCode;
}
