/*
 * Gson fills a status code, a message and a list of title and count rows. The count stays a
 * string, so sums or comparisons need parsing first; as text, "12" sorts below "9".
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of Library/getlibrarydashBoard, shaped like MISLibraryDashboardResponse: one count per
 * library.
 */
public class LibraryDashboardResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("LibraryDashBoardList")
    @Expose
    public List<LibraryDashBoardList> libraryDashBoardList = null;

    public static class LibraryDashBoardList {
        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("Count")
        @Expose
        public String Count;
    }
}
