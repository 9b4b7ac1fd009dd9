/*
 * Gson target for a status reply, reading the JSON keys StatusId and StatusText into two public
 * string fields.
 */
package com.bravonia.bharadschools.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignTaskIsCompletedResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}
