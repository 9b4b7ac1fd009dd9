/*
 * Maps a response listing lesson plans. Each element carries its class, division, subject and
 * topic ids, a date range and the plan's teaching text, such as objective, practice, assessment,
 * homework and remarks. Every element field is a String, including the dates, the period count and
 * the completion flag, so callers parse them as needed.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLessonPlanResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    /**
     * The field shares its name with the nested type, which Java allows because field names and
     * type names live in separate namespaces. It is null when the key is absent.
     */
    @SerializedName("GetLessonPlanList")
    @Expose
    public List<GetLessonPlanList> GetLessonPlanList = null;

    public static class GetLessonPlanList {

        @SerializedName("LessonPlanId")
        @Expose
        public String LessonPlanId;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("TopicId")
        @Expose
        public String TopicId;
        @SerializedName("SubTopic")
        @Expose
        public String SubTopic;
        /**
         * Start and end dates arrive as raw text; no date format is applied on read.
         */
        @SerializedName("StartDate")
        @Expose
        public String StartDate;

        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        @SerializedName("Objective")
        @Expose
        public String Objective;

        @SerializedName("GuidedPractice")
        @Expose
        public String GuidedPractice;
        @SerializedName("IndependentPractice")
        @Expose
        public String IndependentPractice;

        @SerializedName("LearningExperience")
        @Expose
        public String LearningExperience;
        @SerializedName("AssessmentQuestion")
        @Expose
        public String AssessmentQuestion;
        @SerializedName("Summary")
        @Expose
        public String Summary;
        @SerializedName("ToolsAndTechniques")
        @Expose
        public String ToolsAndTechniques;
        @SerializedName("IndicativeHomework")
        @Expose
        public String IndicativeHomework;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        /**
         * The number of periods is kept as text, so a value such as "3" needs Integer.parseInt
         * before any arithmetic.
         */
        @SerializedName("NoOfPeriodRequired")
        @Expose
        public String NoOfPeriodRequired;
        @SerializedName("EssentialMaterial")
        @Expose
        public String EssentialMaterial;
        @SerializedName("TeacherExample")
        @Expose
        public String TeacherExample;
        @SerializedName("IsCompleted")
        @Expose
        public String IsCompleted;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;

    }

}
