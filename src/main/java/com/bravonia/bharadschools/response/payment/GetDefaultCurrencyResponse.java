/*
 * Gson target for the default currency: names and codes for the main and minor unit, each a
 * String, plus the reply's message and status code.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDefaultCurrencyResponse {

    @SerializedName("CurrencyName")
    @Expose
    public String currencyName;
    @SerializedName("CurrencyMinorName")
    @Expose
    public String currencyMinorName;
    @SerializedName("CurrencyCode")
    @Expose
    public String currencyCode;
    @SerializedName("CurrencyMinorCode")
    @Expose
    public String currencyMinorCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Left at 0 if the key is missing.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

}
