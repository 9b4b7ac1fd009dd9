package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PendingFeeListForTeacherResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * The field shares its name with its element type; in expressions inside this class the bare
     * name means the field. The same holds for StudentList and FeeList below.
     */
    @SerializedName("ClassDivisionList")
    @Expose
    public List<ClassDivisionList> ClassDivisionList = null;

    public static class ClassDivisionList {
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("StudentList")
        @Expose
        public List<StudentList> StudentList = null;

        public static class StudentList implements Serializable {
            @SerializedName("Name")
            @Expose
            public String Name;
            @SerializedName("RollNumber")
            @Expose
            public String RollNumber;
            @SerializedName("Contact")
            @Expose
            public String Contact;
            @SerializedName("FeeList")
            @Expose
            public List<FeeList> FeeList = null;

            public static class FeeList implements Serializable {
                @SerializedName("FeeName")
                @Expose
                public String FeeName;
                /**
                 * Numeric text; the screen parses it with Double.parseDouble.
                 */
                @SerializedName("PendingFee")
                @Expose
                public String PendingFee;
            }
        }
    }
}
