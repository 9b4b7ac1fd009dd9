/*
 * Holds a reply with a numeric id, a status code and a message; Gson leaves id at 0 when its key
 * is missing.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeteContentLogResponse {
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("statusCode")
    public int statusCode;
    @Expose
    @SerializedName("statusMessage")
    public String statusMessage;
}
