/*
 * Maps a response listing scope entries for photo categories. Each entry names a source with its
 * type, id, code and org, the assignee, a temporary category id, a class or department and a roll
 * number. The message and status code use lowercase Java names but map to capitalized JSON keys.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPhotoCategoryScopeResponse {

        @SerializedName("Message")
        @Expose
        public String message;
        @SerializedName("StatusCode")
        @Expose
        public long statusCode;
        @SerializedName("GetMultiPhotoCategoryScopeList")
        @Expose
        public List<GetMultiPhotoCategoryScopeList> getMultiPhotoCategoryScopeList = null;

        public static class GetMultiPhotoCategoryScopeList {

            @SerializedName("SourceTypeId")
            @Expose
            public String SourceTypeId;
            @SerializedName("AssigneeToId")
            @Expose
            public String AssigneeToId;
            @SerializedName("OrgName")
            @Expose
            public String OrgName;
            @SerializedName("AssignedTo")
            @Expose
            public String AssignedTo;
            /**
             * SourceId is the only numeric element field; the rest are strings. So an absent
             * SourceId reads as 0, while absent string fields read as null.
             */
            @SerializedName("SourceId")
            @Expose
            public long SourceId;
            @SerializedName("SourceType")
            @Expose
            public String SourceType;
            @SerializedName("Code")
            @Expose
            public String Code;
            @SerializedName("TempPhotoCategoryId")
            @Expose
            public String TempPhotoCategoryId;
            @SerializedName("ClassDepartment")
            @Expose
            public String ClassDepartment;

            @SerializedName("RollNo")
            @Expose
            public String RollNo;

            @SerializedName("Source")
            @Expose
            public String Source;
        }

    }
