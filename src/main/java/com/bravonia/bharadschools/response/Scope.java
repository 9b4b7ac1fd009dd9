package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One selected scope of an album: built from the cached scope rows, not read from the server.
 */
public class Scope {

    @SerializedName("IsChecked")
    @Expose
    private String IsChecked;
    @SerializedName("OrgId")
    @Expose
    private String OrgId;

    public void setIsChecked(String IsChecked) {
        this.IsChecked = IsChecked;
    }

    public void setOrgId(String OrgId) {
        this.OrgId = OrgId;
    }
}
