/*
 * Maps one task attachment as a file name and a path, read from the capitalized keys FileName and
 * FilePath.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTaskAttachmentResponse {

    @SerializedName("FileName")
    @Expose
    public String filename;
    @SerializedName("FilePath")
    @Expose
    public String filepath;
}
