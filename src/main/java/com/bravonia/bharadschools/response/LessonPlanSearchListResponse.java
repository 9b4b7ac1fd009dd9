/*
 * Gson target for a lesson plan search: a status code, a message and rows naming class, subject,
 * topic, employee, start and end dates, completion and remark. Rows are Serializable, so one can
 * be passed whole to another screen; the outer reply is not Serializable.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LessonPlanSearchListResponse {
    /**
     * These lower-case field names still map to the capitalised keys through SerializedName.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("GetLessonPlanList")
    @Expose
    public ArrayList<GetLessonPlanList> getLessonPlanLists = null;

    public static class GetLessonPlanList implements Serializable {
        @SerializedName("LessonPlanId")
        @Expose
        public String LessonPlanId;
        @SerializedName("Class")
        @Expose
        public String Class;
        @SerializedName("Subject")
        @Expose
        public String Subject;
        @SerializedName("Topic")
        @Expose
        public String Topic;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        /**
         * Completion is a string, not a boolean, so checks on it compare text.
         */
        @SerializedName("IsComplete")
        @Expose
        public String IsComplete;
        @SerializedName("Remark")
        @Expose
        public String Remark;
    }
}
