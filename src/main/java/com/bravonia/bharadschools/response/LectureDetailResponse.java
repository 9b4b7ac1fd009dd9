/*
 * Gson target for the details of one online lecture: the reply holds a status code, a message and
 * four lists, each null when its key is absent. The first list holds lecture rows with text, ids,
 * times, meeting settings and many boolean switches; the other three hold assignment files,
 * reference paths and resource files. Every id and time is a string, and every switch is a
 * primitive boolean that reads false when the server omits it.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LectureDetailResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("OnlineLearningLectureListDetailsGetList")
    @Expose
    public ArrayList<OnlineLearningLectureListDetailsGetList> onlineLearningLectureListDetailsGetLists = null;
    /**
     * The field name differs from the JSON key; code must use attachementLists to reach the
     * AssignmentList entries.
     */
    @SerializedName("AssignmentList")
    @Expose
    public ArrayList<AssignmentList> attachementLists = null;
    @SerializedName("ReferenceList")
    @Expose
    public ArrayList<ReferenceList> referenceLists = null;
    @SerializedName("ResourceList")
    @Expose
    public ArrayList<ResourceList> resourceLists = null;

    /**
     * Each lecture row mixes display text with meeting connection data; the connection fields are
     * all strings and none are parsed here.
     */
    public static class OnlineLearningLectureListDetailsGetList {
        @SerializedName("OnlineLearningTitle")
        @Expose
        public String OnlineLearningTitle;
        @SerializedName("Description")
        @Expose
        public String Description;
        @SerializedName("Topic")
        @Expose
        public String Topic;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("BatchId")
        @Expose
        public String BatchId;
        @SerializedName("FromTime")
        @Expose
        public String FromTime;
        @SerializedName("ToTime")
        @Expose
        public String ToTime;
        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("LearningType")
        @Expose
        public String LearningType;
        @SerializedName("LecturePath")
        @Expose
        public String LecturePath;
        @SerializedName("TeacherName")
        @Expose
        public String TeacherName;
        @SerializedName("MeetingId")
        @Expose
        public String MeetingId;
        @SerializedName("MeetingPassword")
        @Expose
        public String MeetingPassword;
        /**
         * The provider is a string id, so any branching on the provider compares strings.
         */
        @SerializedName("MeetingProviderId")
        @Expose
        public String MeetingProviderId;
        @SerializedName("AccountEmailId")
        @Expose
        public String AccountEmailId;
        @SerializedName("AccountPassword")
        @Expose
        public String AccountPassword;
        @SerializedName("APIKey")
        @Expose
        public String APIKey;
        @SerializedName("APISecret")
        @Expose
        public String APISecret;
        /**
         * The assignment remark, submission end date and test id are plain strings; the end date
         * is not parsed into a date here.
         */
        @SerializedName("AssignmentRemark")
        @Expose
        public String AssignmentRemark;
        @SerializedName("AssignmentSubmissionEndDate")
        @Expose
        public String AssignmentSubmissionEndDate;
        @SerializedName("TestId")
        @Expose
        public String TestId;
        /**
         * Each boolean from here on is a primitive that defaults to false when absent, so a
         * missing IsMeetingCreated reads the same as a false sent by the server.
         */
        @SerializedName("IsMeetingCreated")
        @Expose
        public boolean IsMeetingCreated;
        @SerializedName("IsMeetingStarted")
        @Expose
        public boolean IsMeetingStarted;
        @SerializedName("IsTrackAttendance")
        @Expose
        public boolean IsTrackAttendance;
        @SerializedName("IsDisplayMeetingId")
        @Expose
        public boolean IsDisplayMeetingId;
        /**
         * The six IsOn flags pair host and participant audio, video and screen share; each key
         * string must match the server's exact casing, as in IsOnHostscreenShare.
         */
        @SerializedName("IsOnHostAudio")
        @Expose
        public boolean IsOnHostAudio;
        @SerializedName("IsOnHostVideo")
        @Expose
        public boolean IsOnHostVideo;
        @SerializedName("IsOnHostscreenShare")
        @Expose
        public boolean IsOnHostscreenShare;
        @SerializedName("IsOnParticipantAudio")
        @Expose
        public boolean IsOnParticipantAudio;
        @SerializedName("IsOnParticipantVideo")
        @Expose
        public boolean IsOnParticipantVideo;
        @SerializedName("IsOnParticipantScreenShare")
        @Expose
        public boolean IsOnParticipantScreenShare;
        /**
         * IsAssignment, IsReference and IsResource are flags on the lecture row, while the three
         * file lists sit at the reply's top level; nothing in this class ties a flag to whether
         * its list is present.
         */
        @SerializedName("IsAssignment")
        @Expose
        public boolean IsAssignment;
        @SerializedName("IsReference")
        @Expose
        public boolean IsReference;
        @SerializedName("IsResource")
        @Expose
        public boolean IsResource;
        @SerializedName("IsTrackAssignmentView")
        @Expose
        public boolean IsTrackAssignmentView;
        @SerializedName("IsSubmitAssignment")
        @Expose
        public boolean IsSubmitAssignment;
        @SerializedName("IsTakeTest")
        @Expose
        public boolean IsTakeTest;
    }

    /**
     * An assignment file name with its path; these lists are siblings of the lecture rows, not
     * nested inside them.
     */
    public static class AssignmentList {
        @SerializedName("FileName")
        @Expose
        public String FileName;
        @SerializedName("AssignmentPath")
        @Expose
        public String AssignmentPath;
    }

    /**
     * Holds only a path, with no file name.
     */
    public static class ReferenceList {
        @SerializedName("ReferencePath")
        @Expose
        public String ReferencePath;
    }

    /**
     * Shaped like AssignmentList, but ResourcePath is the path key.
     */
    public static class ResourceList {
        @SerializedName("FileName")
        @Expose
        public String FileName;
        @SerializedName("ResourcePath")
        @Expose
        public String ResourcePath;
    }
}
