/*
 * Gson target for the photo category list. Each PhotoCategoryList row carries its id, its scope
 * source type id, a name, a remark, a photo path and a photo byte string.
 */
package com.bravonia.bharadschools.response.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoCategoryListResponseModel {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("PhotoCategoryList")
    @Expose
    public List<PhotoCategoryList> photoCategoryList = null;
    @SerializedName("Message")
    @Expose
    public String message;

    public class PhotoCategoryList {
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("ScopeSourceTypeId")
        @Expose
        public long scopeSourceTypeId;
        @SerializedName("CategoryName")
        @Expose
        public String categoryName;
        @SerializedName("Remark")
        @Expose
        public String remark;
        @SerializedName("PhotoPath")
        @Expose
        public String photoPath;
        /**
         * Held as text; any decoding into image bytes is left to the caller.
         */
        @SerializedName("PhotoByte")
        @Expose
        public String photoByte;
        /**
         * PhotoCount arrives as a String, so it must be parsed before it is used as a number.
         */
        @SerializedName("PhotoCount")
        @Expose
        public String photoCount;
    }
}
