/*
 * Gson model of the eMaterial list reply. The top-level list is read from the "eContentListV2"
 * key, and each element's fields are read from keys matching their names. Every field is a String,
 * including the ids and the creation date, which the fragment shows as received.
 */
package com.bravonia.bharadschools.Fragments.ematerial;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EMaterialListResponse {

    @SerializedName("eContentListV2")
    @Expose
    public List<EContentList> eContentLists = null;

    public static class EContentList {

        @SerializedName("Assignee")
        @Expose
        public String Assignee;

        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;

        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;

        @SerializedName("SourceType")
        @Expose
        public String SourceType;

        @SerializedName("SourceTypeId")
        @Expose
        public String SourceTypeId;

        @SerializedName("eContentType")
        @Expose
        public String eContentType;

        @SerializedName("eContentTypeId")
        @Expose
        public String eContentTypeId;

        @SerializedName("eContentRemark")
        @Expose
        public String eContentRemark;

        @SerializedName("PathName")
        @Expose
        public String PathName;

        @SerializedName("eContentTitle")
        @Expose
        public String eContentTitle;

        @SerializedName("Source")
        @Expose
        public String Source;

        @SerializedName("SourceId")
        @Expose
        public String SourceId;

        @SerializedName("AssignedToId")
        @Expose
        public String AssignedToId;

        /**
         * Shown as raw text; a null or empty value hides the row's date.
         */
        @SerializedName("CreatedDateTime")
        @Expose
        public String CreatedDateTime;
    }
}
