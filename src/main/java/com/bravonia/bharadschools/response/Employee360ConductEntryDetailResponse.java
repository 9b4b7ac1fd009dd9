/*
 * Gson maps the ConductEntryDetailList array into rows of date, conduct type, remark and author,
 * all as text. A missing key leaves the list null and StatusCode 0.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of employee/Employee360ConductEntryDetail: the conduct entries recorded for an employee in
 * the 360 view.
 */
public class Employee360ConductEntryDetailResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * Only the key has to match; the lower-case field name is the Java side only.
     */
    @SerializedName("ConductEntryDetailList")
    @Expose
    public List<ConductEntryDetail> conductEntryDetailList;

    public static class ConductEntryDetail {
        @SerializedName("EntryDate")
        @Expose
        public String EntryDate;

        @SerializedName("ConductType")
        @Expose
        public String ConductType;

        @SerializedName("Remark")
        @Expose
        public String Remark;

        @SerializedName("EnteredBy")
        @Expose
        public String EnteredBy;
    }
}
