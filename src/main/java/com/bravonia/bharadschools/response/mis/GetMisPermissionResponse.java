/*
 * Holds a Gson-decoded list of MIS dashboard permissions as id and title pairs; since no status
 * code field is declared, Gson drops any status key the JSON carries.
 */
package com.bravonia.bharadschools.response.mis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMisPermissionResponse {
    @SerializedName("MISDashboardPermissionList")
    @Expose
    public List<MISDashboardPermissionList> mISDashboardPermissionList = null;

    public static class MISDashboardPermissionList {
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
    }
}
