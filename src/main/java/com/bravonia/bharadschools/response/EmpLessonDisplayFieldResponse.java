/*
 * Gson target for a reply holding a status code, a message and a list of display fields. Each
 * field has an id and a Selected value kept as text, never parsed to boolean. Only the inner
 * DisplayFieldList implements Serializable, so its entries can pass through Java serialization
 * while the outer reply cannot.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Which lesson plan fields the organisation shows. Selected is "true" for a shown field.
 */
public class EmpLessonDisplayFieldResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("DisplayFieldList")
    @Expose
    public List<DisplayFieldList> DisplayFieldList;

    public static class DisplayFieldList implements Serializable {
        @SerializedName("DisplayFieldId")
        @Expose
        public String DisplayFieldId;

        @SerializedName("Selected")
        @Expose
        public String Selected;
    }
}
