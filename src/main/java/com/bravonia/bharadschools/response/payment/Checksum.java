/*
 * Gson target for a reply carrying one checksum string from JSON key "CheckSum", plus the usual
 * message and status code.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Checksum {

    @SerializedName("CheckSum")
    @Expose
    public String checkSum;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

}
