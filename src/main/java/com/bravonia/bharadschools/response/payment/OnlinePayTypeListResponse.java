/*
 * Gson target for the list of online pay types; each entry is read into the inner
 * OnlinePayTypeListOutList type holding an id, a code and a title.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlinePayTypeListResponse {

    /**
     * Stays null when the reply has no such key.
     */
    @SerializedName("OnlinePayTypeListOutList")
    @Expose
    public List<OnlinePayTypeListOutList> onlinePayTypeListOutList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class OnlinePayTypeListOutList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("Title")
        @Expose
        public String title;

    }
}
