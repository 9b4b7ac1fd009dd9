/*
 * Gson target for the reply to adding a lesson plan; its StatusCode is read as a string.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddLessonPlanResponse {
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
}
