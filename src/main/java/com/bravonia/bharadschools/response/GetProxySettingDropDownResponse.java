/*
 * Maps a response with two separate lists of proxy setting choices: employees with a numeric id
 * and title, and subjects with a numeric id and title. Each list is read independently and is null
 * when its key is absent.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProxySettingDropDownResponse {

        @SerializedName("Message")
        @Expose
        public String Message;
        @SerializedName("StatusCode")
        @Expose
        public int StatusCode;
        @SerializedName("EmployeeList")
        @Expose
        public List<EmployeeList> EmployeeList = null;

        @SerializedName("SubjectList")
        @Expose
        public List<SubjectList> SubjectList = null;

        public static class EmployeeList {

            @SerializedName("EmployeeId")
            @Expose
            public long EmployeeId;
            @SerializedName("EmployeeTitle")
            @Expose
            public String EmployeeTitle;

        }

        public static class SubjectList {

            @SerializedName("SubjectId")
            @Expose
            public int SubjectId;
            @SerializedName("SubjectTitle")
            @Expose
            public String SubjectTitle;

        }

    }
