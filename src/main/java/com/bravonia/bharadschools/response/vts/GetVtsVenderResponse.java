/*
 * Parsed reply that lists tracking vendors by name, alongside a status code; the list stays null
 * when the reply has no such key.
 */
package com.bravonia.bharadschools.response.vts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVtsVenderResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("VTSVendorList")
    @Expose
    public List<VTSVendorList> vTSVendorList = null;

    public static class VTSVendorList {
        @SerializedName("VTSVendorName")
        @Expose
        public String vTSVendorName;
    }
}
