/*
 * Holds a Gson-decoded reply pairing a status code with the fee receipt report, which arrives as
 * ready-made markup rather than as structured fields.
 */
package com.bravonia.bharadschools.response.mis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFeeReceiptAmountResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * The report body as an HTML fragment.
     */
    @SerializedName("HTMLString")
    @Expose
    public String hTMLString;
}
