/*
 * Status reply for a credentials change: a message, and a StatusCode held as a long that is 0 when
 * absent.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZoomCredentailsModificationResponse {

@SerializedName("Message")
@Expose
public String Message;
@SerializedName("StatusCode")
@Expose
public long StatusCode;

}
