/*
 * Gson target for the break list reply: a status code and a list of id and title pairs, filled by
 * reflection into the annotated public fields.
 */
package com.bravonia.bharadschools.response.canteen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBreakListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Stays null when the reply has no BreakMenuList key.
     */
    @SerializedName("BreakMenuList")
    @Expose
    public List<BreakMenuList> breakMenuList = null;

    public static class BreakMenuList {
        /**
         * Sent as text; callers parse it as a long.
         */
        @SerializedName("BreakId")
        @Expose
        public String breakId;
        @SerializedName("BreakTitle")
        @Expose
        public String breakTitle;
    }
}
