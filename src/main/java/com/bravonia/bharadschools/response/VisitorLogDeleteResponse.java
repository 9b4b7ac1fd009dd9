/*
 * Carries the status code and message that a visitor-log delete call returns; a missing StatusCode
 * decodes as 0.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitorLogDeleteResponse {

@SerializedName("StatusCode")
@Expose
public int statusCode;
@SerializedName("Message")
@Expose
public String message;

}
