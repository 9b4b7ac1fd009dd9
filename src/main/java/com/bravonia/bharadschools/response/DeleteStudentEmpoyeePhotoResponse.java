package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to deleting a student or employee photo. statusId 1 means deleted.
 */
public class DeleteStudentEmpoyeePhotoResponse {
    @SerializedName("StatusId")
    @Expose
    public long statusId;

    @SerializedName("StatusText")
    @Expose
    public String StatusText;
}
