/*
 * Gson target for a library dashboard reply: a message, a status code and a list of titled tiles,
 * each with a library id and a count.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MISLibraryDashboardResponse {
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("LibraryDashBoardList")
    @Expose
    public List<LibraryDashBoardList> libraryDashBoardList = null;

    public class LibraryDashBoardList {

        @SerializedName("LibraryId")
        @Expose
        public String LibraryId;
        @SerializedName("Title")
        @Expose
        public String Title;
        /**
         * Count arrives as a String and must be parsed before arithmetic.
         */
        @SerializedName("Count")
        @Expose
        public String Count;

    }
}
