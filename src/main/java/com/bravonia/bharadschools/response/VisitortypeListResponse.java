/*
 * Decodes a list of visitor types, each a title and a numeric id, alongside the status code and
 * message.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitortypeListResponse {

@SerializedName("StatusCode")
@Expose
public int statusCode;
@SerializedName("Message")
@Expose
public String message;
/**
 * Null until the reply carries this key, so check it before use.
 */
@SerializedName("VisitorTypeList")
@Expose
public List<VisitorTypeList> visitorTypeLists = null;

public static class VisitorTypeList {

    @SerializedName("Title")
    @Expose
    public String Title;
    @SerializedName("VisitorTypeId")
    @Expose
    public long VisitorTypeId;

}

}
