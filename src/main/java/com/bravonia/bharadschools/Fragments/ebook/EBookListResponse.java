/*
 * Gson model for the e-book list reply: a StatusCode that EBookListFragment treats as success only
 * when it is "1", a Message, and entries carrying EbookId, Title and Remark.
 */
package com.bravonia.bharadschools.Fragments.ebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBookListResponse {

    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("EbookList")
    @Expose
    public List<EbookList> ebookLists = null;

    public static class EbookList {

        @SerializedName("EbookId")
        @Expose
        public String EbookId;
        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("Remark")
        @Expose
        public String Remark;

    }

}
