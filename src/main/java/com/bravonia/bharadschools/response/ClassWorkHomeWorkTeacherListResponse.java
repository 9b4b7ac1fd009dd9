/*
 * Holds a reply that Gson decodes into an int status code, a message and a list of employees, each
 * carried as EmployeeId and EmployeeName strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassWorkHomeWorkTeacherListResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null rather than empty when the reply has no such key.
     */
    @SerializedName("ClassWorkHomeWorkTeacherList")
    @Expose
    public List<ClassWorkHomeWorkTeacherList> classWorkHomeWorkTeacherList = null;

    public static class ClassWorkHomeWorkTeacherList {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
    }

}
