/*
 * Gson target for a reply listing online learning meeting accounts, each with an account id, a
 * name and a provider id, plus a message and an int status code.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetingAccountResponse {
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    /**
     * Null when the reply omits GetOnlineLearningMeetingAccountList.
     */
    @SerializedName("GetOnlineLearningMeetingAccountList")
    @Expose
    public List<GetOnlineLearningMeetingAccountList> getOnlineLearningMeetingAccountLists = null;

    /**
     * Static nested, so rows can be built without a response instance.
     */
    public static class GetOnlineLearningMeetingAccountList {

        @SerializedName("MeetingAccountId")
        @Expose
        public String MeetingAccountId;
        @SerializedName("MeetingAccountName")
        @Expose
        public String MeetingAccountName;
        @SerializedName("MeetingProviderId")
        @Expose
        public String MeetingProviderId;

    }
}
