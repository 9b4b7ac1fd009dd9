/*
 * One class entry parsed by Gson: the numeric ClassId and its ClassName, fields named exactly as
 * the keys.
 */
package com.bravonia.bharadschools.response.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCommonClassList {
    @SerializedName("ClassId")
    @Expose
    public long ClassId;
    @SerializedName("ClassName")
    @Expose
    public String ClassName;
}
