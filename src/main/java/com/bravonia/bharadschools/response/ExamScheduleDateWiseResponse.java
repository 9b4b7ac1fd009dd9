/*
 * Gson model for a date-wise exam schedule reply, where each list row ties a class and an exam to
 * a subject, a topic, a date and a time. Date and time arrive as separate strings, so sorting or
 * comparing them needs parsing first.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamScheduleDateWiseResponse {

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;

    @SerializedName("ExamScheduleDateWiseList")
    @Expose
    public List<ExamScheduleDateWiseList> examScheduleDateWiseLists = null;

    public class ExamScheduleDateWiseList {

        @SerializedName("ClassId")
        @Expose
        public String ClassId;

        @SerializedName("ClassName")
        @Expose
        public String ClassName;

        /**
         * Kept apart from ExamTime, so both are needed to get a full moment.
         */
        @SerializedName("ExamDate")
        @Expose
        public String ExamDate;

        @SerializedName("ExamId")
        @Expose
        public String ExamId;

        @SerializedName("ExamName")
        @Expose
        public String ExamName;

        @SerializedName("ExamTime")
        @Expose
        public String ExamTime;

        @SerializedName("ExamTopic")
        @Expose
        public String ExamTopic;

        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
    }
}
