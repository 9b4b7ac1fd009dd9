/*
 * Gson target for one leave type, an id and a display title, both strings and read-only through
 * getters.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveType {

    @SerializedName("LeaveTypeId")
    @Expose
    private String LeaveTypeId;
    @SerializedName("LeaveTypeTitle")
    @Expose
    private String LeaveTypeTitle;

    public String getLeaveTypeId() {
        return LeaveTypeId;
    }

    public String getLeaveTypeTitle() {
        return LeaveTypeTitle;
    }
}
