/*
 * Maps a response listing libraries assigned per organization, each a numeric Id and a Title, with
 * a message and a status code.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReserveLibraryListresponse {

        @SerializedName("Message")
        @Expose
        public String Message;
        @SerializedName("StatusCode")
        @Expose
        public long StatusCode;
        @SerializedName("AssignOrgWiseLibraryList")
        @Expose
        public List<AssignOrgWiseLibraryList> AssignOrgWiseLibraryList = null;

        public static class AssignOrgWiseLibraryList {

            /**
             * This is a primitive long, so an entry without Id reads as 0.
             */
            @SerializedName("Id")
            @Expose
            public long Id;
            @SerializedName("Title")
            @Expose
            public String Title;

        }

    }
