/*
 * Gson maps the reply into two lists whose row types carry the same five keys, so one row layout
 * can show either kind. They stay separate classes, so a key added to one is not read into the
 * other. A missing list key leaves its field null, so callers check it before iterating.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Appraisal ratings of an employee in the 360 view: KPA and competency rows, grouped by
 * AppraisalType on the screen.
 */
public class Employee360AppraisalDetailResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("KPADetailsList")
    @Expose
    public List<KPADetails> KPADetailsList;

    /**
     * Key and field differ in case; the key must stay exactly CompetenciesDetails for Gson to fill
     * this list.
     */
    @SerializedName("CompetenciesDetails")
    @Expose
    public List<CompetenciesDetails> competenciesDetails;

    public static class KPADetails {
        @SerializedName("AppraisalType")
        @Expose
        public String AppraisalType;

        @SerializedName("Indicator")
        @Expose
        public String Indicator;

        /**
         * Ratings are kept as the text sent. Comparing or averaging them needs parsing, and blank
         * or non-numeric values must be handled.
         */
        @SerializedName("MyRating")
        @Expose
        public String MyRating;

        @SerializedName("ManagerRating")
        @Expose
        public String ManagerRating;

        @SerializedName("BusinessHeadRating")
        @Expose
        public String BusinessHeadRating;
    }

    public static class CompetenciesDetails {
        @SerializedName("AppraisalType")
        @Expose
        public String AppraisalType;

        @SerializedName("Indicator")
        @Expose
        public String Indicator;

        @SerializedName("MyRating")
        @Expose
        public String MyRating;

        @SerializedName("ManagerRating")
        @Expose
        public String ManagerRating;

        @SerializedName("BusinessHeadRating")
        @Expose
        public String BusinessHeadRating;
    }
}
