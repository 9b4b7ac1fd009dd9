/*
 * Gson maps the chat list reply onto these fields by their SerializedName keys: a status code and
 * message sit beside a list of ChatList records, one per conversation, each a flat set of strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Chat groups, broadcasts and personal chats of the user, changed since the last sync.
 */
public class ChatGroupListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * Left null when the reply has no ChatList key, so iterating it needs a null check first.
     */
    @SerializedName("ChatList")
    @Expose
    public List<ChatList> chatLists;

    public static class ChatList {
        @SerializedName("ChatGroupId")
        @Expose
        public String chatGroupId;

        @SerializedName("ChatGroupName")
        @Expose
        public String chatGroupName;

        /**
         * "1" broadcast, "2" group or (with chatGroupId "0") personal chat.
         */
        @SerializedName("ChatGroupTypeId")
        @Expose
        public String chatGroupTypeId;

        @SerializedName("ToSourceId")
        @Expose
        public String toSourceId;

        @SerializedName("ToSourceTypeId")
        @Expose
        public String toSourceTypeId;

        @SerializedName("LastChatMessage")
        @Expose
        public String lastChatMessage;

        @SerializedName("LastMessageTime")
        @Expose
        public String lastMessageTime;

        /**
         * Kept as text like every ChatList field, so a caller must parse it before using it as a
         * count.
         */
        @SerializedName("MessageCount")
        @Expose
        public String messageCount;
    }
}
