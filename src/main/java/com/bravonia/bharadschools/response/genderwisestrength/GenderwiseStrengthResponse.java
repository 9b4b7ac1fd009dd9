/*
 * Gson target for the gender-wise strength report: a status, a message and one row per class
 * division with male, female and total counts.
 */
package com.bravonia.bharadschools.response.genderwisestrength;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenderwiseStrengthResponse {
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * The Java name drops the Out that the JSON key carries.
     */
    @SerializedName("GenderwiseStrengthOutList")
    @Expose
    public List<GenderwiseStrengthOutList> genderwiseStrengthList = null;


    public class GenderwiseStrengthOutList {

        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("Male")
        @Expose
        public int male;
        @SerializedName("Female")
        @Expose
        public int female;
        /**
         * Total is read as sent; it is not computed here from male plus female.
         */
        @SerializedName("Total")
        @Expose
        public int total;

    }
}
