/*
 * One circular type parsed by Gson: a numeric id and a title, left at their defaults when absent.
 */
package com.bravonia.bharadschools.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircularTypeListResponse {
    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("Title")
    @Expose
    public String title;
}
