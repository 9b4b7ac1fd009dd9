/*
 * Gson target for the permission reply: a status code, a message and a list of per-task entries,
 * each carrying eight boolean rights under the keys Create through Search.
 */
package com.bravonia.bharadschools.response.appPermission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAddUpdateDeletePermissionListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("AppPermissionList")
    @Expose
    public List<AppPermissionList> appPermissionList = null;

    public static class AppPermissionList {
        @SerializedName("TaskId")
        @Expose
        public long taskId;
        @SerializedName("Create")
        @Expose
        public boolean create;
        @SerializedName("Read")
        @Expose
        public boolean read;
        @SerializedName("Update")
        @Expose
        public boolean update;
        @SerializedName("Delete")
        @Expose
        public boolean delete;
        @SerializedName("Execute")
        @Expose
        public boolean execute;
        @SerializedName("Print")
        @Expose
        public boolean print;
        @SerializedName("Search")
        @Expose
        public boolean search;
    }
}
