/*
 * Gson target for a list of gateway configurations plus message and status code; each entry, read
 * into the inner GatewayConfigurationList type, pairs numeric ids with login details, a URL and
 * port, and policy texts.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GatewayConfigureResponse {

    /**
     * Null when the reply has no such key, while an empty JSON array gives an empty list.
     */
    @SerializedName("GatewayConfigurationList")
    @Expose
    public List<GatewayConfigurationList> gatewayConfigurationList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class GatewayConfigurationList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("UserId")
        @Expose
        public long userId;
        @SerializedName("PaymentGatewayId")
        @Expose
        public long paymentGatewayId;
        @SerializedName("LoginId")
        @Expose
        public String loginId;
        @SerializedName("LoginPassword")
        @Expose
        public String loginPassword;
        @SerializedName("GatewayURL")
        @Expose
        public String gatewayURL;
        /**
         * The port is a String, not a number, so it must be parsed before any numeric use.
         */
        @SerializedName("ServerPort")
        @Expose
        public String serverPort;
        @SerializedName("ProductId")
        @Expose
        public String productId;
        @SerializedName("OrgGroupId")
        @Expose
        public long orgGroupId;
        /**
         * These four policy texts use the same keys and types as the fields of
         * PaymentConditionResponse.
         */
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

    }

}
