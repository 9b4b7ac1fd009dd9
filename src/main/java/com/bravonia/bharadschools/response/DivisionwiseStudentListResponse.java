/*
 * Gson fills this holder from a JSON reply: a numeric status, a message, and the array under
 * "DivisionWiseStudentList". Each element of that array becomes the nested record of a source id
 * and title plus a source type id and title.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DivisionwiseStudentListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("DivisionWiseStudentList")
    @Expose
    public List<DivisionWiseStudentList> studentList = null;

    public static class DivisionWiseStudentList {

        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTitle")
        @Expose
        public String sourceTitle;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("SourceTypeTitle")
        @Expose
        public String sourceTypeTitle;

    }
}
