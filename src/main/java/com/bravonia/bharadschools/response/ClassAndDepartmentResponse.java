/*
 * Holds a reply that Gson decodes into a status code, a message and two lists: the class divisions
 * and the departments assigned. Each list item is an id and title pair. Both lists start as null
 * and stay null when the reply omits their keys, so check them before iterating.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public class ClassAndDepartmentResponse {

    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("AssignedClassDivisionList")
    @Expose
    public List<AssignedClassDivisionList> assignedClassDivisionList = null;
    @SerializedName("AssignedDepartmentList")
    @Expose
    public List<AssignedDepartmentList> assignedDepartmentList = null;

    /**
     * Department entry whose id arrives as a string, not as a number.
     */
    public static class AssignedDepartmentList {

        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;
        @SerializedName("DepartmentTitle")
        @Expose
        public String DepartmentTitle;
    }


    public static class AssignedClassDivisionList {

        @SerializedName("ClassDivisionId")
        @Expose
        public String ClassDivisionId;
        @SerializedName("ClassDivisionTitle")
        @Expose
        public String ClassDivisionTitle;
    }
}
