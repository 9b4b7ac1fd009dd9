/*
 * Gson target for a gateway reply holding a message, a status code, a bank reference number, an
 * order status and the raw request and result strings, all kept as plain text.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CCAvenueResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("bank_ref_no")
    @Expose
    public String bank_ref_no;
    @SerializedName("order_status")
    @Expose
    public String order_status;
    @SerializedName("ResultString")
    @Expose
    public String ResultString;
    @SerializedName("RequestString")
    @Expose
    public String RequestString;

}
