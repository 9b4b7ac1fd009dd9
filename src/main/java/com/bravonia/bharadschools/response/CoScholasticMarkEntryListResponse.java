/*
 * Holds a reply that Gson decodes into a long status code, a message and a list of mark entry
 * rows. Each row names a student by Name, Code and RollNo and carries the activity mark.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public class CoScholasticMarkEntryListResponse {

    @SerializedName("CSExamMarkEntryList")
    @Expose
    public List<CSExamMarkEntryList> csExamMarkEntryList = null;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    public static class CSExamMarkEntryList {

        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("AcademicId")
        @Expose
        public long AcademicId;
        /**
         * Null when the key is absent; check it before unboxing.
         */
        @SerializedName("IsOptional")
        @Expose
        public Boolean IsOptional;
        /**
         * Read from the JSON key Selected, not IsSelected.
         */
        @SerializedName("Selected")
        @Expose
        public Boolean IsSelected;
        /**
         * The mark is kept as a string, so it must be parsed before any numeric use.
         */
        @SerializedName("CoScholasticActivityMark")
        @Expose
        public String CoScholasticActivityMark;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
    }
}
