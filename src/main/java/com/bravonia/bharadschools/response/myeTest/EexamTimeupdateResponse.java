/*
 * Holds a decoded reply with start, end and time-taken strings plus a message and a status code,
 * all mapped by Gson from the annotated keys.
 */
package com.bravonia.bharadschools.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EexamTimeupdateResponse {

    @SerializedName("EndTime")
    @Expose
    public String endTime;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StartTime")
    @Expose
    public String startTime;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("TimeTaken")
    @Expose
    public String timeTaken;

}
