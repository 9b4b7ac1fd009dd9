/*
 * Gson target for the reply to adding an online lecture: the new OnlineLearningId, a message and a
 * numeric status code.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddOnlineLectureResponse {
    @SerializedName("OnlineLearningId")
    @Expose
    public String OnlineLearningId;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
}
