/*
 * Holds a login-detail reply in which each user also carries a UserSourceTypeId beside the name
 * and id. Gson fills the lists and status fields by JSON key. A list stays null when its key is
 * missing, so callers must check it before iterating.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserSourcetypeDetailResponse {
    @Expose
    @SerializedName("UserDetailsForLogV2InList")
    public List<UserDetailsForLogV2InList> userDetailsForLogV2InListList = null;
    @Expose
    @SerializedName("OrganizationList")
    public List<OrganizationList> organizationLists = null;
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("Message")
    public String message;

    public class UserDetailsForLogV2InList {
        @Expose
        @SerializedName("Username")
        public String Username;
        @Expose
        @SerializedName("UserId")
        public String UserId;
        /**
         * Kept as a string like the other ids, so any numeric use needs parsing by the caller.
         */
        @Expose
        @SerializedName("UserSourceTypeId")
        public String UserSourceTypeId;
    }

    public class OrganizationList {
        @Expose
        @SerializedName("Organization")
        public String Organization;
        @Expose
        @SerializedName("OrgId")
        public String OrgId;
    }
}
