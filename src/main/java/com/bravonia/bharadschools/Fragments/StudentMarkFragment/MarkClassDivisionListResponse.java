/*
 * Holds the parsed reply of the class division request made by StudentClassDivisionListFragment.
 * The reply has a status code, a message and a list of class division rows, and @SerializedName
 * maps each JSON key to a field.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarkClassDivisionListResponse{

    /**
     * Stays null when the reply has no MarkEntryClassDivList key. The fragment appends these rows
     * to its own list only when statusCode is 1.
     */
    @Expose
    @SerializedName("MarkEntryClassDivList")
    public List<MarkEntryClassDivList> markEntryClassDivLists = null;
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("Message")
    public String message;

    public class MarkEntryClassDivList {

        @Expose
        @SerializedName("BatchId")
        public String BatchId;
        @Expose
        @SerializedName("OrganizationName")
        public String OrganizationName;
        @Expose
        @SerializedName("OrgGroupBatchTitle")
        public String OrgGroupBatchTitle;
        @Expose
        @SerializedName("ClassDiv")
        public String ClassDiv;
        @Expose
        @SerializedName("DivisionId")
        public String DivisionId;
        @Expose
        @SerializedName("ClassId")
        public String ClassId;
        @Expose
        @SerializedName("OrgId")
        public String OrgId;
    }
}
