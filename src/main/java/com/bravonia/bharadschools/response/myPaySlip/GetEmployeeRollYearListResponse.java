/*
 * Holds a Gson-decoded reply with a status code and the payroll years, each a numeric id with a
 * display label; an id with a fraction or beyond the long range makes Gson fail the whole parse.
 */
package com.bravonia.bharadschools.response.myPaySlip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeRollYearListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("EmployeePayrollYearOutList")
    @Expose
    public List<EmployeePayrollYearOutList> employeePayrollYearOutList = null;

    public static class EmployeePayrollYearOutList {
        @SerializedName("PayrollYearId")
        @Expose
        public long payrollYearId;
        @SerializedName("PayrollYear")
        @Expose
        public String payrollYear;
    }
}
