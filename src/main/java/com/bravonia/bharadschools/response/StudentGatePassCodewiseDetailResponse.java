/*
 * Gson maps a gate-pass detail reply onto these public fields. They hold a status code and
 * message, then the student's academic id, contact number and photo, and the name, contact number
 * and photo of father, mother and relative.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentGatePassCodewiseDetailResponse {
    /**
     * A long primitive, so a reply without StatusCode leaves it at 0 rather than null.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("AcademicId")
    @Expose
    public String AcademicId;
    @SerializedName("StudentContactNo")
    @Expose
    public String StudentContactNo;
    @SerializedName("StudentPhoto")
    @Expose
    public String StudentPhoto;
    @SerializedName("FatherName")
    @Expose
    public String FatherName;
    @SerializedName("FatherContactNo")
    @Expose
    public String FatherContactNo;
    @SerializedName("FatherPhoto")
    @Expose
    public String FatherPhoto;
    @SerializedName("MotherName")
    @Expose
    public String MotherName;
    @SerializedName("MotherContactNo")
    @Expose
    public String MotherContactNo;
    @SerializedName("MotherPhoto")
    @Expose
    public String MotherPhoto;
    @SerializedName("RelativeName")
    @Expose
    public String RelativeName;
    @SerializedName("RelativeContactNo")
    @Expose
    public String RelativeContactNo;
    @SerializedName("RelativePhoto")
    @Expose
    public String RelativePhoto;
}
