/*
 * Gson fills the private fields from a leave listing reply, and the Parcelable methods copy all
 * nineteen of them as strings so the row can be rebuilt on the other side. writeToParcel writes
 * the fields in a fixed sequence and CREATOR.createFromParcel reads them back in that same
 * sequence; the two must stay in step, because a Parcel carries no field names. Outside the parcel
 * path the object is read through getters, and only the remark, status and status id have setters.
 */
package com.bravonia.bharadschools.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leave row. Parcelable so it can travel in a fragment's arguments bundle.
 */
public class LeaveListResponse implements Parcelable {

    /**
     * Every id here is a string, unlike the long ids in LeaveHierarchyListingListResponse, so
     * comparisons against it are string comparisons.
     */
    @SerializedName("LeaveId")
    @Expose
    private String LeaveId;
    @SerializedName("EmployeeId")
    @Expose
    private String EmployeeId;
    @SerializedName("EmployeeCode")
    @Expose
    private String EmployeeCode;
    @SerializedName("EmployeeName")
    @Expose
    private String EmployeeName;
    @SerializedName("ReportDate")
    @Expose
    private String ReportDate;
    @SerializedName("FromDate")
    @Expose
    private String FromDate;
    @SerializedName("ToDate")
    @Expose
    private String ToDate;
    @SerializedName("FromTime")
    @Expose
    private String FromTime;
    @SerializedName("ToTime")
    @Expose
    private String ToTime;
    @SerializedName("NoOfLeave")
    @Expose
    private String NoOfLeave;
    @SerializedName("LeaveType")
    @Expose
    private String LeaveType;
    @SerializedName("LeaveTypeId")
    @Expose
    private String LeaveTypeId;
    @SerializedName("LeavePeriod")
    @Expose
    private String LeavePeriod;
    @SerializedName("LeavePeriodId")
    @Expose
    private String LeavePeriodId;
    @SerializedName("LeaveReason")
    @Expose
    private String LeaveReason;
    @SerializedName("LeaveRemark")
    @Expose
    private String LeaveRemark;
    @SerializedName("Status")
    @Expose
    private String Status;
    /**
     * Written by setStatusId and carried through the parcel, but no getter reads it back.
     */
    @SerializedName("StatusId")
    @Expose
    private String StatusId;
    @SerializedName("ActionByEmployee")
    @Expose
    private String ActionByEmployee;

    /**
     * Builds a fresh instance with the implicit no-argument constructor and assigns the fields
     * directly, which works because the creator is nested in the class and can reach its private
     * members. Each readString must sit at the same position as its writeString; swapping FromDate
     * and ToDate on one side only, for example, would silently swap the dates in every rebuilt
     * row.
     */
    public static final Creator<LeaveListResponse> CREATOR = new Creator<LeaveListResponse>() {
        @Override
        public LeaveListResponse createFromParcel(Parcel in) {
            LeaveListResponse leave = new LeaveListResponse();
            leave.LeaveId = in.readString();
            leave.EmployeeId = in.readString();
            leave.EmployeeCode = in.readString();
            leave.EmployeeName = in.readString();
            leave.ReportDate = in.readString();
            leave.FromDate = in.readString();
            leave.ToDate = in.readString();
            leave.FromTime = in.readString();
            leave.ToTime = in.readString();
            leave.NoOfLeave = in.readString();
            leave.LeaveType = in.readString();
            leave.LeaveTypeId = in.readString();
            leave.LeavePeriod = in.readString();
            leave.LeavePeriodId = in.readString();
            leave.LeaveReason = in.readString();
            leave.LeaveRemark = in.readString();
            leave.Status = in.readString();
            leave.StatusId = in.readString();
            leave.ActionByEmployee = in.readString();
            return leave;
        }

        @Override
        public LeaveListResponse[] newArray(int size) {
            return new LeaveListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(LeaveId);
        dest.writeString(EmployeeId);
        dest.writeString(EmployeeCode);
        dest.writeString(EmployeeName);
        dest.writeString(ReportDate);
        dest.writeString(FromDate);
        dest.writeString(ToDate);
        dest.writeString(FromTime);
        dest.writeString(ToTime);
        dest.writeString(NoOfLeave);
        dest.writeString(LeaveType);
        dest.writeString(LeaveTypeId);
        dest.writeString(LeavePeriod);
        dest.writeString(LeavePeriodId);
        dest.writeString(LeaveReason);
        dest.writeString(LeaveRemark);
        dest.writeString(Status);
        dest.writeString(StatusId);
        dest.writeString(ActionByEmployee);
    }

    public String getLeaveId() {
        return LeaveId;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getReportDate() {
        return ReportDate;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public String getFromTime() {
        return FromTime;
    }

    public String getToTime() {
        return ToTime;
    }

    public String getNoOfLeave() {
        return NoOfLeave;
    }

    public String getLeaveType() {
        return LeaveType;
    }

    public String getLeaveTypeId() {
        return LeaveTypeId;
    }

    public String getLeavePeriod() {
        return LeavePeriod;
    }

    public String getLeavePeriodId() {
        return LeavePeriodId;
    }

    public String getLeaveReason() {
        return LeaveReason;
    }

    public String getLeaveRemark() {
        return LeaveRemark;
    }

    /**
     * Replaces the remark in place; the new value travels with the row if it is parcelled again.
     */
    public void setLeaveRemark(String LeaveRemark) {
        this.LeaveRemark = LeaveRemark;
    }

    public String getStatus() {
        return Status;
    }

    /**
     * Status and StatusId are set independently and nothing here keeps the name and the id
     * consistent, so a caller that sets one should also set the other.
     */
    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setStatusId(String StatusId) {
        this.StatusId = StatusId;
    }

    public String getActionByEmployee() {
        return ActionByEmployee;
    }
}
