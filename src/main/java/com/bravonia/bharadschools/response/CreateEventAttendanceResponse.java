/*
 * Holds only an int status code and a message read by Gson, with no other payload.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("SpellCheckingInspection")
public class CreateEventAttendanceResponse {
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
}
