/*
 * Gson model of a reply listing lesson plans for staff, each with class, teacher, subject, topic,
 * dates, period count and a completion flag, all as strings. The row class is a non-static inner
 * class, unlike the static row classes in most other replies here.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetEmpLessonPlanListResponse {


    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Field and element type share the name SearchLessonPlanListv3; the field stays null when the
     * key is absent.
     */
    @SerializedName("SearchLessonPlanListv3")
    @Expose
    public ArrayList<SearchLessonPlanListv3> SearchLessonPlanListv3 = null;

    public class SearchLessonPlanListv3 {

        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        /**
         * IsCompleted is a string, not a boolean, so callers compare its text.
         */
        @SerializedName("IsCompleted")
        @Expose
        public String IsCompleted;
        @SerializedName("LessonPlanId")
        @Expose
        public String LessonPlanId;
        @SerializedName("PeriodCount")
        @Expose
        public String PeriodCount;
        @SerializedName("Session")
        @Expose
        public String Session;
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("TopicName")
        @Expose
        public String TopicName;
        @SerializedName("TrainingMethod")
        @Expose
        public String TrainingMethod;

    }
}
