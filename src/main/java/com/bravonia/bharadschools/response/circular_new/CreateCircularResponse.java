package com.bravonia.bharadschools.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the status is modelled: no caller reads this reply yet.
 */
public class CreateCircularResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
}
