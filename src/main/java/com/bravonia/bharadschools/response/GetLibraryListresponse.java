/*
 * Maps a response listing libraries, each a numeric id and a name, with the usual message and
 * status code.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLibraryListresponse {

        @SerializedName("Message")
        @Expose
        public String Message;
        @SerializedName("StatusCode")
        @Expose
        public long StatusCode;
        @SerializedName("LibraryDetailGetList")
        @Expose
        public List<LibraryDetailGetList> LibraryDetailGetList = null;

        public static class LibraryDetailGetList {

            @SerializedName("LibraryId")
            @Expose
            public long LibraryId;
            @SerializedName("LibraryName")
            @Expose
            public String LibraryName;

        }

    }
