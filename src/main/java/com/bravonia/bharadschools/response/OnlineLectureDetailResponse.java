/*
 * Gson target for one lecture's stored settings: a status code, a message and a list of detail
 * entries. Each entry carries ids, dates, texts and meeting data as strings, plus a set of boolean
 * switches for the meeting, assignment, test and tracking. Gson fills each field from the key
 * named in its @SerializedName, so those names must stay exactly as the service spells them.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of academicdetail/onlinelearninglecturedetailsgetapiv4: one lecture as it was saved, under
 * the same names academicdetail/onlinelearningAddv3 takes, so the edit screen can save it back.
 */
public class OnlineLectureDetailResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("OnlineLearningLectureDetailsGetList")
    @Expose
    public List<OnlineLearningLectureDetailsGetList> onlineLearningLectureDetailsGetLists = null;

    public static class OnlineLearningLectureDetailsGetList {
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("LearningTypeId")
        @Expose
        public String LearningTypeId;
        /**
         * Ids stay strings, so comparing them with numeric ids needs a conversion first.
         */
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("TeacherId")
        @Expose
        public String TeacherId;
        @SerializedName("CoTeacherId1")
        @Expose
        public String CoTeacherId1;
        @SerializedName("CoTeacherId2")
        @Expose
        public String CoTeacherId2;
        @SerializedName("TopicId")
        @Expose
        public String TopicId;
        /**
         * Dates are kept as the strings the service sends; nothing here parses or checks their
         * format.
         */
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("Description")
        @Expose
        public String Description;
        @SerializedName("LecturePath")
        @Expose
        public String LecturePath;
        /**
         * Meeting fields arrive as strings and are not validated here.
         */
        @SerializedName("MeetingAccountId")
        @Expose
        public String MeetingAccountId;
        @SerializedName("MeetingId")
        @Expose
        public String MeetingId;
        @SerializedName("MeetingPassword")
        @Expose
        public String MeetingPassword;
        @SerializedName("TestId")
        @Expose
        public String TestId;
        @SerializedName("AssignmentRemark")
        @Expose
        public String AssignmentRemark;
        @SerializedName("AssignmentSubmissionEndDate")
        @Expose
        public String AssignmentSubmissionEndDate;
        /**
         * Primitive booleans stay false when their key is missing or null, so an absent flag reads
         * the same as false.
         */
        @SerializedName("IsDisplayMeetingId")
        @Expose
        public boolean IsDisplayMeetingId;
        @SerializedName("IsMeetingCreated")
        @Expose
        public boolean IsMeetingCreated;
        @SerializedName("IsTrackAttendance")
        @Expose
        public boolean IsTrackAttendance;
        @SerializedName("IsTrackAssignmentView")
        @Expose
        public boolean IsTrackAssignmentView;
        @SerializedName("IsAssignment")
        @Expose
        public boolean IsAssignment;
        @SerializedName("IsResource")
        @Expose
        public boolean IsResource;
        /**
         * The key is spelled IsRefrence as the service sends it; a corrected spelling would stop
         * matching and leave the flag always false.
         */
        @SerializedName("IsRefrence")
        @Expose
        public boolean IsRefrence;
        @SerializedName("IsCompleted")
        @Expose
        public boolean IsCompleted;
        @SerializedName("IsSubmitAssignment")
        @Expose
        public boolean IsSubmitAssignment;
        @SerializedName("IsTakeTest")
        @Expose
        public boolean IsTakeTest;
        @SerializedName("IsOnParticipantVideo")
        @Expose
        public boolean IsOnParticipantVideo;
        @SerializedName("IsOnParticipantAudio")
        @Expose
        public boolean IsOnParticipantAudio;
        @SerializedName("IsOnHostVideo")
        @Expose
        public boolean IsOnHostVideo;
        @SerializedName("IsOnHostAudio")
        @Expose
        public boolean IsOnHostAudio;
        @SerializedName("IsOnParticipantScreenShare")
        @Expose
        public boolean IsOnParticipantScreenShare;
        /**
         * The lowercase s in screenShare matches the JSON key; changing the case would break the
         * match.
         */
        @SerializedName("IsOnHostscreenShare")
        @Expose
        public boolean IsOnHostscreenShare;
        @SerializedName("IsRecording")
        @Expose
        public boolean IsRecording;
    }
}
