/*
 * Gson-mapped reply with StatusCode, Message and a ReportUrl string, each mapped by
 * @SerializedName and marked @Expose.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitorGatePassReportResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("ReportUrl")
    @Expose
    public String ReportUrl;

}
