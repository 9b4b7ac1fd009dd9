/*
 * Gson reads add and delete replies into this class. The fragment shows message and uses
 * statusCode to decide whether to close the screen.
 */
package com.bravonia.bharadschools.Fragments.My_Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddMyRequestResponse {
    @SerializedName("Message")
    @Expose
    public String  message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
}
