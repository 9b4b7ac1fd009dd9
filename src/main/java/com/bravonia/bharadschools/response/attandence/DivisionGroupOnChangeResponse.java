/*
 * Gson-mapped reply that lists subject ids for a chosen division group. A missing list key leaves
 * the list null, so callers must check it before iterating.
 */
package com.bravonia.bharadschools.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DivisionGroupOnChangeResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("DivisonGroupOnChangeList")
    @Expose
    public List<DivisonGroupOnChangeList> divisonGroupOnChangeList = null;

    public static class DivisonGroupOnChangeList {
        @SerializedName("SubjectId")
        @Expose
        public long subjectId;
    }
}
