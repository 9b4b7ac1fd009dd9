/*
 * Holds a Gson-decoded reply with a status code, a message and the subjects offered for lesson
 * plans, each a numeric id with a name; the list stays null when the reply omits its key.
 */
package com.bravonia.bharadschools.response.lessonPlan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSubjectListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("LessonPlanSubjectList")
    @Expose
    public List<LessonPlanSubjectList> lessonPlanSubjectList = null;

    public static class LessonPlanSubjectList {
        @SerializedName("SubjectId")
        @Expose
        public long subjectId;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;
    }
}
