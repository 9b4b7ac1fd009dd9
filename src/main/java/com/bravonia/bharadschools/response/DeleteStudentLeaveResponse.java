package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to deleting a student leave. StatusId "1" means deleted.
 */
public class DeleteStudentLeaveResponse {
    @SerializedName("StatusId")
    @Expose
    public String StatusId;

    @SerializedName("StatusText")
    @Expose
    public String StatusText;
}
