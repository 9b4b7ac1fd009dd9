/*
 * Decodes the account details an integration reply returns, namely the email, password, API key
 * and secret, together with the message and a long StatusCode. Absent strings decode as null.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZoomIntegrationResponse {

@SerializedName("Message")
@Expose
public String Message;
@SerializedName("StatusCode")
@Expose
public long StatusCode;
@SerializedName("AccountEmailId")
@Expose
public String AccountEmailId;
@SerializedName("AccountPassword")
@Expose
public String AccountPassword;
@SerializedName("APIKey")
@Expose
public String APIKey;
@SerializedName("APISecret")
@Expose
public String APISecret;

}
