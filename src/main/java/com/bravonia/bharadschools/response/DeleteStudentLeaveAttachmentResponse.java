/*
 * Gson fills the delete status and its text from the leave attachment deletion reply.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of student/deleteleaveattachmentlist(v2). StatusId "1" means deleted.
 */
public class DeleteStudentLeaveAttachmentResponse {
    /**
     * Held as a String, so compare it with equals, not as a number.
     */
    @SerializedName("StatusId")
    @Expose
    public String StatusId;

    @SerializedName("StatusText")
    @Expose
    public String StatusText;
}
