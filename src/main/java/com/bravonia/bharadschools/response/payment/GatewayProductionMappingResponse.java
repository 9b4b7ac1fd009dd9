/*
 * Gson target for one gateway's settings: shared login, URL, port and product fields, then groups
 * of fields whose JSON keys share a prefix, one prefix per gateway. Gson fills only the keys
 * present in the reply, so fields of any group the reply omits stay null for strings and false for
 * booleans. The Java field names vary in case, but matching goes by the @SerializedName values,
 * which are case-sensitive.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GatewayProductionMappingResponse {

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
     * Held as text, as in GatewayConfigurationList, so parse it before using it as a port number.
     */
    @SerializedName("ServerPort")
    @Expose
    public String serverPort;
    @SerializedName("ProductId")
    @Expose
    public String productId;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * A primitive long that stays 0 when the reply omits the key, so an absent code cannot be told
     * apart from a real 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * First prefixed group; each group below is read independently, and nothing here checks that a
     * group is complete.
     */
    @SerializedName("PayUMoneyMERCHANTID")
    @Expose
    public String payUMoneyMERCHANTID;
    @SerializedName("PayUMoneyMERCHANTKEY")
    @Expose
    public String payUMoneyMERCHANTKEY;
    @SerializedName("PayUMoneySALT")
    @Expose
    public String payUMoneySALT;
    @SerializedName("PayUMoneyHASHSEQUENCE")
    @Expose
    public String payUMoneyHASHSEQUENCE;

    /**
     * These field names keep the JSON key's capitalisation, unlike the lower-camel names above;
     * both styles map the same way.
     */
    @SerializedName("RazorpayMID")
    @Expose
    public String RazorpayMID;
    @SerializedName("RazorpaySecretKey")
    @Expose
    public String RazorpaySecretKey;
    @SerializedName("RazorpayKeyID")
    @Expose
    public String RazorpayKeyID;

    @SerializedName("AtomReqHashKey")
    @Expose
    public String atomReqHashKey;
    @SerializedName("AtomRespHashKey")
    @Expose
    public String atomRespHashKey;


    @SerializedName("AxisMerchantId")
    @Expose
    public String AxisMerchantId;
    @SerializedName("AxisAPIKey")
    @Expose
    public String AxisAPIKey;
    @SerializedName("AxisResponseKey")
    @Expose
    public String AxisResponseKey;

    @SerializedName("CCAvenueAccessCode")
    @Expose
    public String cCAvenueAccessCode;
    @SerializedName("CCAvenueMerchantID")
    @Expose
    public String cCAvenueMerchantID;
    @SerializedName("CCAvenueWhitelistURL")
    @Expose
    public String cCAvenueWhitelistURL;
    @SerializedName("CCAvenueSubAccountId")
    @Expose
    public String cCAvenueSubAccountId;
    @SerializedName("CCAvenueRequest")
    @Expose
    public String cCAvenueRequest;


    @SerializedName("PaytmMID")
    @Expose
    public String paytmMID;
    @SerializedName("PaytmChannelId")
    @Expose
    public String paytmChannelId;
    @SerializedName("PaytmIndustryTypeId")
    @Expose
    public String paytmIndustryTypeId;
    @SerializedName("PaytmWebsite")
    @Expose
    public String paytmWebsite;
    @SerializedName("PaytmMerchantKey")
    @Expose
    public String paytmMerchantKey;
    @SerializedName("PaytmStatusCheckURL")
    @Expose
    public String paytmStatusCheckURL;

    /**
     * Two generic string fields tied to no prefix; their content is opaque at this level.
     */
    @SerializedName("ExtraOutParam")
    @Expose
    public String ExtraOutParam;
    @SerializedName("ParameterKey")
    @Expose
    public String ParameterKey;

    @Expose
    @SerializedName("EasebuzzKey")
    public String EasebuzzKey;
    @Expose
    @SerializedName("EasebuzzSalt")
    public String EasebuzzSalt;
    @Expose
    @SerializedName("EasebuzzSubMerchantId")
    public String EasebuzzSubMerchantId;
    @Expose
    @SerializedName("EasebuzzRequest")
    public String EasebuzzRequest;
    /**
     * Both booleans in this group default to false when absent, so a missing key reads the same as
     * an explicit false.
     */
    @Expose
    @SerializedName("EasebuzzIsEnableiFrame")
    public boolean EasebuzzIsEnableiFrame;
    @Expose
    @SerializedName("EasebuzzIsLiveEnvironment")
    public boolean EasebuzzIsLiveEnvironment;


    @Expose
    @SerializedName("RazorpaySubMerchantId")
    public String RazorpaySubMerchantId;
    @Expose
    @SerializedName("BillDeskMerchantID")
    public String BillDeskMerchantID;
    @Expose
    @SerializedName("BillDeskSecurityID")
    public String BillDeskSecurityID;

    @Expose
    @SerializedName("BillDeskUniqueIdentifier")
    public String BillDeskUniqueIdentifier;
    @Expose
    @SerializedName("BillDeskChecksumKey")
    public String BillDeskChecksumKey;

    @Expose
    @SerializedName("HesabeRequest")
    public String HesabeRequest;
    @Expose
    @SerializedName("HesabeAccessCode")
    public String HesabeAccessCode;
    @Expose
    @SerializedName("HesabeMerchantCode")
    public String HesabeMerchantCode;
    @Expose
    @SerializedName("HesabeVersion")
    public String HesabeVersion;
    @Expose
    @SerializedName("HesabeMerchantIV")
    public String HesabeMerchantIV;
    @Expose
    @SerializedName("HesabeMerchantKey")
    public String HesabeMerchantKey;
    /**
     * Same false-when-absent rule as the booleans above.
     */
    @Expose
    @SerializedName("HesabeIsLiveEnvironment")
    public boolean HesabeIsLiveEnvironment;

    /**
     * The last group holds two strings; like every String field here, each stays null if its key
     * is missing.
     */
    @Expose
    @SerializedName("EazypayAESKey")
    public String EazypayAESKey;
    @Expose
    @SerializedName("EazypayMerchantId")
    public String EazypayMerchantId;

}
