/*
 * Gson model of a pay-slip reply nested three levels deep: a list of month-year entries, each
 * holding one pay-slip detail object, which in turn holds lists of earnings and deductions. Counts
 * of days and every amount arrive as strings, so totals need parsing first. The nested classes are
 * non-static inner classes.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmpPaySlipResponse {


    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("MonthYearList")
    @Expose
    public List<MonthYearList> monthYearList = null;

    public class MonthYearList {

        @SerializedName("Month")
        @Expose
        public String Month;
        @SerializedName("Year")
        @Expose
        public String Year;
        /**
         * A single object per month, not a list; stays null when that month has no
         * PayrollPaySlipDetails key.
         */
        @SerializedName("PayrollPaySlipDetails")
        @Expose
        public PayrollPaySlipDetails payrollPaySlipDetails = null;

        public class PayrollPaySlipDetails {

            @SerializedName("WorkingDays")
            @Expose
            public String WorkingDays;
            @SerializedName("PresentDays")
            @Expose
            public String PresentDays;
            @SerializedName("PaidLeave")
            @Expose
            public String PaidLeave;
            @SerializedName("LWP")
            @Expose
            public String LWP;
            @SerializedName("BasicAmount")
            @Expose
            public String BasicAmount;
            @SerializedName("NetAmount")
            @Expose
            public String NetAmount;
            /**
             * Earnings and deductions are separate lists, each null when its key is absent.
             */
            @SerializedName("EarningDetailsList")
            @Expose
            public List<EarningDetailsList> earningDetailsList = null;
            @SerializedName("DeductionDetailsList")
            @Expose
            public List<DeductionDetailsList> deductionDetailsList = null;

            public class EarningDetailsList {

                @SerializedName("EarningTitle")
                @Expose
                public String EarningTitle;
                @SerializedName("EarningAmount")
                @Expose
                public String EarningAmount;

            }

            public class DeductionDetailsList {

                @SerializedName("DeductionTitle")
                @Expose
                public String DeductionTitle;
                @SerializedName("DeductionAmount")
                @Expose
                public String DeductionAmount;

            }

        }
    }
}
