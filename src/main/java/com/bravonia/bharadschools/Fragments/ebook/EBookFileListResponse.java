/*
 * Gson model for the e-book file list reply, mapping the JSON keys StatusCode, Message and
 * EbookFileList, each entry holding a FileName and FilePath.
 */
package com.bravonia.bharadschools.Fragments.ebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBookFileListResponse {

    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("EbookFileList")
    @Expose
    public List<EbookFileList> ebookFileLists = null;

    public static class EbookFileList {

        @SerializedName("FileName")
        @Expose
        public String FileName;
        @SerializedName("FilePath")
        @Expose
        public String FilePath;

    }

}
