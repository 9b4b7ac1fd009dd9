/*
 * Holds just a status code and a status message from the server.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetInserteContentFavouritesListResponse {

        @SerializedName("statusCode")
        @Expose
        public Integer statusCode;

        @SerializedName("statusMessage")
        @Expose
        public String statusMessage;


}
