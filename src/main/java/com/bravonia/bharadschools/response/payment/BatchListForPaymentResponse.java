/*
 * Gson target for a list of batches plus the reply's message and status code; each list entry is
 * read into the inner BatchOutList type.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatchListForPaymentResponse {

    /**
     * Null when the reply lacks this key, so callers must check before iterating.
     */
    @SerializedName("BatchOutList")
    @Expose
    public List<BatchOutList> batchOutList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class BatchOutList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("OrderIndex")
        @Expose
        public long orderIndex;

    }
}
