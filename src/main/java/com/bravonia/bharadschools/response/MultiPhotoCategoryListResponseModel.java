/*
 * Gson target for a reply listing photo categories. Each row has ids, a category name, an
 * assignee, a photo count, a path, a PhotoByte string, a scope source type, an upload
 * functionality id and a remark.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiPhotoCategoryListResponseModel {
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Null when MultiPhotoCategoryList is missing, so check before iterating.
     */
    @SerializedName("MultiPhotoCategoryList")
    @Expose
    public List<MultiPhotoCategoryList> multiPhotoCategoryList = null;

    public static class MultiPhotoCategoryList {

        /**
         * The id fields here are primitive longs and default to 0 when absent, and a non-numeric
         * value makes Gson fail the parse.
         */
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("PhotoCategoryId")
        @Expose
        public long PhotoCategoryId;
        @SerializedName("CategoryName")
        @Expose
        public String categoryName;
        @SerializedName("AssigneeId")
        @Expose
        public long AssigneeId;
        /**
         * PhotoCount is a String, not a number, so parse it before use.
         */
        @SerializedName("PhotoCount")
        @Expose
        public String photoCount;
        @SerializedName("PhotoPath")
        @Expose
        public String photoPath;
        @SerializedName("PhotoByte")
        @Expose
        public String photoByte;
        @SerializedName("ScopeSourceTypeId")
        @Expose
        public long scopeSourceTypeId;
        @SerializedName("UploadFunctionalityId")
        @Expose
        public String UploadFunctionalityId;
        @SerializedName("Remark")
        @Expose
        public String remark;
    }
}
