/*
 * Gson target for one task-assignment record in a JSON reply; each field is bound to the
 * capitalised key named in its @SerializedName. @Expose only takes effect when Gson is built to
 * exclude unannotated fields, and every field here carries it. The flags are real booleans, unlike
 * the string flags of AssignTaskByMeTable.
 */
package com.bravonia.bharadschools.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignTaskResponse {

    @SerializedName("AssignTaskId")
    @Expose
    public long assignTaskId;
    /**
     * Read as a string, although the table model keeps orgId as a long.
     */
    @SerializedName("OrgId")
    @Expose
    public String OrgId;
    @SerializedName("AssignedToSourceId")
    @Expose
    public long assignedToSourceId;
    @SerializedName("AssignedToSourceTypeId")
    @Expose
    public long assignedToSourceTypeId;
    @SerializedName("AssignedToName")
    @Expose
    public String assignedToName;
    @SerializedName("AssignedToCode")
    @Expose
    public String assignedToCode;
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
