/*
 * Holds a Gson-parsed response with two lists: flat assessment rows, and per-teacher entries that
 * each carry their own list of class-division subject rows. Each field takes its value from the
 * JSON key named in its @SerializedName, and @Expose marks it for a Gson configured to include
 * only exposed fields. Both top-level lists start null and stay null when the response lacks their
 * key, so readers must check before iterating.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssessmentDashboardResponse {
    @SerializedName("AssessmentList")
    @Expose
    public List<AssessmentList> assessmentLists = null;
    @SerializedName("TeacherWiseSubjectList1")
    @Expose
    public List<TeacherWiseSubjectList1> teacherWiseSubjectList1s = null;

    /**
     * A non-static inner class, so each instance belongs to an enclosing
     * AssessmentDashboardResponse; each element of the AssessmentList array becomes one instance.
     */
    public class AssessmentList {

        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("ClassDivisionName")
        @Expose
        public String ClassDivisionName;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        /**
         * The R and Below_40 fields arrive as strings, not numbers, so any arithmetic on them
         * needs parsing and handling of null or non-numeric text.
         */
        @SerializedName("R91_100")
        @Expose
        public String R91_100;
        @SerializedName("R81_90")
        @Expose
        public String R81_90;
        @SerializedName("R71_80")
        @Expose
        public String R71_80;
        @SerializedName("R61_70")
        @Expose
        public String R61_70;
        @SerializedName("R51_60")
        @Expose
        public String R51_60;
        @SerializedName("R41_50")
        @Expose
        public String R41_50;
        @SerializedName("Below_40")
        @Expose
        public String Below_40;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        /**
         * A row mixes employee, class, subject and student fields; any key absent from an element
         * leaves its field null.
         */
        @SerializedName("ParentContactNo")
        @Expose
        public String ParentContactNo;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;



    }

    public class TeacherWiseSubjectList1 {

        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        /**
         * The Java name differs from the key TeacherwiseSubjectdetailsList; only the key must
         * match the JSON, case included.
         */
        @SerializedName("TeacherwiseSubjectdetailsList")
        @Expose
        public List<TeacherwiseSubjectdetailsList> teacherWiseSubjectLists = null;


        public class TeacherwiseSubjectdetailsList {

            @SerializedName("ClassDivisionName")
            @Expose
            public String ClassDivisionName;
            @SerializedName("DivisionId")
            @Expose
            public String DivisionId;
            /**
             * Declared in a different order from AssessmentList, which has no effect because Gson
             * matches fields by key name, not by position.
             */
            @SerializedName("R41_50")
            @Expose
            public String R41_50;
            @SerializedName("R51_60")
            @Expose
            public String R51_60;
            @SerializedName("R61_70")
            @Expose
            public String R61_70;
            @SerializedName("R71_80")
            @Expose
            public String R71_80;
            @SerializedName("R81_90")
            @Expose
            public String R81_90;
            @SerializedName("R91_100")
            @Expose
            public String R91_100;
            @SerializedName("Below_40")
            @Expose
            public String Below_40;
            @SerializedName("SubjectName")
            @Expose
            public String SubjectName;
            @SerializedName("SubjectId")
            @Expose
            public String SubjectId;

        }
    }

}
