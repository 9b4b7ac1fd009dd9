/*
 * Holds a reply that Gson decodes into a long status code, a message, a set of grade options and a
 * list of entry rows. Each grade option is an Id with a GradeCode. Each entry row names a student
 * by Name, Code and RollNo and carries a GradeId and an activity grade.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public class CoScholasticGradeEntryListResponse {

    @SerializedName("CoScholasticGradeSetList")
    @Expose
    public List<CoScholasticGradeSetList> coScholasticGradeSetList = null;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("CSExamGradeEntryList")
    @Expose
    public List<CSExamGradeEntryList> csExamGradeEntryList = null;
    @SerializedName("Message")
    @Expose
    public String Message;


    public static class CoScholasticGradeSetList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("GradeCode")
        @Expose
        public String GradeCode;
    }

    public static class CSExamGradeEntryList {

        /**
         * A boxed Boolean stays null when its key is missing, so unboxing it without a check
         * throws.
         */
        @SerializedName("IsOptional")
        @Expose
        public Boolean IsOptional;
        /**
         * Filled from the JSON key Selected, even though the field is named IsSelected.
         */
        @SerializedName("Selected")
        @Expose
        public Boolean IsSelected;
        @SerializedName("GradeId")
        @Expose
        public String GradeId;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("Code")
        @Expose
        public String Code;
        /**
         * AcademicId is a primitive long, so it reads as 0 when the key is missing.
         */
        @SerializedName("AcademicId")
        @Expose
        public long AcademicId;
        @SerializedName("CoScholasticActivityGrade")
        @Expose
        public String CoScholasticActivityGrade;
        @SerializedName("Name")
        @Expose
        public String Name;
    }
}
