/*
 * Gson target for the option lists of a lecture filter: learning types, classes, subjects,
 * teachers and topics, each an id and a name as strings, plus a status code and a message. Each
 * list is independent and stays null when its key is missing, so a screen that fills several
 * pickers must check each list.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LectureFilterResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("LearningTypeList")
    @Expose
    public List<LearningTypeList> learningTypeLists = null;
    @SerializedName("ClassList")
    @Expose
    public List<ClassList> classLists = null;
    @SerializedName("SubjectList")
    @Expose
    public List<SubjectList> subjectLists = null;
    @SerializedName("TeacherList")
    @Expose
    public List<TeacherList> teacherLists = null;
    @SerializedName("TopicList")
    @Expose
    public List<TopicList> topicLists = null;

    /**
     * Its keys are LearningTypeListId and LearningTypeListName, not the plain Id and Name pairs
     * used by the sibling types.
     */
    public static class LearningTypeList {
        @SerializedName("LearningTypeListId")
        @Expose
        public String LearningTypeListId;
        @SerializedName("LearningTypeListName")
        @Expose
        public String LearningTypeListName;
    }

    public static class ClassList {
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
    }

    public static class SubjectList {
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
    }

    /**
     * Teachers are keyed by EmployeeId and EmployeeName, so a teacher id here is an employee id.
     */
    public static class TeacherList {
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
    }

    public static class TopicList {
        @SerializedName("TopicId")
        @Expose
        public String TopicId;
        @SerializedName("Topic")
        @Expose
        public String Topic;
    }
}
