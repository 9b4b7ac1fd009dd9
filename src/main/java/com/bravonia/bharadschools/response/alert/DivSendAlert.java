/*
 * Status code and message of a reply, filled by Gson from keys StatusCode and Message.
 */
package com.bravonia.bharadschools.response.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DivSendAlert {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
}
