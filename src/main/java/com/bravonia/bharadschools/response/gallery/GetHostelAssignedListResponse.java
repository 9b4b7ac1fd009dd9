/*
 * Gson target for the hostel assignment reply: a status, a message and a list whose rows hold only
 * a StudentId.
 */
package com.bravonia.bharadschools.response.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHostelAssignedListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("GetAssignedHostelList")
    @Expose
    public List<GetAssignedHostelList> getAssignedHostelList = null;
    @SerializedName("Message")
    @Expose
    public String message;

    public class GetAssignedHostelList {

        /**
         * The JSON key StudentId lands in the field named Id.
         */
        @SerializedName("StudentId")
        @Expose
        public String Id;

    }
}
