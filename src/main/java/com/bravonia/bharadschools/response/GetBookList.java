/*
 * Gson model of a reply listing book loans, each with titles, issue and due dates as strings, and
 * a numeric status with its display name.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBookList {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("MyBookList")
    @Expose
    public List<MyBookList> MyBookList = null;

    public static class MyBookList {

        @SerializedName("BookLogId")
        @Expose
        public long BookLogId;
        @SerializedName("BookTitle")
        @Expose
        public String BookTitle;
        @SerializedName("IssueDate")
        @Expose
        public String IssueDate;
        @SerializedName("DueDate")
        @Expose
        public String DueDate;
        /**
         * StatusId is numeric while StatusName holds its label, so either one can drive the
         * display.
         */
        @SerializedName("StatusId")
        @Expose
        public long StatusId;
        @SerializedName("StatusName")
        @Expose
        public String StatusName;

    }
}
