/*
 * Gson model for one uploaded-document entry. Each public String field is filled from the JSON key
 * named in its SerializedName annotation. Every field carries Expose, so all six are included when
 * Gson is set to honour only exposed fields.
 */
package com.bravonia.bharadschools.Fragments.documnetupload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentListResponse {

    @Expose
    @SerializedName("DocumentUploadDate")
    public String DocumentUploadDate;

    @Expose
    @SerializedName("Id")
    public String Id;

    @Expose
    @SerializedName("StudentDocumentType")
    public String StudentDocumentType;


    @Expose
    @SerializedName("FilePath")
    public String FilePath;

    @Expose
    @SerializedName("FileName")
    public String FileName;


    @Expose
    @SerializedName("Title")
    public String Title;

}
