/*
 * Holds a parsed subject reply for mark entry with a status code, a message and a list that pairs
 * each subject name with its exam detail id.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectListResponseForMark{

    /**
     * Null when the reply has no MarkEntrySubjectList key.
     */
    @Expose
    @SerializedName("MarkEntrySubjectList")
    public List<MarkEntrySubjectList> markEntrySubjectLists = null;
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("Message")
    public String message;

    public class MarkEntrySubjectList {

        @Expose
        @SerializedName("ExamDetailId")
        public String ExamDetailId;
        @Expose
        @SerializedName("SubjectName")
        public String SubjectName;
    }
}
