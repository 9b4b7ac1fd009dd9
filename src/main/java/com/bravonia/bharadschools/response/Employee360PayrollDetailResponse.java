/*
 * Gson maps each month of the selected year into a PayrolDetail. Each month carries its own nested
 * earning and deduction lists. Totals and counts arrive as text exactly as the server computed
 * them; nothing here recomputes NetAmount from the lists.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Monthly payroll of an employee in the 360 view, each month with its earnings and deductions.
 */
public class Employee360PayrollDetailResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * The key keeps its single-l spelling PayrolDetailList; changing it leaves this list null.
     */
    @SerializedName("PayrolDetailList")
    @Expose
    public List<PayrolDetail> payrolDetailList;

    public static class PayrolDetail {
        @SerializedName("Month")
        @Expose
        public String Month;

        @SerializedName("SalaryYear")
        @Expose
        public String SalaryYear;

        @SerializedName("NetAmount")
        @Expose
        public String NetAmount;

        /**
         * PresentDay and WorkingDays are strings and need parsing for any ratio.
         */
        @SerializedName("PresentDay")
        @Expose
        public String PresentDay;

        @SerializedName("WorkingDays")
        @Expose
        public String WorkingDays;

        /**
         * TotalEarning and TotalDeduction are sent ready-made; summing the nested lists need not
         * give the same text.
         */
        @SerializedName("TotalEarning")
        @Expose
        public String TotalEarning;

        @SerializedName("TotalDeduction")
        @Expose
        public String TotalDeduction;

        /**
         * Nested per month, so each PayrolDetail row owns its own breakdown; a missing key leaves
         * that month's list null.
         */
        @SerializedName("EmployeeEarningsList")
        @Expose
        public List<EmployeeEarnings> employeeEarningsList;

        @SerializedName("EmployeeDeductionList")
        @Expose
        public List<EmployeeDeduction> employeeDeductionList;

        /**
         * Earnings and deductions share one shape, PayElementName and Amount, yet stay separate
         * types.
         */
        public static class EmployeeEarnings {
            @SerializedName("PayElementName")
            @Expose
            public String PayElementName;

            @SerializedName("Amount")
            @Expose
            public String Amount;
        }

        public static class EmployeeDeduction {
            @SerializedName("PayElementName")
            @Expose
            public String PayElementName;

            @SerializedName("Amount")
            @Expose
            public String Amount;
        }
    }
}
