/*
 * Holds a reply that Gson decodes into a long status code, a message and a list of indicator entry
 * rows. Each row names a student by Name, Code and RollNo and carries the activity indicator as
 * text.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public class CoScholasticIndicatorEntryListResponse {

    @SerializedName("CSExamIndicatorEntryList")
    @Expose
    public List<CSExamIndicatorEntryList> csExamIndicatorEntryList = null;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    public static class CSExamIndicatorEntryList {

        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("AcademicId")
        @Expose
        public long AcademicId;
        /**
         * Stays null when the key is absent; check it before unboxing.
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
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("CoScholasticActivityIndicator")
        @Expose
        public String CoScholasticActivityIndicator;
        @SerializedName("Name")
        @Expose
        public String Name;

    }
}
