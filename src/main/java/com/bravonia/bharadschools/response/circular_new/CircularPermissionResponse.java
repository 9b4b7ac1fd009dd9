/*
 * Gson target for circular permissions: a status code and two flags, which stay false when their
 * keys are absent.
 */
package com.bravonia.bharadschools.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircularPermissionResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("AllowCreate")
    @Expose
    public boolean allowCreate;
    @SerializedName("CircularAdminExecute")
    @Expose
    public boolean circularAdminExecute;
}
