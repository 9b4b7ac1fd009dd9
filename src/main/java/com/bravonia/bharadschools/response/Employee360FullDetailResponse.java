/*
 * Gson fills two lists from one reply, personal details and bank accounts, each read by its own
 * tab. A key absent from the reply leaves its list null. An empty list means nothing to show, so
 * each tab must handle both cases.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of employee/getemployee360fulldetails: the employee's personal details (Details tab) and
 * bank accounts (Bank Details tab) in the 360 view.
 */
public class Employee360FullDetailResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * A list even though it describes one employee, so readers take elements by index and must
     * check its size first.
     */
    @SerializedName("EmployeeFullDetailList")
    @Expose
    public List<EmployeeFullDetail> employeeFullDetailList;

    @SerializedName("EmployeeBankDetailList")
    @Expose
    public List<EmployeeBankDetail> employeeBankDetailList;

    public static class EmployeeFullDetail {
        @SerializedName("Gender")
        @Expose
        public String Gender;

        /**
         * Kept as the text sent; any age or format change needs parsing in the server's date
         * format.
         */
        @SerializedName("DateOfBirth")
        @Expose
        public String DateOfBirth;

        @SerializedName("Designation")
        @Expose
        public String Designation;

        @SerializedName("EmployeeType")
        @Expose
        public String EmployeeType;

        @SerializedName("BloodGroup")
        @Expose
        public String BloodGroup;

        @SerializedName("Address")
        @Expose
        public String Address;
    }

    /**
     * One row per bank account; an employee can have several or none.
     */
    public static class EmployeeBankDetail {
        @SerializedName("BankName")
        @Expose
        public String BankName;

        @SerializedName("BranchName")
        @Expose
        public String BranchName;

        /**
         * Kept as a String, so no digits are lost to numeric conversion.
         */
        @SerializedName("AccountNo")
        @Expose
        public String AccountNo;

        @SerializedName("IFSCCode")
        @Expose
        public String IFSCCode;
    }
}
