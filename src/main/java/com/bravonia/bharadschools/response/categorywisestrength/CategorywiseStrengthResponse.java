/*
 * Gson target for per-class strength figures: a list of class divisions, each with male, female
 * and total counts per category. Unlike the other replies, it has no status code.
 */
package com.bravonia.bharadschools.response.categorywisestrength;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategorywiseStrengthResponse {
    @SerializedName("ClassDivisionList")
    @Expose
    public List<ClassDivisionList> classDivisionList = null;

    public static class ClassDivisionList {
        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("CategorywiseStrengthList")
        @Expose
        public List<CategorywiseStrengthList> categorywiseStrengthList = null;

        /**
         * Only this innermost class is Serializable, so its instances can go into an Intent or
         * Bundle as extras.
         */
        public static class CategorywiseStrengthList implements Serializable {
            @SerializedName("Category")
            @Expose
            public String category;
            @SerializedName("Male")
            @Expose
            public int male;
            @SerializedName("Female")
            @Expose
            public int female;
            /**
             * Read from the reply as sent, not computed from Male and Female.
             */
            @SerializedName("Total")
            @Expose
            public int total;
        }
    }
}
