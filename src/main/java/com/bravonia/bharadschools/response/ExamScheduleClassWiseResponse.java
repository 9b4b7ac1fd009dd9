/*
 * Gson model for a class-wise exam schedule: a status code, a message and a list pairing each
 * class id and name with an exam id and name, all as strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamScheduleClassWiseResponse {

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;

    /**
     * Starts null and is replaced only when the JSON has the key.
     */
    @SerializedName("ExamScheduleClassWiseList")
    @Expose
    public List<ExamScheduleClassWiseList> examScheduleClassWiseLists = null;
    public class ExamScheduleClassWiseList {

        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("ExamId")
        @Expose
        public String ExamId;

        @SerializedName("ExamName")
        @Expose
        public String ExamName;

    }
}
