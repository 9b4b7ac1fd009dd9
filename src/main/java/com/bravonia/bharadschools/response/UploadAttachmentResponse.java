/*
 * Gson model of an upload reply that describes the stored file by name, full name, size and path,
 * all as text, with no status field.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadAttachmentResponse {
    @SerializedName("FileName")
    @Expose
    public String FileName;
    @SerializedName("FullFileName")
    @Expose
    public String FullFileName;
    @SerializedName("FileSize")
    @Expose
    public String FileSize;
    @SerializedName("FilePath")
    @Expose
    public String FilePath;
}
