/*
 * Gson model of a token reply: status code and message, plus two token strings and the account's
 * email and name.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateZakTokenResponse {

    /**
     * A primitive long, so a reply that lacks StatusCode leaves it at 0 instead of null.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("JWTToken")
    @Expose
    public String JWTToken;
    @SerializedName("ZAKToken")
    @Expose
    public String ZAKToken;
    @SerializedName("AccountEmailId")
    @Expose
    public String AccountEmailId;
    @SerializedName("AccountName")
    @Expose
    public String AccountName;


}
