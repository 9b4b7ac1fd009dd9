/*
 * Holds a Gson-decoded reply with a status code and the pay slips, one per month and year. Each
 * slip is fetched either by its download URL and file name or by its UploadFunctionalityId, so
 * callers must check which one is filled before fetching.
 */
package com.bravonia.bharadschools.response.myPaySlip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPayrollSlipResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("PayrollPaySlipOutList")
    @Expose
    public List<PayrollPaySlipOutList> payrollPaySlipOutList = null;

    public static class PayrollPaySlipOutList {
        /**
         * Full English month name, e.g. "January".
         */
        @SerializedName("MonthTitle")
        @Expose
        public String monthTitle;
        /**
         * Text, while SalaryYear is a long, so ordering slips by month needs the month parsed
         * first.
         */
        @SerializedName("SalaryMonth")
        @Expose
        public String salaryMonth;
        @SerializedName("SalaryYear")
        @Expose
        public long salaryYear;
        /**
         * "" when the slip is fetched through UploadFunctionalityId instead.
         */
        @SerializedName("DownloadURL")
        @Expose
        public String downloadURL;
        @SerializedName("DownloadFileName")
        @Expose
        public String downloadFileName;
        @SerializedName("UploadFunctionalityId")
        @Expose
        public String UploadFunctionalityId;
    }
}
