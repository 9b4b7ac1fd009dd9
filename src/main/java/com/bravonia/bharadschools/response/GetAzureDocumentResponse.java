/*
 * Gson model of a reply that returns a file path for a stored document, with a status code and
 * message.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAzureDocumentResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("FilePath")
    @Expose
    public String filePath;
    @SerializedName("Message")
    @Expose
    public String message;


}
