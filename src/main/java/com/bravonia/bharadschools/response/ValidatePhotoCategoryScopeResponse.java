/*
 * Gson-mapped reply holding only a numeric StatusCode and a Message string, each bound by
 * @SerializedName.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidatePhotoCategoryScopeResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

}
