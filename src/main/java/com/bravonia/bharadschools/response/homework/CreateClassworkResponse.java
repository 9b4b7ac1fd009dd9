/*
 * Gson target for the reply to creating classwork, holding a status id and status text, both as
 * Strings.
 */
package com.bravonia.bharadschools.response.homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateClassworkResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}
