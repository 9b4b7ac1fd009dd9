package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * App version check. IsUpdate "true" means the installed version must be updated.
 */
public class CheckVersion {
    @SerializedName("IsUpdate")
    @Expose
    private String IsUpdate;

    public String getIsUpdate() {
        return IsUpdate;
    }
}
