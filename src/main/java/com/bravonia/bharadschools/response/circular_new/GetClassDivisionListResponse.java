/*
 * Gson model of a reply with a status code and a list of entries, each a numeric source id and
 * title with its numeric source type id and title. It has no message field, so a Message key in
 * the JSON is skipped.
 */
package com.bravonia.bharadschools.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetClassDivisionListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("ClassDivisionList")
    @Expose
    public List<ClassDivisionList> classDivisionList = null;

    public static class ClassDivisionList {
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTitle")
        @Expose
        public String sourceTitle;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("SourceTypeTitle")
        @Expose
        public String sourceTypeTitle;
    }
}
