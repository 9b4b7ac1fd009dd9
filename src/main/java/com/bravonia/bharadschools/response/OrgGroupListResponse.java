/*
 * Gson target for a reply listing entries of OrgGroupId, OrgGroupName, ApiUrl and SMSProviderId,
 * all read as text, beside a numeric status code and a message.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrgGroupListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null when the reply has no OrgGroupApiUrlGetList key, so callers must check it before
     * iterating.
     */
    @SerializedName("OrgGroupApiUrlGetList")
    @Expose
    public List<OrgGroupApiUrlGetList> orgGroupApiUrlGetLists = null;

    public static class OrgGroupApiUrlGetList {
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgGroupName")
        @Expose
        public String OrgGroupName;
        @SerializedName("ApiUrl")
        @Expose
        public String ApiUrl;
        @SerializedName("SMSProviderId")
        @Expose
        public String SMSProviderId;
    }
}
