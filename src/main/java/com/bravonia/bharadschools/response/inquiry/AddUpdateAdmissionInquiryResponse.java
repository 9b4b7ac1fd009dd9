/*
 * Gson target for the reply to adding or updating an admission inquiry: a message and a numeric
 * status code.
 */
package com.bravonia.bharadschools.response.inquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddUpdateAdmissionInquiryResponse {
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}
