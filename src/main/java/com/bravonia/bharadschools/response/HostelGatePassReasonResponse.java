/*
 * Gson target for a reply holding a status code, a message and a list of gate pass reasons, each
 * an Id and Title pair kept as strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HostelGatePassReasonResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("HostelGatePassReasonList")
    @Expose
    public List<HostelGatePassReasonList> hostelGatePassReasonList = null;

    public static class HostelGatePassReasonList {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
