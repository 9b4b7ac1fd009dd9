/*
 * Holds a subject-list reply whose entries each carry an integer id, an integer providerId, a code
 * and a title, beside a status code and the message under the key statusMessgae. Missing integer
 * keys leave 0, and a missing list leaves null.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeteSubjectsListResponse {
    @Expose
    @SerializedName("eSubjectsOutList")
    public List<eSubjectsOutList> eSubjectsOutList = null;
    @Expose
    @SerializedName("statusCode")
    public int statusCode;
    @Expose
    @SerializedName("statusMessgae")
    public String statusMessgae;

    public static class eSubjectsOutList {
        @Expose
        @SerializedName("providerId")
        public int providerId;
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
