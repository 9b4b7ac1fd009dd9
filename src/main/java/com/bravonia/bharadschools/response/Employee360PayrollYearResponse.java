/*
 * Gson maps the PayrolYearList array into Id and Title pairs. A missing list key leaves the field
 * null, so the spinner gets nothing to bind.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payroll years for the year spinner of the 360 view.
 */
public class Employee360PayrollYearResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("PayrolYearList")
    @Expose
    public List<PayrolYear> payrolYearList;

    public static class PayrolYear {
        @SerializedName("Id")
        @Expose
        public String Id;

        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
