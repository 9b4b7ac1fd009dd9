/*
 * Gson model of a reply listing chat messages, each with text, sender name, sender and receiver
 * ids, an optional content path, type and status ids, creator and creation time. Several Java
 * field names differ from their JSON keys, so renaming a field needs no change to the server
 * contract, but changing a SerializedName does.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetChatDetailsResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("ChatDetailsGetList")
    @Expose
    public List<ChatDetailsGetList> chatDetailsGetLists = null;

    public static class ChatDetailsGetList {

        /**
         * Filled from the JSON key ChatId even though the field is named messageId.
         */
        @SerializedName("ChatId")
        @Expose
        public String messageId;
        @SerializedName("ChatDetail")
        @Expose
        public String chatDetail;
        @SerializedName("FromSourceName")
        @Expose
        public String fromSourceName;
        @SerializedName("FromSourceId")
        @Expose
        public String fromSourceId;
        @SerializedName("ToSourceId")
        @Expose
        public String toSourceId;
        @SerializedName("ContentPath")
        @Expose
        public String contentPath;
        @SerializedName("TypeId")
        @Expose
        public String typeId;
        @SerializedName("ChatStatusId")
        @Expose
        public String chatStatusId;
        @SerializedName("CreatedUserId")
        @Expose
        public String createdUserId;
        @SerializedName("CreatedDateTime")
        @Expose
        public String createdDateTime;
        /**
         * Filled from IsApproved; as a primitive boolean it reads false when the key is missing.
         */
        @SerializedName("IsApproved")
        @Expose
        public boolean isApprove;

    }
}
