/*
 * Holds the decoded body of a visitor-log list reply: a status code, a message and a list of log
 * entries, each a flat set of JSON keys mapped onto public fields. Gson fills each field from the
 * key named in its @SerializedName. Renaming a Java field is therefore harmless, but changing a
 * key string breaks the mapping. @Expose only has effect when Gson is built to exclude fields
 * without it.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitorGetListResponse {

@SerializedName("StatusCode")
@Expose
public int statusCode;
@SerializedName("Message")
@Expose
public String message;
/**
 * Starts as null and stays null when the reply has no VisitorLogGetList key, so callers must check
 * for null before iterating. An empty JSON array gives an empty list instead.
 */
@SerializedName("VisitorLogGetList")
@Expose
public List<VisitorLogGetList> visitorLogGetLists = null;

/**
 * One log row. It is static so Gson can build it without an outer instance. Nearly every value,
 * including counts, dates, times and ids, arrives as a String and is kept unparsed.
 */
public static class VisitorLogGetList {

    @SerializedName("StudentName")
    @Expose
    public String StudentName;
    @SerializedName("StudentCode")
    @Expose
    public String StudentCode;
    @SerializedName("ClassDivision")
    @Expose
    public String ClassDivision;
    @SerializedName("VisitorId")
    @Expose
    public String VisitorId;
    @SerializedName("OrgId")
    @Expose
    public String OrgId;
    @SerializedName("Organization")
    @Expose
    public String Organization;
    @SerializedName("VisitorType")
    @Expose
    public String VisitorType;
    @SerializedName("TypeId")
    @Expose
    public String TypeId;
    @SerializedName("PurposeOfVisit")
    @Expose
    public String PurposeOfVisit;
    @SerializedName("VisitorContactNumber")
    @Expose
    public String VisitorContactNumber;
    @SerializedName("NoOfVisitor")
    @Expose
    public String NoOfVisitor;
    @SerializedName("VisitDate")
    @Expose
    public String VisitDate;
    @SerializedName("InTime")
    @Expose
    public String InTime;
    @SerializedName("OutTime")
    @Expose
    public String OutTime;
    @SerializedName("Status")
    @Expose
    public String Status;
    /**
     * StatusId is the only primitive in the row, so a missing or null key leaves 0 rather than
     * null.
     */
    @SerializedName("StatusId")
    @Expose
    public int StatusId;
    @SerializedName("VisitorPhoto")
    @Expose
    public String VisitorPhoto;
    @SerializedName("EmployeeCode")
    @Expose
    public String EmployeeCode;
    @SerializedName("EmployeeName")
    @Expose
    public String EmployeeName;
    @SerializedName("InOutStatus")
    @Expose
    public String InOutStatus;
    @SerializedName("WhomToMeetId")
    @Expose
    public String WhomToMeetId;
    @SerializedName("WhomToMeetName")
    @Expose
    public String WhomToMeetName;
    @SerializedName("Remark")
    @Expose
    public String Remark;
    @SerializedName("StudentId")
    @Expose
    public String StudentId;
    @SerializedName("VisitorName")
    @Expose
    public String VisitorName;

}

}
