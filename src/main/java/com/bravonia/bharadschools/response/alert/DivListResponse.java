/*
 * One division entry as Gson parses it: the DivisionId number and its ClassDivisionName label.
 */
package com.bravonia.bharadschools.response.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DivListResponse {
    @SerializedName("DivisionId")
    @Expose
    public long divisionId;
    @SerializedName("ClassDivisionName")
    @Expose
    public String classDivisionName;
}
