/*
 * Gson maps the reply's MyProxyList array into proxy rows of lecture number, division and subject.
 * A missing key leaves its field at the Java default: 0 for the longs, null for the strings and
 * the list.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Proxy lectures assigned to the employee for a day.
 */
public class EmpMyProxySchemaResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("MyProxyList")
    @Expose
    public List<MyProxyList> myProxyList;

    public static class MyProxyList {
        @SerializedName("LectureNumber")
        @Expose
        public long LectureNumber;

        @SerializedName("Division")
        @Expose
        public String Division;

        @SerializedName("Subject")
        @Expose
        public String Subject;
    }
}
