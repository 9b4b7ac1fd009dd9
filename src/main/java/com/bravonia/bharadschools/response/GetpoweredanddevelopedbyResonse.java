/*
 * Holds a reply with DevelopedBy, PoweredBy and PoweredByWebSite text, two image paths, a long
 * status code and a message. Each string stays null when its key is missing, and statusCode stays
 * 0.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetpoweredanddevelopedbyResonse {
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("DevelopedBy")
    public String DevelopedBy;
    @Expose
    @SerializedName("PoweredBy")
    public String PoweredBy;
    @Expose
    @SerializedName("PoweredByWebSite")
    public String PoweredByWebSite;
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("PoweredAndDevelopedByImagePath")
    public String PoweredAndDevelopedByImagePath;
    @Expose
    @SerializedName("AboutUsImagePath")
    public String AboutUsImagePath;
}
