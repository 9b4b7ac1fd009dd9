/*
 * One division entry parsed by Gson; unlike DivListResponse, the label key here is DivisionName.
 */
package com.bravonia.bharadschools.response.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCommonDivisionList {
    @SerializedName("DivisionId")
    @Expose
    public long DivisionId;
    @SerializedName("DivisionName")
    @Expose
    public String DivisionName;
}
