/*
 * Gson reads a status, a message and a list of id and title pairs, one per deposit head.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Deposit heads for the deposit filter, shaped like MyDepositResponse.
 */
public class DepositHeaderListResponse {
    /**
     * Unlike most replies here, the status code is a String, so checks must compare text.
     */
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("DepositHeadList")
    @Expose
    public List<DepositHeadList> depositHeadLists;

    public static class DepositHeadList {
        @SerializedName("Id")
        @Expose
        public String Id;

        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
