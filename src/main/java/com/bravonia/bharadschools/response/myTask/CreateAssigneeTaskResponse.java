/*
 * Gson fills the two public strings from the JSON keys StatusId and StatusText of a reply.
 */
package com.bravonia.bharadschools.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateAssigneeTaskResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}
