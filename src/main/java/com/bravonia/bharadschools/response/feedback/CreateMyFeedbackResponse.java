/*
 * Gson target for the reply to creating a feedback entry, carrying the status code, the new
 * record's Id and a message.
 */
package com.bravonia.bharadschools.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateMyFeedbackResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("Message")
    @Expose
    public String message;
}
