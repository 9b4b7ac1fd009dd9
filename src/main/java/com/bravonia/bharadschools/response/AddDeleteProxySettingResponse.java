/*
 * Gson target for the reply to adding or deleting a proxy setting, with a message and an int
 * status code.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddDeleteProxySettingResponse {
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
}
