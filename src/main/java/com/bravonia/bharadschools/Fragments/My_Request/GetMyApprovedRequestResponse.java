/*
 * Gson reads a list of the user's approval requests into these classes. Each entry carries what
 * the edit form needs: its id, its workflow id and name, its participant ids and its remark.
 */
package com.bravonia.bharadschools.Fragments.My_Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetMyApprovedRequestResponse {
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("MyApprovalRequestGetList")
    @Expose
    public ArrayList<MyApprovalRequestGetList> myApprovalRequestGetLists = null;

    /**
     * Implements Serializable so that a whole entry can be stored with Java serialization.
     */
    public static class MyApprovalRequestGetList implements Serializable {
        /**
         * Used as the request id when updating, and as the only value sent when deleting. Like the
         * other int fields, it stays 0 if its key is absent.
         */
        @SerializedName("ApprovalRequestId")
        @Expose
        public int ApprovalRequestId;
        @SerializedName("RequestDate")
        @Expose
        public String RequestDate;
        @SerializedName("UserId")
        @Expose
        public int UserId;
        @SerializedName("SourceId")
        @Expose
        public String SourceId;
        @SerializedName("UserSourceTypeId")
        @Expose
        public String UserSourceTypeId;
        @SerializedName("RequestRemark")
        @Expose
        public String RequestRemark;
        /**
         * The edit form sends this value as a string when the user does not pick another option.
         */
        @SerializedName("WorkflowFunctionalityId")
        @Expose
        public int WorkflowFunctionalityId;
        /**
         * The edit form compares this name exactly against the dropdown titles to choose which
         * spinner item to preselect.
         */
        @SerializedName("WorkFlowName")
        @Expose
        public String WorkFlowName;
        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("StatusId")
        @Expose
        public int StatusId;
        @SerializedName("ParticipantSourceId")
        @Expose
        public String ParticipantSourceId;
        @SerializedName("ParticipantSourceTypeId")
        @Expose
        public String ParticipantSourceTypeId;
        @SerializedName("ActionRemark")
        @Expose
        public String ActionRemark;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        /**
         * This is the text prefilled into the edit form's remark box, not RequestRemark.
         */
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("CreatedDateTime")
        @Expose
        public String CreatedDateTime;
    }
}
