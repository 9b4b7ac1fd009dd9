/*
 * Gson target for an admission reply that groups form, inquiry and converted counts per class and
 * organization under a status code and message. Every count and id arrives as a string, so callers
 * parse it before doing arithmetic.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdmissionConvertedResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * This field shares its type's name, and inside this class an expression using that simple
     * name resolves to the field. It stays null if the key is absent.
     */
    @SerializedName("AdmissionFormAndInquiryCountList")
    @Expose
    public ArrayList<AdmissionFormAndInquiryCountList> AdmissionFormAndInquiryCountList = null;


    public class AdmissionFormAndInquiryCountList {

        @SerializedName("ClassId")
        @Expose
        public String ClassId;

        @SerializedName("Organization")
        @Expose
        public String Organization;

        @SerializedName("ClassName")
        @Expose
        public String ClassName;

        @SerializedName("FormCount")
        @Expose
        public String FormCount;

        @SerializedName("InquiryCount")
        @Expose
        public String InquiryCount;

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;

        @SerializedName("ConvertedCount")
        @Expose
        public String ConvertedCount;

        @SerializedName("OrgGroup")
        @Expose
        public String OrgGroup;

        @SerializedName("OrderIndex")
        @Expose
        public String OrderIndex;

    }
}
