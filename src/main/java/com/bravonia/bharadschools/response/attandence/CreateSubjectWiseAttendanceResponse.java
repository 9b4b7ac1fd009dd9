/*
 * Gson-mapped reply to creating subject-wise attendance: a status id and its text, each bound to
 * the JSON key named in its SerializedName.
 */
package com.bravonia.bharadschools.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateSubjectWiseAttendanceResponse {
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
