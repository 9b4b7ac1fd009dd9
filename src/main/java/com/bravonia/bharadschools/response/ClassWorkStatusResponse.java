/*
 * Holds a reply that Gson decodes into a long status code, a message and a list of view records;
 * each record gives a Name, a Code and a ViewByDateTime kept as raw text.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassWorkStatusResponse {

    @Expose
    @SerializedName("StatusCode")
    public long statusCode;

    @Expose
    @SerializedName("Message")
    public String message;

    /**
     * The field has the same name as its element type; its JSON key is ClassworkViewList, and it
     * stays null when that key is absent.
     */
    @Expose
    @SerializedName("ClassworkViewList")
    public List<ClassworkViewList> ClassworkViewList = null;

    public class ClassworkViewList {
        @Expose
        @SerializedName("Name")
        public String Name;

        @Expose
        @SerializedName("Code")
        public String Code;


        @Expose
        @SerializedName("ViewByDateTime")
        public String ViewByDateTime;
    }
}
