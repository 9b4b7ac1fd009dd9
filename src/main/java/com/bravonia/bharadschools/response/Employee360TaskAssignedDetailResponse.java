/*
 * Gson fills two lists from one reply: tasks others gave this employee and tasks this employee
 * gave. The row types match except for the counterpart field, AssignedBy or AssignedTo. Either
 * list stays null when its key is absent, and all values, dates included, are text.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tasks assigned to and by an employee in the 360 view.
 */
public class Employee360TaskAssignedDetailResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * Each direction has its own key; an empty or null list here says nothing about the other
     * list.
     */
    @SerializedName("TaskAssignedToMeDetailList")
    @Expose
    public List<TaskAssignedToMeDetail> taskAssignedToMeDetailList;

    @SerializedName("TaskAssignedByMeDetailList")
    @Expose
    public List<TaskAssignedByMeDetail> taskAssignedByMeDetailList;

    public static class TaskAssignedToMeDetail {
        @SerializedName("Code")
        @Expose
        public String Code;

        /**
         * Names who gave the task; the by-me rows carry AssignedTo in this place instead.
         */
        @SerializedName("AssignedBy")
        @Expose
        public String AssignedBy;

        /**
         * StartDate and DueDate are unparsed strings, so any overdue check must parse them first.
         */
        @SerializedName("StartDate")
        @Expose
        public String StartDate;

        @SerializedName("DueDate")
        @Expose
        public String DueDate;

        @SerializedName("Remark")
        @Expose
        public String Remark;

        @SerializedName("Status")
        @Expose
        public String Status;
    }

    public static class TaskAssignedByMeDetail {
        @SerializedName("Code")
        @Expose
        public String Code;

        /**
         * The one field that differs from the to-me rows; a shared adapter must read the right
         * one.
         */
        @SerializedName("AssignedTo")
        @Expose
        public String AssignedTo;

        @SerializedName("StartDate")
        @Expose
        public String StartDate;

        @SerializedName("DueDate")
        @Expose
        public String DueDate;

        @SerializedName("Remark")
        @Expose
        public String Remark;

        @SerializedName("Status")
        @Expose
        public String Status;
    }
}
