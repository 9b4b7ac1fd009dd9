/*
 * Gson shape of the religion-wise strength reply. It holds a numeric status code, a message, and a
 * list of class divisions. Each division carries rows of Religion with its Male, Female and Total
 * counts.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReligionwiseStrengthResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * A reply without this key leaves the list null rather than empty; the same holds for
     * religionwiseStrengthLists.
     */
    @SerializedName("ClassDivisionList")
    @Expose
    public List<ClassDivisionList> classDivisionList = null;

    public static class ClassDivisionList {
        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("ReligionwiseStrengthList")
        @Expose
        public List<ReligionwiseStrengthList> religionwiseStrengthLists = null;

        /**
         * Only this innermost class is Serializable; the two outer classes are not.
         */
        public static class ReligionwiseStrengthList implements Serializable {
            @SerializedName("Religion")
            @Expose
            public String Religion;
            @SerializedName("Male")
            @Expose
            public int male;
            @SerializedName("Female")
            @Expose
            public int female;
            /**
             * Total is taken as sent and is not computed from male and female; a missing count
             * stays 0.
             */
            @SerializedName("Total")
            @Expose
            public int total;
        }
    }
}
