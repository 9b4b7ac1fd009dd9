/*
 * Holds the decoded reply that lists available tests: a message, a status code and a list of
 * per-test entries. Each entry carries schedule strings, flags, durations and mark settings. Gson
 * fills every field from the JSON key in its SerializedName annotation. A missing key leaves
 * numbers at 0, booleans false, and strings or the list null.
 */
package com.bravonia.bharadschools.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailableTestResponse {

    @SerializedName("AvailableTestsList")
    @Expose
    public List<AvailableTestsList> availableTestsList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * A non-static inner class, so code outside can only construct one through an enclosing
     * AvailableTestResponse instance.
     */
    public class AvailableTestsList {

        @SerializedName("AlertDuration")
        @Expose
        public long alertDuration;
        /**
         * The JSON key and the field name differ here; the annotation, not the field name, decides
         * the mapping.
         */
        @SerializedName("ConfigurationValue")
        @Expose
        public boolean isConfigurationValue;
        /**
         * Dates and times are kept as text exactly as received; nothing here parses them or checks
         * their format.
         */
        @SerializedName("FromDate")
        @Expose
        public String FromDate;
        @SerializedName("FromTime")
        @Expose
        public String FromTime;
        @SerializedName("FromDateTime")
        @Expose
        public String FromDateTime;
        @SerializedName("IsAllowReview")
        @Expose
        public boolean isAllowReview;
        @SerializedName("IsDisplayResultOnComplete")
        @Expose
        public boolean isDisplayResultOnComplete;
        @SerializedName("IsHtml")
        @Expose
        public boolean isHtml;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;
        @SerializedName("Test")
        @Expose
        public String test;
        @SerializedName("TestDate")
        @Expose
        public String TestDate;
        @SerializedName("TestDuration")
        @Expose
        public long testDuration;
        @SerializedName("TestId")
        @Expose
        public long testId;
        @SerializedName("TestParticipantId")
        @Expose
        public long testParticipantId;
        @SerializedName("TestStartupRemark")
        @Expose
        public String TestStartupRemark;
        @SerializedName("TestStatus")
        @Expose
        public String testStatus;
        @SerializedName("TestStatusId")
        @Expose
        public long testStatusId;
        @SerializedName("TimeTaken")
        @Expose
        public String TimeTaken;

        @SerializedName("ToDate")
        @Expose
        public String ToDate;
        @SerializedName("ToTime")
        @Expose
        public String ToTime;
        @SerializedName("ToDateTime")
        @Expose
        public String ToDateTime;
        @SerializedName("TotalMarks")
        @Expose
        public double totalMarks;
        @SerializedName("TestType")
        @Expose
        public String TestType;
        /**
         * Held as a double, so a fractional value such as 0.25 survives; it stays 0 when the key
         * is absent.
         */
        @SerializedName("NegativeMarkPerAnswer")
        @Expose
        public double NegativeMarkPerAnswer =0;
        @SerializedName("IsUploadImage")
        @Expose
        public boolean IsUploadImage = false;
        @SerializedName("IsQuestionRemark")
        @Expose
        public boolean IsQuestionRemark = false;
    }
}
