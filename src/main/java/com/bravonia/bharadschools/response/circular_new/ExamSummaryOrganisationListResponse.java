/*
 * Gson reads a reply with a status code, a message and a list of organisation id and name pairs
 * into these fields.
 */
package com.bravonia.bharadschools.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamSummaryOrganisationListResponse {

    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("OrganizationList")
    @Expose
    public List<OrganizationList> OrganizationList = null;

    /**
     * Static nested class, so Gson can create entries without an outer instance.
     */
    public static class OrganizationList {

        @SerializedName("OrgId")
        @Expose
        public long OrgId;
        @SerializedName("OrganizationName")
        @Expose
        public String OrganizationName;

    }

}
