/*
 * Gson target with the same shape as OrgGroupBatchListResponse, except that the Id/Title list is
 * read from the key OrgGroupBatchList; the list stays null when the reply lacks that key.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrgGroupBatchListResponseNew {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("OrgGroupBatchList")
    @Expose
    public List<OrgGroupBatchList> orgGroupBatchLists = null;

    public static class OrgGroupBatchList {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
