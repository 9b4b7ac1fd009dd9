/*
 * Gson target for the ad vendor reply: a status code, a message and a list of vendors, each
 * vendor's JSON keys mapped onto the nested AdVendorList fields.
 */
package com.bravonia.bharadschools.response.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAdVenderResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("AdVendorList")
    @Expose
    public List<AdVendorList> adVendorList = null;

    public static class AdVendorList {
        /**
         * JSON key is Id, while the local table calls its matching column AdId and keeps IdVal as
         * its own key.
         */
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("AdBanner")
        @Expose
        public String adBanner;
        @SerializedName("AdUrl")
        @Expose
        public String adUrl;
        @SerializedName("IsObsolete")
        @Expose
        public boolean isObsolete;
        @SerializedName("OrgGroupId")
        @Expose
        public long orgGroupId;
    }
}
