/*
 * Gson-mapped envelope for a classwork and homework queue search reply. It carries a message, a
 * numeric status code and a list of entries. @SerializedName binds each JSON key to its field.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeworkQueueResponse implements Serializable {


    @SerializedName("Message")
    @Expose
    public String message;


    @SerializedName("ClassWorkHomeWorkQueueSearchList")
    @Expose
    public ArrayList<ClassWorkHomeWorkQueueSearchList> classWorkHomeWorkQueueSearchLists = null;


    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * A non-static inner class, so each entry keeps a reference to its enclosing response. Java
     * serialization writes that reference along with the entry, which works because the outer
     * class is also Serializable.
     */
    public class ClassWorkHomeWorkQueueSearchList implements Serializable {
        @SerializedName("Classwork")
        @Expose
        public String Classwork;


        @SerializedName("ClassId")
        @Expose
        public String ClassId;


        @SerializedName("ClassWorkId")
        @Expose
        public String ClassWorkId;


        @SerializedName("ClassName")
        @Expose
        public String ClassName;


        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;


        @SerializedName("DivisionName")
        @Expose
        public String DivisionName;


        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;


        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;


        @SerializedName("ClassworkStatusId")
        @Expose
        public String ClassworkStatusId;


        @SerializedName("Status")
        @Expose
        public String Status;


        @SerializedName("Homework")
        @Expose
        public String Homework;


        /**
         * The JSON key spells "HomeWork" while the field spells "Homework". The annotation, not
         * the field name, decides the match.
         */
        @SerializedName("HomeWorkStatusId")
        @Expose
        public String HomeworkStatusId;


        /**
         * Dates are kept as the raw strings from the reply; nothing here parses them.
         */
        @SerializedName("HomeWorkEndDate")
        @Expose
        public String HomeWorkEndDate;


        @SerializedName("IsSubmitHomework")
        @Expose
        public boolean IsSubmitHomework;


        @SerializedName("OrgName")
        @Expose
        public String OrgName;


        @SerializedName("TeacherName")
        @Expose
        public String TeacherName;


        @SerializedName("ClassWorkDate")
        @Expose
        public String ClassWorkDate;


        @SerializedName("CreatedDateTime")
        @Expose
        public String CreatedDateTime;
    }
}
