/*
 * Gson model of a fee-receipt reply: a status code, a message and the URL of the generated report.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateFeeReceiptResponse {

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
