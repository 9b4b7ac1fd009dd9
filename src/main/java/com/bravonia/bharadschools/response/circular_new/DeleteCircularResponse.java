/*
 * Gson model of the reply to deleting a circular; only its numeric status code is read.
 */
package com.bravonia.bharadschools.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteCircularResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}
