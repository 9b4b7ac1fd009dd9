/*
 * Gson model of a status-only reply, whose keys start in lower case, unlike the other replies
 * here.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDeleteeContentFavouritesListResponse {

    /**
     * Boxed Integer, so a missing key leaves null rather than 0.
     */
    @SerializedName("statusCode")
    @Expose
    public Integer statusCode;
    @SerializedName("statusMessage")
    @Expose
    public String statusMessage;


}
