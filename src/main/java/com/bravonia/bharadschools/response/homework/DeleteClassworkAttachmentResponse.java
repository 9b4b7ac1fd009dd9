/*
 * Gson target for the reply to deleting a classwork attachment: a String status id and the status
 * text.
 */
package com.bravonia.bharadschools.response.homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteClassworkAttachmentResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}
