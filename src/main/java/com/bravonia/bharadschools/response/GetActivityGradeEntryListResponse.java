/*
 * Gson model of a reply that carries two lists side by side: grade set entries, each an id with a
 * grade code, and per-student entries. Each student entry's GradeId and ActivityGrade are plain
 * strings, so matching a student to a grade set entry is left to the caller. Both nested classes
 * are static, so Gson can build them with no enclosing instance.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetActivityGradeEntryListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * No initial value is given, so the list stays null when the reply omits the key.
     */
    @SerializedName("ActivityGradeSetList")
    @Expose
    public List<ActivityGradeSetList> activityGradeSetList;
    @SerializedName("ActivityGradeEntryList")
    @Expose
    public List<ActivityGradeEntryList> activityGradeEntryList;



    public static class ActivityGradeSetList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("GradeCode")
        @Expose
        public String GradeCode;

    }
    public static class ActivityGradeEntryList {

        @SerializedName("AcademicId")
        @Expose
        public long AcademicId;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("GradeId")
        @Expose
        public String GradeId;
        @SerializedName("ActivityGrade")
        @Expose
        public String ActivityGrade;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;

    }
}
