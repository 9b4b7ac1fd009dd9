/*
 * Gson target for the admission inquiry status list: a status code, a message and
 * StatusId/StatusTitle rows.
 */
package com.bravonia.bharadschools.response.inquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetAdmissionInquiryStatusListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusList")
    @Expose
    public List<StatusList> statusList = new ArrayList<>();
    @SerializedName("Message")
    @Expose
    public String message;


    public class StatusList {

        @SerializedName("StatusId")
        @Expose
        public int StatusId;
        @SerializedName("StatusTitle")
        @Expose
        public String StatusTitle;

    }
}
