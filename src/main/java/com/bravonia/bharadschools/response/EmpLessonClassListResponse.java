/*
 * Gson target for a reply carrying a status code, a message and a list of classes, each a ClassId
 * and ClassTitle as text. @SerializedName fixes every JSON key, so renaming a Java field does not
 * change what is read.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Classes an employee teaches, for the class spinner.
 */
public class EmpLessonClassListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("ClassList")
    @Expose
    public List<ClassList> ClassList;

    public static class ClassList {
        @SerializedName("ClassId")
        @Expose
        public String ClassId;

        @SerializedName("ClassTitle")
        @Expose
        public String ClassTitle;
    }
}
