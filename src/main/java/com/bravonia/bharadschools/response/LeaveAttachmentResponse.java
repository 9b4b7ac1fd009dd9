/*
 * Holds one leave attachment as Gson fills it: file name, size and path, readable only through
 * getters because the fields are private and have no setters.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveAttachmentResponse {

    @SerializedName("FullFileName")
    @Expose
    private String FullFileName;
    @SerializedName("FileSize")
    @Expose
    private String FileSize;
    @SerializedName("FilePath")
    @Expose
    private String FilePath;

    public String getFullFileName() {
        return FullFileName;
    }

    public String getFileSize() {
        return FileSize;
    }

    public String getFilePath() {
        return FilePath;
    }
}
