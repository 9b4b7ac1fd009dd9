/*
 * Gson model of an employee search reply: a list of matching employees with identity,
 * organization, department, contact and photo fields, plus one permission object of yes/no flags.
 * Both nested classes are static and implement Serializable, so their instances can be written
 * with Java serialization on their own.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetEmployeeAutoSearchResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("EmployeeAutoSearchList")
    @Expose
    public List<EmployeeAutoSearchList> employeeAutoSearchList = new ArrayList<>();

    @SerializedName("Employee360Permission")
    @Expose
    public Employee360Permission employee360Permission = null;

    public static class EmployeeAutoSearchList implements Serializable {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;

        @SerializedName("Name")
        @Expose
        public String Name;

        @SerializedName("Code")
        @Expose
        public String Code;

        /**
         * OrganizationId and OrgId are separate keys; the code does not treat them as the same
         * value.
         */
        @SerializedName("OrganizationId")
        @Expose
        public String OrganizationId;

        @SerializedName("Organization")
        @Expose
        public String Organization;

        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;

        @SerializedName("DepartmentName")
        @Expose
        public String DepartmentName;

        @SerializedName("EmployeeDate")
        @Expose
        public String EmployeeDate;

        @SerializedName("EmployeePhoto")
        @Expose
        public String EmployeePhoto;

        @SerializedName("Status")
        @Expose
        public String Status;

        @SerializedName("Email")
        @Expose
        public String Email;

        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

    }

    /**
     * Flags are boxed Boolean, so each one reads null when absent, which lets a missing flag be
     * told apart from an explicit false.
     */
    public static class Employee360Permission implements Serializable {
        @SerializedName("Attendance")
        @Expose
        public Boolean Attendance;

        @SerializedName("Appraisal")
        @Expose
        public Boolean Appraisal;

        @SerializedName("BankDetails")
        @Expose
        public Boolean BankDetails;

        @SerializedName("Payroll")
        @Expose
        public Boolean Payroll;

        @SerializedName("Tasks")
        @Expose
        public Boolean Tasks;

        @SerializedName("ConductEntry")
        @Expose
        public Boolean ConductEntry;

    }



}
