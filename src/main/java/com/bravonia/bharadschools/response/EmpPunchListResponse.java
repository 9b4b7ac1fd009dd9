/*
 * Holds a single punch object directly, with no StatusCode or list wrapper, and Gson maps each key
 * by its @SerializedName. Latitude and Longitude arrive as text and must be parsed before any map
 * or distance use.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One check-in/check-out punch of an employee. EmployeePhoto is a Base64 image.
 */
public class EmpPunchListResponse {
    @SerializedName("InTime")
    @Expose
    public String InTime;

    @SerializedName("OutTime")
    @Expose
    public String OutTime;

    @SerializedName("Latitude")
    @Expose
    public String Latitude;

    @SerializedName("Longitude")
    @Expose
    public String Longitude;

    @SerializedName("Location")
    @Expose
    public String Location;

    @SerializedName("EmployeePhoto")
    @Expose
    public String EmployeePhoto;
}
