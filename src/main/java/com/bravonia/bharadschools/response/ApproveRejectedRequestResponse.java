package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a leave approve/reject request. Callers compare StatusId with "1" and show StatusText.
 */
public class ApproveRejectedRequestResponse {
    @SerializedName("StatusId")
    @Expose
    private String StatusId;

    @SerializedName("StatusText")
    @Expose
    private String StatusText;

    public String getStatusId() {
        return StatusId;
    }

    public String getStatusText() {
        return StatusText;
    }
}
