/*
 * Gson target for a student's library history: a status code, a message and one row per book with
 * library, title, code, status, log date and due date, all strings. Dates are not parsed here, so
 * an overdue check must convert DueDate first, and the list is null when the key is absent.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LibraryList360Response {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("Student360LibraryList")
    @Expose
    public List<Student360LibraryList> student360LibraryList = null;

    public static class Student360LibraryList {
        @SerializedName("Library")
        @Expose
        public String Library;
        @SerializedName("BookTitle")
        @Expose
        public String BookTitle;
        @SerializedName("BookCode")
        @Expose
        public String BookCode;
        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("LogDate")
        @Expose
        public String LogDate;
        @SerializedName("DueDate")
        @Expose
        public String DueDate;
    }
}
