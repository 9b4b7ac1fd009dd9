/*
 * Gson-mapped reply listing one homework check entry per student, alongside a message and a status
 * code. Each entry holds academic and student ids, name, class and division, roll number, check
 * status id and remark.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeworkStatusResponse {


    @SerializedName("Message")
    @Expose
    public String message;


    @SerializedName("HomeworkStatusList")
    @Expose
    public List<HomeworkStatusList> homeworkStatusLists = null;


    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class HomeworkStatusList {
        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;


        @SerializedName("StudentId")
        @Expose
        public String StudentId;


        @SerializedName("Code")
        @Expose
        public String Code;


        @SerializedName("Name")
        @Expose
        public String Name;


        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;


        @SerializedName("HomeWorkCheckStatusId")
        @Expose
        public String HomeWorkCheckStatusId;


        @SerializedName("Remark")
        @Expose
        public String Remark;


        /**
         * Kept as a string, so any sorting by roll number compares text rather than numbers.
         */
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
    }
}
