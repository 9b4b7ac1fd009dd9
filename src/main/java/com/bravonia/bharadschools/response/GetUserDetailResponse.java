/*
 * Holds the parsed reply to a user-detail request. Gson fills the two lists and the status fields
 * by their JSON keys, and callers read them straight from the public fields. Either list stays
 * null when the reply lacks its key, so check before iterating.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserDetailResponse {
    @Expose
    @SerializedName("UserDetailsForLogInList")
    public List<UserDetailsForLogInList> userDetailsForLogInLists = null;
    @Expose
    @SerializedName("OrganizationList")
    public List<OrganizationList> organizationLists = null;
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("Message")
    public String message;

    /**
     * One entry in the user list; the name and the id both arrive as strings.
     */
    public class UserDetailsForLogInList {
        @Expose
        @SerializedName("Username")
        public String Username;
        @Expose
        @SerializedName("UserId")
        public String UserId;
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
