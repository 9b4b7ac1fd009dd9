/*
 * Gson target holding StatusCode, Message and a list of DivisionId and DivisionTitle pairs, with
 * ids kept as strings. JSON keys come from @SerializedName, and the nested DivisionList type has
 * the same name as the field that holds the list.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of academicdetail/GetDivisionList: the divisions of one class that the employee teaches.
 */
public class EmpLessonDivisonListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("DivisionList")
    @Expose
    public List<DivisionList> DivisionList;

    public static class DivisionList {
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;

        @SerializedName("DivisionTitle")
        @Expose
        public String DivisionTitle;
    }
}
