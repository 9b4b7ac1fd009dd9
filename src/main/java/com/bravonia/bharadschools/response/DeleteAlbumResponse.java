package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to deleting an album, photos or a behaviour entry. StatusId "1" means deleted.
 */
public class DeleteAlbumResponse {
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
