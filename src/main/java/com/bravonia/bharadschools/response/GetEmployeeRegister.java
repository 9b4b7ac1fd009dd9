/*
 * Maps a response listing employees with their id, name, code and department, plus a message, a
 * note and a status code. Each element also carries a presence flag and the absence reason, leave
 * period and leave type ids, all as strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeRegister {

        @SerializedName("Message")
        @Expose
        public String Message;
        @SerializedName("Note")
        @Expose
        public String Note;
        /**
         * The key here is lowercase "statusCode", unlike the capitalized key in the sibling
         * responses. Gson matches keys case-sensitively, so a capitalized key would leave this
         * field at 0.
         */
        @SerializedName("statusCode")
        @Expose
        public long statusCode;
        @SerializedName("EmployeeRegister")
        @Expose
        public List<EmployeeRegister> Employeeregisterlist = null;

        public static class EmployeeRegister {

            @SerializedName("EmployeeId")
            @Expose
            public String EmployeeId;
            @SerializedName("EmployeeName")
            @Expose
            public String employeeName;
            @SerializedName("EmployeeCode")
            @Expose
            public String employeeCode;
            @SerializedName("DepartmentName")
            @Expose
            public String departmentName;

            @SerializedName("IsPresent")
            @Expose
            public String isPresent;
            @SerializedName("AbsentReasonId")
            @Expose
            public String AbsentReasonId;

            @SerializedName("LeavePeriodId")
            @Expose
            public String LeavePeriodId;

            @SerializedName("LeaveTypeId")
            @Expose
            public String LeaveTypeId;
        }

    }
