/*
 * Gson target for a flat reply of five text fields; unlike the list replies beside it, StatusCode
 * is read as a String, so testing it needs a string comparison rather than a numeric one.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherUserProfileResponse {
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("DisplayTitle")
    @Expose
    public String DisplayTitle;
    @SerializedName("LoginTitle")
    @Expose
    public String LoginTitle;
    @SerializedName("OrganizationName")
    @Expose
    public String OrganizationName;
}
