/*
 * Holds yearly attendance figures as three strings: average absent, present count and total count,
 * with no status or message wrapper.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentYearlyCountResponse {
    @SerializedName("AverageAbsent")
    @Expose
    public String AverageAbsent;

    @SerializedName("PresentCount")
    @Expose
    public String PresentCount;

    @SerializedName("TotalCount")
    @Expose
    public String TotalCount;
}
