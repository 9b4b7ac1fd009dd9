/*
 * Gson target for four policy texts (payment policy, terms, privacy policy and disclaimer) plus
 * message and status code; the four texts use the same keys as the matching fields in
 * GatewayConfigurationList.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentConditionResponse {

    @SerializedName("PaymentPolicy")
    @Expose
    public String paymentPolicy;
    @SerializedName("TermsCondition")
    @Expose
    public String termsCondition;
    @SerializedName("PrivacyPolicy")
    @Expose
    public String privacyPolicy;
    @SerializedName("Disclaimer")
    @Expose
    public String disclaimer;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

}
