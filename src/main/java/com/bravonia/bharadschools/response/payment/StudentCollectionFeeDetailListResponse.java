/*
 * Gson target for a student's fee details: a list of per-fee rows, a total late charge, a flag,
 * and the reply's message and status code. Each row, read into
 * StudentCollectionGroupFeeDetailsOutList, carries amounts as doubles and dates and status as
 * text.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentCollectionFeeDetailListResponse {

    @SerializedName("StudentCollectionGroupFeeDetailsOutList")
    @Expose
    public List<StudentCollectionGroupFeeDetailsOutList> studentCollectionGroupFeeDetailsOutList = null;
    /**
     * The total is a String while each row's lateCharge is a double, so comparing them needs a
     * parse.
     */
    @SerializedName("TotalLateCharge")
    @Expose
    public String TotalLateCharge;
    @SerializedName("IsFeewithDetail")
    @Expose
    public boolean isFeewithDetail;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class StudentCollectionGroupFeeDetailsOutList {

        @SerializedName("FeeName")
        @Expose
        public String feeName;
        @SerializedName("PendingAmount")
        @Expose
        public double pendingAmount;
        @SerializedName("LateCharge")
        @Expose
        public double lateCharge;
        @SerializedName("Status")
        @Expose
        public String status;
        /**
         * Dates stay as the text the server sent; no format is fixed here.
         */
        @SerializedName("StartDate")
        @Expose
        public String startDate;
        @SerializedName("EndDate")
        @Expose
        public String endDate;
        @SerializedName("FeeSetupId")
        @Expose
        public long feeSetupId;

    }
}
