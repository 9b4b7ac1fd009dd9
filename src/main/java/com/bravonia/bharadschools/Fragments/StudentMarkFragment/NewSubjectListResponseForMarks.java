/*
 * Holds a parsed subject list reply with a status code, a message and entries that each carry a
 * subject name and a subject id.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewSubjectListResponseForMarks{

    /**
     * Filled from the JSON key ActivitySubjectList although the field is named
     * markEntrySubjectLists, and null when that key is absent.
     */
    @Expose
    @SerializedName("ActivitySubjectList")
    public List<ActivitySubjectList> markEntrySubjectLists = null;
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("Message")
    public String message;

    public class ActivitySubjectList {

        @Expose
        @SerializedName("SubjectName")
        public String SubjectName;
        @Expose
        @SerializedName("SubjectId")
        public String SubjectId;
    }
}
