/*
 * Holds a status reply decoded by Gson, each public field filled from the JSON key named in its
 * @SerializedName.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AxisBankStatusResponse
{
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Response")
    @Expose
    public String Response;
    @SerializedName("Message")
    @Expose
    public String Message;
}
