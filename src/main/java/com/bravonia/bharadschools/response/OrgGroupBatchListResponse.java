/*
 * Gson target for a reply carrying a numeric status code, a message and a list of Id/Title pairs
 * under the key CommonOrgGroupBatchList; the list stays null when that key is missing or null.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrgGroupBatchListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("CommonOrgGroupBatchList")
    @Expose
    public List<CommonOrgGroupBatchList> commonOrgGroupBatchList = null;

    public static class CommonOrgGroupBatchList {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
