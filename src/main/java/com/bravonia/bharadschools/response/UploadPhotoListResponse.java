/*
 * Gson model of a reply for bulk photo work: after a status code and message, each entry pairs
 * identifying text (id, name, code, roll number) with a Photo string.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadPhotoListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Null unless the key is present; Id and RollNo are text, so numeric values arrive as strings.
     */
    @SerializedName("UploadBulkPhotoList")
    @Expose
    public List<UploadBulkPhotoList> uploadBulkPhotoList = null;

    public static class UploadBulkPhotoList {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("Photo")
        @Expose
        public String Photo;
    }
}
