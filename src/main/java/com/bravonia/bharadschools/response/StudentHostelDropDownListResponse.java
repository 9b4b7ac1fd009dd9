/*
 * Maps the hostel drop-down reply into a status code, a message and hostel entries, each pairing a
 * HostelId string with a title.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentHostelDropDownListResponse {
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * The field shares its name with the nested type, and Java keeps the two apart. A missing key
     * leaves the field null.
     */
    @SerializedName("HostelDropDownList")
    @Expose
    public List<HostelDropDownList> HostelDropDownList = null;

    public static class HostelDropDownList {
        @SerializedName("HostelId")
        @Expose
        public String HostelId;
        @SerializedName("HostelTitle")
        @Expose
        public String HostelTitle;
    }
}
