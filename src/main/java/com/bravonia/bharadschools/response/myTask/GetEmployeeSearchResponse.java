/*
 * Gson fills these from the JSON keys Name and UserSourceId, and an absent UserSourceId leaves the
 * long at 0.
 */
package com.bravonia.bharadschools.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetEmployeeSearchResponse {
    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("UserSourceId")
    public long userSourceId;
}
