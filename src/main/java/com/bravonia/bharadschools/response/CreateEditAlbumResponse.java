/*
 * Holds a status id and a status text as strings. It has no @SerializedName, so under Gson's
 * default naming the JSON keys must match the field names StatusId and StatusText.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;

public class CreateEditAlbumResponse {

    @Expose
    private String StatusId;

    @Expose
    private String StatusText;

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String StatusId) {
        this.StatusId = StatusId;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String StatusText) {
        this.StatusText = StatusText;
    }

    /**
     * Prints under the label ClassPojo, not under this class's name.
     */
    @Override
    public String toString() {
        return "ClassPojo [StatusId = " + StatusId + ", StatusText = " + StatusText + "]";
    }

}
