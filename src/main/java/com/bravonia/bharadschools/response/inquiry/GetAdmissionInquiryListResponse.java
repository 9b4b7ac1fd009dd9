/*
 * Gson target for the admission inquiry list: a status code, a message and an ArrayList of summary
 * rows. Each row is a trimmed view of one inquiry, with its id, number, date, the people involved,
 * its status, a highlight color and contact numbers.
 */
package com.bravonia.bharadschools.response.inquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetAdmissionInquiryListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("AdmissionInquiryListOut")
    @Expose
    public ArrayList<AdmissionInquiryListOut> admissionInquiryLists = null;
    @SerializedName("Message")
    @Expose
    public String message;


    public static class AdmissionInquiryListOut {

        @SerializedName("AdmissionInquiryId")
        @Expose
        public long AdmissionInquiryId;
        @SerializedName("InquiryNumber")
        @Expose
        public int InquiryNumber;
        @SerializedName("AdmissionInquiryDate")
        @Expose
        public String AdmissionInquiryDate;
        @SerializedName("CreatedUser")
        @Expose
        public String CreatedUser;
        @SerializedName("HandledBy")
        @Expose
        public String HandledBy;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("StatusName")
        @Expose
        public String StatusName;
        @SerializedName("HighlightColor")
        @Expose
        public String HighlightColor;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("AlternateContactNo")
        @Expose
        public String AlternateContactNo;

    }
}
