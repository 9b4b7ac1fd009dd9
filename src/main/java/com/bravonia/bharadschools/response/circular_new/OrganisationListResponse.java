/*
 * Gson model of a single source entry with a numeric SourceId and SourceTypeId and their titles;
 * Gson leaves an id at 0 when the JSON lacks it.
 */
package com.bravonia.bharadschools.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrganisationListResponse {
    @SerializedName("SourceId")
    @Expose
    public long sourceId;
    @SerializedName("SourceTitle")
    @Expose
    public String sourceTitle;
    @SerializedName("SourceTypeId")
    @Expose
    public long sourceTypeId;
    @SerializedName("SourceTypeTitle")
    @Expose
    public String sourceTypeTitle;
}
