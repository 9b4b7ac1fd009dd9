/*
 * Gson reads the reply's StatusCode and AndroidAdvertisementKey string into these fields; this
 * reply has no Message field.
 */
package com.bravonia.bharadschools.response.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAdvertisementKeyResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("AndroidAdvertisementKey")
    @Expose
    public String androidAdvertisementKey;
}
