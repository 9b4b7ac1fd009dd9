/*
 * Holds a reply that Gson decodes into an int status code, a message and a list of employees, each
 * with an EmployeeId and an EmployeeName string; the item shape is the same as in
 * ClassWorkHomeWorkTeacherListResponse.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassWorkHomeWorkTeacherListOrgWiseResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null when the reply lacks this key.
     */
    @SerializedName("ClassWorkHomeWorkTeacherListOrgWise")
    @Expose
    public List<ClassWorkHomeWorkTeacherListOrgWise> classWorkHomeWorkTeacherListOrgWise = null;

    public static class ClassWorkHomeWorkTeacherListOrgWise {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;

    }

}
