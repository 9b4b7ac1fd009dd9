/*
 * Gson target for one admit card entry: a numeric id, a title, exam date text and a file path,
 * with no status wrapper.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdmitCardResponse {

    @SerializedName("Id")
    @Expose
    public long Id;

    @SerializedName("Title")
    @Expose
    public String Title;

    @SerializedName("ExamDate")
    @Expose
    public String ExamDate;

    @SerializedName("FilePath")
    @Expose
    public String FilePath;

}
