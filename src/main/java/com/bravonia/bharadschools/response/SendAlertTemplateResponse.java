/*
 * Gson target for a reply carrying a status code and a message, plus Field and Template text
 * values as the server sends them.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendAlertTemplateResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Field")
    @Expose
    public String Field;
    @SerializedName("Template")
    @Expose
    public String Template;
}
