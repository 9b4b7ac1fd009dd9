/*
 * Gson target for a task-assignment record shaped like AssignTaskResponse. Where that class has
 * AssignedTo keys for source id, type id, name and code, this one has AssignedBy keys, and it has
 * no OrgId field. Absent JSON keys leave the longs at 0 and the booleans false, because Gson sets
 * only the fields it finds values for.
 */
package com.bravonia.bharadschools.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignTaskToMeResponse {

    @SerializedName("AssignTaskId")
    @Expose
    public long assignTaskId;
    @SerializedName("AssignedBySourceId")
    @Expose
    public long assignedBySourceId;
    @SerializedName("AssignedBySourceTypeId")
    @Expose
    public long assignedBySourceTypeId;
    @SerializedName("AssignedByName")
    @Expose
    public String assignedByName;
    @SerializedName("AssignedByCode")
    @Expose
    public String assignedByCode;
    @SerializedName("StartDate")
    @Expose
    public String startDate;
    @SerializedName("DueDate")
    @Expose
    public String dueDate;
    @SerializedName("Remark")
    @Expose
    public String remark;
    @SerializedName("IsCompleted")
    @Expose
    public boolean isCompleted;
    @SerializedName("IsClosed")
    @Expose
    public boolean isClosed;
    @SerializedName("IsDeleted")
    @Expose
    public boolean isDeleted;
    @SerializedName("DueReasonRemark")
    @Expose
    public String dueReasonRemark;
}
