/*
 * Holds a reply that Gson decodes into an int status code, a message and a list of organizations,
 * each given as Id and OrgName strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassWorkHomeWorkOrganizationListResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Remains null rather than an empty list when the key is absent, so check it before looping.
     */
    @SerializedName("ClassWorkHomeWorkOrganizationList")
    @Expose
    public List<ClassWorkHomeWorkOrganizationList> classWorkHomeWorkOrganizationList = null;

    public static class ClassWorkHomeWorkOrganizationList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("OrgName")
        @Expose
        public String OrgName;

    }

}
