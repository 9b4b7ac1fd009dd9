/*
 * Describes one attachment by its file name, path, extension and upload functionality id. Every
 * field is a string, so no numeric parsing happens on read.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetHomeworkAttachmentResponse {

    @SerializedName("FileName")
    @Expose
    public String FileName;
    @SerializedName("FilePath")
    @Expose
    public String FilePath;
    @SerializedName("FileExtension")
    @Expose
    public String FileExtension;
    @SerializedName("UploadFunctionalityId")
    @Expose
    public String UploadFunctionalityId;

}
