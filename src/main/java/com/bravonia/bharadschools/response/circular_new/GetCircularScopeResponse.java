/*
 * Gson model of a circular's scope reply: a status code, a message and a list of scope entries.
 * Each entry describes one source with its type, a code, a roll number and further text fields.
 */
package com.bravonia.bharadschools.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCircularScopeResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("GetCircularScopeList")
    @Expose
    public List<GetCircularScopeList> getCircularScopeList = null;

    /**
     * Holds SourceId, SourceTypeId and RollNo as longs, while GetCircularScopeList_Table stores
     * the first two as text. It has no CircularId, so that column of a cached row has to come from
     * elsewhere.
     */
    public static class GetCircularScopeList {
        @SerializedName("TempCircularId")
        @Expose
        public String tempCircularId;
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("Source")
        @Expose
        public String source;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("SourceType")
        @Expose
        public String sourceType;
        @SerializedName("ClassDepartment")
        @Expose
        public String classDepartment;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("RollNo")
        @Expose
        public long rollNo;
        @SerializedName("OrgName")
        @Expose
        public String orgName;
        @SerializedName("AssignedTo")
        @Expose
        public String assignedTo;
    }
}
