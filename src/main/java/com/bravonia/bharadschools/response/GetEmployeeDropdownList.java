/*
 * Holds one server response with a message, a status code and four lists of id-and-label pairs:
 * departments, leave types, periods and reasons. Gson fills each field from the JSON key named in
 * its SerializedName annotation, so a Java name can differ from its key. The nested classes are
 * static, so Gson can build each list element without an enclosing instance.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeDropdownList {


        @SerializedName("Message")
        @Expose
        public String Message;
        @SerializedName("StatusCode")
        @Expose
        public long StatusCode;
        @SerializedName("DepartmentDropDownList")
        @Expose
        public List<DepartmentDropDownList> departmentDropDownList = null;
        @SerializedName("LeaveDropDownList")
        @Expose
        public List<LeaveDropDownList> leaveDropDownList = null;
        @SerializedName("PeriodDropDownList")
        @Expose
        public List<PeriodDropDownList> periodDropDownList = null;
        @SerializedName("ReasonDropDownList")
        @Expose
        public List<ReasonDropDownList> reasonDropDownList = null;

        public static class ReasonDropDownList {

            /**
             * Ids are kept as strings. If the server sends a JSON number here, Gson stores its
             * text in the String field.
             */
            @SerializedName("ReasonId")
            @Expose
            public String reasonId;
            @SerializedName("ReasonTitle")
            @Expose
            public String reasonTitle;

        }

        public static class PeriodDropDownList {

            @SerializedName("PeriodId")
            @Expose
            public String periodId;
            @SerializedName("PeriodTitle")
            @Expose
            public String periodTitle;

        }

        public static class LeaveDropDownList {

            @SerializedName("LeaveId")
            @Expose
            public String leaveId;
            @SerializedName("LeaveType")
            @Expose
            public String leaveType;

        }

        public static class DepartmentDropDownList {

            @SerializedName("DepartmentId")
            @Expose
            public String departmentId;
            @SerializedName("DepartmentName")
            @Expose
            public String departmentName;

        }

    }
