/*
 * One assignee choice, parsed by Gson from an object with AssigneeId and Title.
 */
package com.bravonia.bharadschools.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssigneeListResponse {
    @SerializedName("AssigneeId")
    @Expose
    public long assigneeId;
    @SerializedName("Title")
    @Expose
    public String title;
}
