/*
 * Holds a reply that Gson decodes into a list of class divisions, a status code and a message; the
 * status code and every division id are read as long values.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public class ClassDivisionListResponse {

    /**
     * Stays null, not empty, when the reply has no ClassDivisionList key.
     */
    @SerializedName("ClassDivisionList")
    @Expose
    public List<ClassDivisionList> classDivisionListList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    public static class ClassDivisionList {

        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("DivisionId")
        @Expose
        public long divisionId;
    }
}
