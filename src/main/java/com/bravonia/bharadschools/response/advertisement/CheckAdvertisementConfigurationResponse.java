package com.bravonia.bharadschools.response.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckAdvertisementConfigurationResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * "Google", "Custom" or anything else (no ads); callers compare it ignoring case.
     */
    @SerializedName("ConfigurationValue")
    @Expose
    public String configurationValue;
}
