/*
 * Carries only the StatusCode of the register reply, read from JSON as a String.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    @SerializedName("StatusCode")
    @Expose
    private String StatusCode;

    public String getStatusCode() {
        return StatusCode;
    }
}
