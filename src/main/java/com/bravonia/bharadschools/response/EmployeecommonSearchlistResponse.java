/*
 * Maps a JSON employee search reply through Gson into a status code, a message and a list of
 * matching employees. Each employee has a department, code, name, mobile number and two source
 * identifiers, all kept as strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EmployeecommonSearchlistResponse {

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("EmployeeCommonSearchList")
    @Expose
    public ArrayList<EmployeeCommonSearchList> employeeCommonSearchLists = null;

    public static class EmployeeCommonSearchList {

        @SerializedName("Department")
        @Expose
        public String Department;

        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;

        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;

        @SerializedName("MobileNumber")
        @Expose
        public String MobileNumber;


        /**
         * SourceId and SourceTypeId are strings here, so comparing them with numeric ids needs a
         * conversion.
         */
        @SerializedName("SourceId")
        @Expose
        public String SourceId;

        @SerializedName("SourceTypeId")
        @Expose
        public String SourceTypeId;

    }

}
