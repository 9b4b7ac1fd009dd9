/*
 * Holds a Gson-decoded reply with a status code, a message and a list of lesson plans. Every field
 * of a plan is a String, including ids, dates and period counts, so callers that need a number or
 * a date must parse it and cope with null or malformed text themselves.
 */
package com.bravonia.bharadschools.response.lessonPlan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetLessonPlanListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null when the reply has no LessonPlanList key, while an empty JSON array gives an empty
     * list, so callers must check for both.
     */
    @SerializedName("LessonPlanList")
    @Expose
    public List<LessonPlanList> lessonPlanList = null;

    /**
     * Serializable, unlike the outer reply, so one plan can travel by Java serialization on its
     * own; all its fields are Strings, which serialize without extra work.
     */
    public static class LessonPlanList implements Serializable {
        /**
         * Sent as text; callers parse it as a long.
         */
        @SerializedName("LessonPlanId")
        @Expose
        public String LessonPlanId;
        /**
         * Field capitalization varies, as with SubjectName beside topicName, but only the
         * SerializedName string decides which JSON key fills each field.
         */
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("TopicName")
        @Expose
        public String topicName;
        @SerializedName("SubTopic")
        @Expose
        public String subTopic;
        @SerializedName("Objective")
        @Expose
        public String objective;
        @SerializedName("AssessmentQuestion")
        @Expose
        public String assessmentQuestion;
        @SerializedName("StartDate")
        @Expose
        public String startDate;
        @SerializedName("EndDate")
        @Expose
        public String endDate;
        /**
         * "Completed" or another status text.
         */
        @SerializedName("Status")
        @Expose
        public String status;
        @SerializedName("TeacherName")
        @Expose
        public String teacherName;
        @SerializedName("EssentialMaterial")
        @Expose
        public String essentialMaterial;
        @SerializedName("GuidedPractice")
        @Expose
        public String guidedPractice;
        @SerializedName("IndependentPractice")
        @Expose
        public String independentPractice;
        @SerializedName("IndicativeHomework")
        @Expose
        public String indicativeHomework;
        @SerializedName("LearningExperience")
        @Expose
        public String learningExperience;
        /**
         * NoOfPeriodRequired and PeriodCount are separate keys, each filled only from its own key,
         * so one can be set while the other is null.
         */
        @SerializedName("NoOfPeriodRequired")
        @Expose
        public String noOfPeriodRequired;
        @SerializedName("TeacherExample")
        @Expose
        public String teacherExample;
        @SerializedName("ToolsAndTechniques")
        @Expose
        public String toolsAndTechniques;
        @SerializedName("Summary")
        @Expose
        public String summary;
        @SerializedName("Session")
        @Expose
        public String Session;
        @SerializedName("TrainingMethod")
        @Expose
        public String TrainingMethod;
        @SerializedName("PeriodCount")
        @Expose
        public String PeriodCount;
        @SerializedName("Remark")
        @Expose
        public String Remark;
    }
}
