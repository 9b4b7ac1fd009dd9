/*
 * Describes one photo by its PhotoByte text, photo name, file name, upload functionality id and
 * path, all read from JSON as strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMultiPhotoListResponse {

    @SerializedName("PhotoByte")
    @Expose
    public String PhotoByte;
    @SerializedName("PhotoName")
    @Expose
    public String PhotoName;
    @SerializedName("FileName")
    @Expose
    public String FileName;
    @SerializedName("UploadFunctionalityId")
    @Expose
    public String UploadFunctionalityId;
    @SerializedName("PhotoPath")
    @Expose
    public String PhotoPath;

}
