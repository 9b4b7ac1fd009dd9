/*
 * Gson target for pending collection groups arranged by receipt book: the top list holds receipt
 * books, and each book holds its own list of collection groups. Gson builds the nested lists from
 * the JSON arrays and leaves a list null when its key is absent.
 */
package com.bravonia.bharadschools.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentCollectionGroupListResponse {

    @SerializedName("ReceiptBookListV4")
    @Expose
    public List<ReceiptBookListV4> receiptBookList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class ReceiptBookListV4 {

        @SerializedName("ReceiptBookId")
        @Expose
        public long receiptBookId;
        @SerializedName("ReceiptBook")
        @Expose
        public String receiptBook;
        /**
         * Each group below also carries receiptBookId and receiptBook, under the same keys as this
         * outer entry.
         */
        @SerializedName("StudentCollectionGroupListV4")
        @Expose
        public List<StudentCollectionGroupListV4> studentCollectionGroupList = null;

        public class StudentCollectionGroupListV4 {

            @SerializedName("CollectionGroupName")
            @Expose
            public String collectionGroupName;
            @SerializedName("PendingAmount")
            @Expose
            public double pendingAmount;
            @SerializedName("StartDate")
            @Expose
            public String startDate;
            @SerializedName("EndDate")
            @Expose
            public String endDate;
            @SerializedName("CollectionGroupId")
            @Expose
            public long collectionGroupId;
            @SerializedName("ReceiptBookId")
            @Expose
            public long receiptBookId;
            @SerializedName("ReceiptBook")
            @Expose
            public String receiptBook;
            /**
             * Text, unlike CollectionGroupOrder below, which is an int, so sorting by this value
             * as a number needs a parse first.
             */
            @SerializedName("ReceiptBookOrderIndex")
            @Expose
            public String receiptBookOrderIndex;

            @SerializedName("CollectionGroupOrder")
            @Expose
            public int  CollectionGroupOrder;


            /**
             * Opaque string that nothing in this class reads.
             */
            @SerializedName("ExtraOutParam")
            @Expose
            public String ExtraOutParam;

        }

    }
}
