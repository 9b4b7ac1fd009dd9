/*
 * Holds a Gson-decoded reply to a leave deletion as a status id with its status text, instead of a
 * numeric StatusCode.
 */
package com.bravonia.bharadschools.response.myLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteLeaveResponse {
    /**
     * Sent as text: callers compare it with "1".
     */
    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;
}
