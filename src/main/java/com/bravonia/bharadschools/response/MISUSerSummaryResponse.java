/*
 * Gson target for a user summary reply: a message, a status code and a list of rows. The rows hold
 * per-role totals of students, employees and users, registered versus not, along with
 * organisation, sub-group, division and contact fields. All of these share one row type, and any
 * field absent from the JSON stays null.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MISUSerSummaryResponse {
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Null when the MISUserSummaryList key is absent.
     */
    @SerializedName("MISUserSummaryList")
    @Expose
    public List<MISUserSummaryList> misUserSummaryLists = null;

    /**
     * Non-static inner class, so creating rows with new needs an enclosing response object.
     */
    public class MISUserSummaryList {

        @SerializedName("RoleId")
        @Expose
        public String RoleId;
        @SerializedName("Role")
        @Expose
        public String Role;
        @SerializedName("Student")
        @Expose
        public String Student;
        @SerializedName("Employee")
        @Expose
        public String Employee;
        @SerializedName("Users")
        @Expose
        public String Users;
        /**
         * Registered and NotRegistered are Strings, so parse them before adding or comparing.
         */
        @SerializedName("Registered")
        @Expose
        public String Registered;
        @SerializedName("NotRegistered")
        @Expose
        public String NotRegistered;
        @SerializedName("OrgSubGroupId")
        @Expose
        public String OrgSubGroupId;
        @SerializedName("OrgSubGroupName")
        @Expose
        public String OrgSubGroupName;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Count")
        @Expose
        public String Count;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;

    }
}
