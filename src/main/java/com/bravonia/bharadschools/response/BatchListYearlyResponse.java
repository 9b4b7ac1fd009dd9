/*
 * Gson target for a batch entry with a numeric Id and a Title, read from JSON keys of the same
 * names.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BatchListYearlyResponse {
    @SerializedName("Id")
    @Expose
    public int Id;
    @SerializedName("Title")
    @Expose
    public String Title;
}
