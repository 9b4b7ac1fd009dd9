/*
 * Gson model of an EmployeeList reply that keeps only SourceId and SourceTitle per entry; any
 * source type keys in the JSON are skipped.
 */
package com.bravonia.bharadschools.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeListResponsev2 {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Null, not empty, when the reply has no EmployeeList key.
     */
    @SerializedName("EmployeeList")
    @Expose
    public List<EmployeeList> employeeLists = null;

    public static class EmployeeList {
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTitle")
        @Expose
        public String sourceTitle;
    }
}
