/*
 * Plain holder of eight string filters that a caller fills through setters and passes on as a
 * Parcelable. writeToParcel writes OrgId, BatchId, UserSourceId, LeaveTypeId, FromDate, ToDate,
 * EmployeeCode and EmployeeName in that order, and CREATOR reads them back in the same order.
 * Adding a field therefore means putting it at the same position in both methods. Filters left
 * unset stay null and cross the parcel as null.
 */
package com.bravonia.bharadschools.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Filters of the leave search (employee/leavelisting), built by the search screen and handed to
 * LeaveListingFragment_Old in its arguments bundle.
 */
public class LeaveSearchRequest implements Parcelable {

    private String OrgId;
    private String BatchId;
    private String UserSourceId;
    private String LeaveTypeId;
    private String FromDate;
    private String ToDate;
    private String EmployeeCode;
    private String EmployeeName;

    /**
     * Explicit no-argument constructor, used by the creator and by callers that then fill the
     * filters through setters.
     */
    public LeaveSearchRequest() {
    }

    public static final Creator<LeaveSearchRequest> CREATOR = new Creator<LeaveSearchRequest>() {
        // Reads are positional: the fourth string read is always taken as LeaveTypeId, whatever
        // was written fourth.
        @Override
        public LeaveSearchRequest createFromParcel(Parcel in) {
            LeaveSearchRequest request = new LeaveSearchRequest();
            request.OrgId = in.readString();
            request.BatchId = in.readString();
            request.UserSourceId = in.readString();
            request.LeaveTypeId = in.readString();
            request.FromDate = in.readString();
            request.ToDate = in.readString();
            request.EmployeeCode = in.readString();
            request.EmployeeName = in.readString();
            return request;
        }

        @Override
        public LeaveSearchRequest[] newArray(int size) {
            return new LeaveSearchRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(OrgId);
        dest.writeString(BatchId);
        dest.writeString(UserSourceId);
        dest.writeString(LeaveTypeId);
        dest.writeString(FromDate);
        dest.writeString(ToDate);
        dest.writeString(EmployeeCode);
        dest.writeString(EmployeeName);
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String OrgId) {
        this.OrgId = OrgId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String BatchId) {
        this.BatchId = BatchId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String UserSourceId) {
        this.UserSourceId = UserSourceId;
    }

    public String getLeaveTypeId() {
        return LeaveTypeId;
    }

    public void setLeaveTypeId(String LeaveTypeId) {
        this.LeaveTypeId = LeaveTypeId;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(String EmployeeCode) {
        this.EmployeeCode = EmployeeCode;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String EmployeeName) {
        this.EmployeeName = EmployeeName;
    }
}
