/*
 * Gson target for a list of receipt books with message and status code; entries use an inner type
 * named BatchOutList, a class separate from the one in BatchListForPaymentResponse, though it has
 * the same fields.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiptBookListResponse {

    /**
     * Read from key "ReceiptBookOutList" and null if that key is absent.
     */
    @SerializedName("ReceiptBookOutList")
    @Expose
    public List<BatchOutList> receiptBookList = null;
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
