/*
 * Describes one homework attachment by path, file name and extension, each a string bound to the
 * JSON key named in its @SerializedName.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentHomeworkAttachmentListResponse {
    @SerializedName("FilePath")
    @Expose
    public String filePath;
    @SerializedName("FileName")
    @Expose
    public String fileName;
    @SerializedName("FileExtension")
    @Expose
    public String fileExtension;
}
