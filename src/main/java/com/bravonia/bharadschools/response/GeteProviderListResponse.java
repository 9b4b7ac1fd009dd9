/*
 * Holds a provider-list reply. Each entry has an integer id, a code, a title and an image path,
 * and the outer object adds a status code and the statusMessgae message. A missing list leaves the
 * field null.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeteProviderListResponse {
    @Expose
    @SerializedName("eProviderOutList")
    public List<eProviderOutList> eProviderOutList = null;
    @Expose
    @SerializedName("statusCode")
    public int statusCode;
    @Expose
    @SerializedName("statusMessgae")
    public String statusMessgae;

    public static class eProviderOutList {
        @Expose
        @SerializedName("imagePath")
        public String imagePath;
        @Expose
        @SerializedName("code")
        public String code;
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("id")
        public int id;
    }
}
