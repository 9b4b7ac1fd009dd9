/*
 * Flat reply for one student's visitor-log detail: photos, names and contact numbers for father,
 * mother and a relative, plus the common status code and message. Each field is read straight from
 * its JSON key. Absent strings stay null and an absent StatusCode stays 0.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitorLogStudentDetailResponse {

@SerializedName("StudentId")
@Expose
public String StudentId;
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
@SerializedName("StatusCode")
@Expose
public int statusCode;
@SerializedName("Message")
@Expose
public String message;

}
