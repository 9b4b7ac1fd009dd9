/*
 * Gson target for a reply listing organisations, each with an id, a name and an order index, plus
 * a message and status code.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyClassStudentOrgnizationResponse {
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("OrganizationList")
    @Expose
    public List<OrganizationList> organizationLists = null;

    public static class OrganizationList {

        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgName")
        @Expose
        public String OrgName;
        /**
         * The order index is a String, so sorting it as text puts "10" before "9"; parse it first
         * for numeric order.
         */
        @SerializedName("OrgOrderIndex")
        @Expose
        public String OrgOrderIndex;

    }
}
