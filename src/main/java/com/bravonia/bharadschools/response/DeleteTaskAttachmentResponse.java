/*
 * Gson maps the task attachment deletion reply onto a numeric status code and a message.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to deleting task attachments.
 */
public class DeleteTaskAttachmentResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;
}
