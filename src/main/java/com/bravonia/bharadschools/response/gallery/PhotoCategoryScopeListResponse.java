/*
 * Gson target for the photo category scope list: a status, a message and rows with an id, a title
 * and an obsolete flag.
 */
package com.bravonia.bharadschools.response.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoCategoryScopeListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("PhotoCategoryScopeList")
    @Expose
    public List<PhotoCategoryScopeList> photoCategoryScopeList = null;
    @SerializedName("Message")
    @Expose
    public String message;

    public class PhotoCategoryScopeList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("IsObsolete")
        @Expose
        public boolean isObsolete;
        /**
         * False when the reply has no isChecked key; unlike the other keys in this class, this one
         * starts with a lowercase letter.
         */
        @SerializedName("isChecked")
        @Expose
        public boolean isChecked = false;

    }
}
