/*
 * Gson target for the list of available gateways; each entry, read into the inner GatewayList
 * type, gives a title with a gateway id and a configuration id.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGateWayListResponse {

    /**
     * Null if the reply lacks the key, so check before iterating.
     */
    @SerializedName("GatewayList")
    @Expose
    public List<GatewayList> gatewayList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class GatewayList {

        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("PaymentGatewayId")
        @Expose
        public long paymentGatewayId;
        @SerializedName("GatewayConfigurationId")
        @Expose
        public long gatewayConfigurationId;

    }

}
