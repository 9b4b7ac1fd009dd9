/*
 * Gson reads a JSON reply into these public fields: a status code, a message and a list of
 * circular entries. @SerializedName gives the exact JSON key for each field.
 */
package com.bravonia.bharadschools.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeCircularListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("EmployeeCircularList")
    @Expose
    public List<EmployeeCircularList> employeeCircularList = null;

    public class EmployeeCircularList {

        @SerializedName("CircularId")
        @Expose
        public long circularId;
        @SerializedName("CircularTypeId")
        @Expose
        public long circularTypeId;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("CircularTypeTitle")
        @Expose
        public String circularTypeTitle;
        @SerializedName("Remark")
        @Expose
        public String remark;
        @SerializedName("HighlightColor")
        @Expose
        public String highlightColor;
        /**
         * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a map, a
         * list, a string or a Double.
         */
        @SerializedName("Assignee")
        @Expose
        public Object assignee;
        @SerializedName("AttachmentCount")
        @Expose
        public int attachmentCount;
        /**
         * Kept as the raw string from the reply; nothing here parses it as a date.
         */
        @SerializedName("StartDate")
        @Expose
        public String startDate;
        @SerializedName("CreatedUserName")
        @Expose
        public String createdUserName;
        @SerializedName("AssigneeId")
        @Expose
        public long assigneeId;

    }

}
