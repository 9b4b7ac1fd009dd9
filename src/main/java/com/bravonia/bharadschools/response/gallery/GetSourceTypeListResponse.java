/*
 * Gson target for the source type list: a status code, a message and Id/Title rows.
 */
package com.bravonia.bharadschools.response.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSourceTypeListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Null when the key is missing from the reply, so callers check it before iterating.
     */
    @SerializedName("SourceTypeList")
    @Expose
    public List<SourceTypeList> sourceTypeList = null;
    @SerializedName("Message")
    @Expose
    public String message;

    public class SourceTypeList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;

    }
}
