/*
 * Gson fills the public fields from the @SerializedName keys. A key missing from the reply leaves
 * its field at the Java default, so StatusCode reads 0 and SubjectList stays null until the caller
 * checks it.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Subjects for the lesson plan search spinner.
 */
public class EmpLessonSubjectListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("SubjectList")
    @Expose
    public List<SubjectList> SubjectList;

    public static class SubjectList {
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;

        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
    }
}
