package com.bravonia.bharadschools.response.myLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the status is modelled: no caller reads this reply yet.
 */
public class DeleteLeaveAttachmentResponse {
    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;
}
