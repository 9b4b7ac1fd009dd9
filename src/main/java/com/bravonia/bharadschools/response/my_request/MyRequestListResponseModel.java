/*
 * Holds one request record decoded from JSON by Gson, with each field filled from the key named in
 * its SerializedName annotation.
 */
package com.bravonia.bharadschools.response.my_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyRequestListResponseModel {

    /**
     * The date is kept as the raw string received, and nothing here parses it.
     */
    @SerializedName("requestDate")
    @Expose
    public String requestDate;
    @SerializedName("requestRemark")
    @Expose
    public String requestRemark;
    @SerializedName("requestTitle")
    @Expose
    public String requestTitle;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("statusRemark")
    @Expose
    public String statusRemark;
}
