/*
 * Parsed extra-profile reply: a status code and a list of sections, each a title with its
 * title/value rows. These are the same title and value pairs that the two profile cache tables
 * store as section rows and detail rows.
 */
package com.bravonia.bharadschools.response.studentprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudentMoreProfileResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("ConfigurationList")
    @Expose
    public List<ConfigurationList> configurationList = null;

    /**
     * One profile section and its title/value rows.
     */
    public static class ConfigurationList {
        @SerializedName("DisplayTitle")
        @Expose
        public String displayTitle;
        @SerializedName("StudentProfileDetailsList")
        @Expose
        public List<StudentProfileDetailsList> studentProfileDetailsList = null;

        /**
         * Only this row type is Serializable, so a list of rows can be passed as Serializable
         * where the enclosing section cannot.
         */
        public static class StudentProfileDetailsList implements Serializable {
            @SerializedName("DisplayTitle")
            @Expose
            public String displayTitle;
            @SerializedName("DisplayValue")
            @Expose
            public String displayValue;
        }
    }
}
