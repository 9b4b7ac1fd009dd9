/*
 * Gson-mapped reply. Besides StatusCode and Message, it carries Username and Password strings read
 * from the JSON keys of the same names.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOTPResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Username")
    @Expose
    public String Username;
    @SerializedName("Password")
    @Expose
    public String Password;

}
