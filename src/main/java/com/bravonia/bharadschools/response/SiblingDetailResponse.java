/*
 * Gson target for a sibling lookup reply: a status code, a message and a list of siblings, each
 * with name, class and organisation as text.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiblingDetailResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null when the reply has no SiblingDetailList key, so check it before iterating.
     */
    @SerializedName("SiblingDetailList")
    @Expose
    public List<SiblingDetailList> siblingDetailLists = null;

    public static class SiblingDetailList {
        @SerializedName("SiblingName")
        @Expose
        public String SiblingName;
        @SerializedName("SiblingClass")
        @Expose
        public String SiblingClass;
        @SerializedName("SiblingOrganization")
        @Expose
        public String SiblingOrganization;
    }
}
