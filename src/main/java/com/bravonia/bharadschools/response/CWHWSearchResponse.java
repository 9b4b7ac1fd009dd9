/*
 * Gson fills whichever of the four list fields the reply carries. A list whose key is absent stays
 * null, so a caller checks only the list for the drop-down it requested. Each row class pairs an
 * id, sent back in later requests, with the title shown in the spinner.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Drop-down lists for the classwork/homework and circular searches. Each call fills the list its
 * Flag asks for; TeacherList rows are only built on the device.
 */
public class CWHWSearchResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * The field shares its simple name with its element class. That is legal Java, and in type
     * positions the name still means the nested class.
     */
    @SerializedName("OrganizationList")
    @Expose
    public List<OrganizationList> OrganizationList;

    @SerializedName("SubjectList")
    @Expose
    public List<SubjectList> subjectLists;

    @SerializedName("ClassList")
    @Expose
    public List<ClassList> classLists;

    @SerializedName("DivisionList")
    @Expose
    public List<DivisionList> divisionLists;

    public static class OrganizationList {
        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("OrganizationTitle")
        @Expose
        public String OrganizationTitle;
    }

    /**
     * No field of this response holds TeacherList rows, so parsing this reply never creates one.
     * The annotations take effect only when such rows are serialized or parsed on their own.
     */
    public static class TeacherList {
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;

        @SerializedName("EmployeeTitle")
        @Expose
        public String EmployeeTitle;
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
     * Ids are kept as strings, exactly as received.
     */
    public static class ClassList {
        @SerializedName("ClassId")
        @Expose
        public String ClassId;

        @SerializedName("ClassTitle")
        @Expose
        public String ClassTitle;
    }

    public static class DivisionList {
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;

        @SerializedName("DivisionTitle")
        @Expose
        public String DivisionTitle;
    }
}
