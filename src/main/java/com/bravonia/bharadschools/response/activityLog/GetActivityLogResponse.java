/*
 * Gson reads a reply's StatusCode and Message keys into these two public fields.
 */
package com.bravonia.bharadschools.response.activityLog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetActivityLogResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
}
