package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to deleting a lesson plan. StatusCode arrives as text ("1" on success).
 */
public class DeleteLessonPlanResponse {
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;
}
