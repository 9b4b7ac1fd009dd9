/*
 * Maps a response listing reserve books, each with id, name, status name, code, author, publisher,
 * subject, language and reader source id, all as strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReserveBookList {

        @SerializedName("Message")
        @Expose
        public String Message;
        @SerializedName("StatusCode")
        @Expose
        public long StatusCode;
        /**
         * The Java name MyBookList differs from the JSON key ReserveBookList: Gson matches the
         * key, but code reading this response must use the Java name. The field is null when the
         * key is absent.
         */
        @SerializedName("ReserveBookList")
        @Expose
        public List<ReserveBookList> MyBookList = null;

        public static class ReserveBookList {

            @SerializedName("BookId")
            @Expose
            public String BookId;
            @SerializedName("BookName")
            @Expose
            public String BookName;
            @SerializedName("StatusName")
            @Expose
            public String StatusName;
            @SerializedName("Code")
            @Expose
            public String Code;
            @SerializedName("Author")
            @Expose
            public String Author;
            @SerializedName("Publisher")
            @Expose
            public String Publisher;
            @SerializedName("Subject")
            @Expose
            public String Subject;
            @SerializedName("Language")
            @Expose
            public String Language;
            /**
             * Kept as a string like the other ids, so comparing it with a numeric id needs parsing
             * first.
             */
            @SerializedName("ReaderSourceId")
            @Expose
            public String ReaderSourceId;

        }

    }
