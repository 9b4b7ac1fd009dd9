/*
 * Gson reads the options for the "request for" spinner into these classes. The list stays null if
 * the reply has no "RequestForDropdownList" key.
 */
package com.bravonia.bharadschools.Fragments.My_Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MyRequestDropDownResponse {
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("RequestForDropdownList")
    @Expose
    public ArrayList<RequestForDropdownList> requestForDropdownLists = null;

    /**
     * Title is shown in the spinner, and Id is sent as the workflow functionality id. The
     * fragment's own placeholder entry uses Id "0".
     */
    public static class RequestForDropdownList implements Serializable {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
