/*
 * Gson model for a fee receipt reply that carries the receipt as one HTML string rather than a
 * list, plus a status code and a message.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeReceiptDetailPDFResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("HTMLFeeReceiptDetailsList")
    @Expose
    public String HTMLFeeReceiptDetailsList;

}
