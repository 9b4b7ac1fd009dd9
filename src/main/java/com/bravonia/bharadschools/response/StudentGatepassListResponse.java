/*
 * Maps the gate-pass list reply into an int status code, a message and a list of gate-pass
 * records. Each record mixes student, parent, relative and visitor contact and photo fields with
 * issue and return dates. Gson binds each field by its @SerializedName key; @Expose only changes
 * anything if the Gson instance is built to exclude fields that lack it.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentGatepassListResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * The JSON key contains v2 while the field name does not. Because of the explicit null
     * initializer, a reply without this key leaves the list null, so check it before iterating.
     */
    @SerializedName("StudentGatePassDataOutv2List")
    @Expose
    public List<StudentGatePassDataOutList> studentGatePassDataOutLists = null;

    public static class StudentGatePassDataOutList {
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("FatherName")
        @Expose
        public String FatherName;
        /**
         * Numeric ids in this record are primitive long, so a missing or null key yields 0 rather
         * than null. Gson also accepts a quoted numeric string such as "12" for them.
         */
        @SerializedName("OrgId")
        @Expose
        public long OrgId;
        @SerializedName("MotherName")
        @Expose
        public String MotherName;
        @SerializedName("EntryModeStatus")
        @Expose
        public String EntryModeStatus;
        @SerializedName("Id")
        @Expose
        public long Id;
        @SerializedName("RelativePhoto")
        @Expose
        public String RelativePhoto;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Class")
        @Expose
        public String Class;
        @SerializedName("VisitorName")
        @Expose
        public String VisitorName;
        /**
         * GatePassNo is numeric, so a value of 0 can also mean the key was absent.
         */
        @SerializedName("GatePassNo")
        @Expose
        public long GatePassNo;
        @SerializedName("GatePassTime")
        @Expose
        public String GatePassTime;
        @SerializedName("RelativeName")
        @Expose
        public String RelativeName;
        @SerializedName("UserName")
        @Expose
        public String UserName;
        @SerializedName("ConfigValue")
        @Expose
        public String ConfigValue;
        /**
         * Issue and return dates and times arrive as separate raw strings. Nothing here parses or
         * validates them, so their format is whatever the server sends.
         */
        @SerializedName("GatePassDate")
        @Expose
        public String GatePassDate;
        @SerializedName("ReturnGatePassDate")
        @Expose
        public String ReturnGatePassDate;
        @SerializedName("ReasonOfGatePass")
        @Expose
        public String ReasonOfGatePass;
        @SerializedName("MotherContactNo")
        @Expose
        public String MotherContactNo;
        @SerializedName("StudentContactNo")
        @Expose
        public String StudentContactNo;
        @SerializedName("FatherPhoto")
        @Expose
        public String FatherPhoto;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("FatherContactNo")
        @Expose
        public String FatherContactNo;
        @SerializedName("RelativeContactNo")
        @Expose
        public String RelativeContactNo;
        @SerializedName("StudentPhoto")
        @Expose
        public String StudentPhoto;
        @SerializedName("MotherPhoto")
        @Expose
        public String MotherPhoto;
        /**
         * EntryModeStatusId is kept as a String, while RelationshipId is a long. Gson's string
         * binding also accepts a bare JSON number, turning 3 into "3".
         */
        @SerializedName("EntryModeStatusId")
        @Expose
        public String EntryModeStatusId;
        @SerializedName("VisitorMobile")
        @Expose
        public String VisitorMobile;
        @SerializedName("ReturnGatePassTime")
        @Expose
        public String ReturnGatePassTime;
        @SerializedName("AcademicId")
        @Expose
        public long AcademicId;
        /**
         * Relationship and Relation are separate keys bound to separate fields, and each is filled
         * only when its own key appears.
         */
        @SerializedName("Relationship")
        @Expose
        public String Relationship;
        @SerializedName("Relation")
        @Expose
        public String Relation;
        @SerializedName("VisitorPhoto")
        @Expose
        public String VisitorPhoto;
        @SerializedName("RelationshipId")
        @Expose
        public long RelationshipId;
        @SerializedName("SUId")
        @Expose
        public String SUId;
        @SerializedName("Organization")
        @Expose
        public String Organization;
    }
}
