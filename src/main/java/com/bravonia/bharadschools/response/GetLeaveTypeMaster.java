/*
 * Maps one leave type as a numeric id and a title; a missing LeaveTypeId reads as 0.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLeaveTypeMaster {

        @SerializedName("LeaveTypeId")
        @Expose
        public long LeaveTypeId;
        @SerializedName("LeaveTypeTitle")
        @Expose
        public String LeaveTypeTitle;

    }
