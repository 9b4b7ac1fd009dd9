/*
 * Gson target for the reply to deleting an admission inquiry, with a message and a status code.
 */
package com.bravonia.bharadschools.response.inquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteAdmissionInquiryResponse {
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}
