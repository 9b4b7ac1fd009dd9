/*
 * Holds a Gson-decoded reply with a status code and the lost-and-found register entries, each
 * giving the found date, item type, description and photo URL as raw text.
 */
package com.bravonia.bharadschools.response.lostAndFound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLostRegisterResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Null when the reply has no LostFoundRegisterList key, while an empty JSON array gives an
     * empty list.
     */
    @SerializedName("LostFoundRegisterList")
    @Expose
    public List<LostFoundRegisterList> lostFoundRegisterList = null;

    public static class LostFoundRegisterList {
        @SerializedName("FoundDate")
        @Expose
        public String foundDate;
        @SerializedName("ItemType")
        @Expose
        public String itemType;
        @SerializedName("ItemDescription")
        @Expose
        public String itemDescription;
        /**
         * Null when the item has no photo.
         */
        @SerializedName("ItemPhotoURL")
        @Expose
        public String itemPhotoURL;
    }
}
