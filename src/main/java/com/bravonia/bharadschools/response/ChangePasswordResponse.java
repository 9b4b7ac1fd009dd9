package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a password change. Any StatusId but "-11" logs the user out; StatusText is shown.
 */
public class ChangePasswordResponse {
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
