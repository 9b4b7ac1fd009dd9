/*
 * Holds one attachment's file name and path, read from the JSON keys FileName and FilePath.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QueryAttachmentListResponse {
    @SerializedName("FileName")
    @Expose
    public String fileName;
    @SerializedName("FilePath")
    @Expose
    public String filePath;
}
