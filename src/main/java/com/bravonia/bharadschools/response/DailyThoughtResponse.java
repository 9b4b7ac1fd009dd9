/*
 * Holds Subject, Title, Description and Message strings plus an int status code, all read by Gson
 * from one flat reply with no nested list.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyThoughtResponse {
    @SerializedName("Subject")
    @Expose
    public String Subject;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Description")
    @Expose
    public String Description;
    @SerializedName("Title")
    @Expose
    public String Title;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
}
