/*
 * Holds a decoded reply message and status code.
 */
package com.bravonia.bharadschools.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestParticipantQuestionAddResponse {
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Boxed Long, so a missing key leaves null rather than 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public Long statusCode;
}
