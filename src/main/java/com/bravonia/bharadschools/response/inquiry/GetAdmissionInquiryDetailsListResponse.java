/*
 * Gson target for the admission inquiry detail reply: a message, an int status code and a list of
 * AdmissionInquiryDetail records, each holding a full inquiry as the server sends it. Ids are
 * primitives, so an absent key reads as 0 or false, while text fields stay null. Dates arrive as
 * Strings and are not parsed here, so any date handling falls to the caller.
 */
package com.bravonia.bharadschools.response.inquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAdmissionInquiryDetailsListResponse {
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    /**
     * Has no initializer, so it is null when the key is absent; callers should check it before
     * looping.
     */
    @SerializedName("AdmissionInquiryDetail")
    @Expose
    public List<AdmissionInquiryDetail> admissionInquiryDetail;





    /**
     * Static nested, so Gson can create it without an enclosing response object.
     */
    public static class AdmissionInquiryDetail {

        @SerializedName("OrgId")
        @Expose
        public int orgId;
        @SerializedName("OrgName")
        @Expose
        public String orgName;
        /**
         * A long, while the other ids in this record are ints, so values beyond the int range fit
         * only here.
         */
        @SerializedName("AdmissionInquiryId")
        @Expose
        public long admissionInquiryId;
        /**
         * An int inquiry number; a missing key reads as 0, which cannot be told apart from a real
         * zero.
         */
        @SerializedName("InquiryNumber")
        @Expose
        public int inquiryNumber;
        @SerializedName("BatchId")
        @Expose
        public int batchId;
        @SerializedName("BatchName")
        @Expose
        public String batchName;
        @SerializedName("AdmissionCategoryId")
        @Expose
        public int admissionCategoryId;
        @SerializedName("AdmissionCategory")
        @Expose
        public String admissionCategory;
        @SerializedName("HandledBy")
        @Expose
        public String handledBy;
        @SerializedName("ClassId")
        @Expose
        public int classId;
        @SerializedName("ClassName")
        @Expose
        public String className;
        /**
         * The date is kept as the raw String the server sends; no format is enforced here.
         */
        @SerializedName("AdmissionInquiryDate")
        @Expose
        public String admissionInquiryDate;
        @SerializedName("FirstName")
        @Expose
        public String firstName;
        @SerializedName("MiddleName")
        @Expose
        public String middleName;
        @SerializedName("LastName")
        @Expose
        public String lastName;
        @SerializedName("AgeCutOffDate")
        @Expose
        public String ageCutOffDate;
        @SerializedName("DateOfBirth")
        @Expose
        public String dateOfBirth;
        /**
         * Gender comes as both an id and display text; the same id/text pairing appears for batch,
         * class, admission category, inquiry mode, inquiry reference and status.
         */
        @SerializedName("GenderId")
        @Expose
        public int genderId;
        @SerializedName("Gender")
        @Expose
        public String gender;
        /**
         * Unlike the other ids, CastCategoryId has no matching text field in this record.
         */
        @SerializedName("CastCategoryId")
        @Expose
        public int castCategoryId;
        @SerializedName("StreetOne")
        @Expose
        public String streetOne;
        @SerializedName("StreetTwo")
        @Expose
        public String streetTwo;
        @SerializedName("StreetThree")
        @Expose
        public String streetThree;
        @SerializedName("City")
        @Expose
        public String city;
        @SerializedName("State")
        @Expose
        public String state;
        @SerializedName("Country")
        @Expose
        public String country;
        @SerializedName("ZipCode")
        @Expose
        public String zipCode;
        @SerializedName("ContactEmail")
        @Expose
        public String contactEmail;
        @SerializedName("ContactNo")
        @Expose
        public String contactNo;
        @SerializedName("AlternateContactEmail")
        @Expose
        public String alternateContactEmail;
        @SerializedName("AlternateContactNo")
        @Expose
        public String alternateContactNo;
        @SerializedName("InquiryMode")
        @Expose
        public String inquiryMode;
        @SerializedName("InquiryModeId")
        @Expose
        public int inquiryModeId;
        @SerializedName("InquiryReferenceId")
        @Expose
        public int inquiryReferenceId;
        @SerializedName("InquiryReference")
        @Expose
        public String inquiryReference;
        /**
         * Merit marks are text, so they must be parsed before they are used as a number.
         */
        @SerializedName("MeritMarks")
        @Expose
        public String meritMarks;
        @SerializedName("MeritMarksBreakup")
        @Expose
        public String meritMarksBreakup;
        @SerializedName("MeritGrade")
        @Expose
        public String meritGrade;
        @SerializedName("MotherName")
        @Expose
        public String motherName;
        /**
         * Boolean flags: an absent key reads as false.
         */
        @SerializedName("IsTransportRequired")
        @Expose
        public boolean isTransportRequired;
        @SerializedName("IsHostelRequired")
        @Expose
        public boolean isHostelRequired;
        @SerializedName("PreviousSchool")
        @Expose
        public String previousSchool;
        @SerializedName("PreviousStandard")
        @Expose
        public String previousStandard;
        @SerializedName("CreatedDateTime")
        @Expose
        public String createdDateTime;
        @SerializedName("DataEntryMode")
        @Expose
        public String dataEntryMode;
        @SerializedName("CreatedUser")
        @Expose
        public String createdUser;
        /**
         * StudentId is a String, not an int like the other ids.
         */
        @SerializedName("StudentId")
        @Expose
        public String studentId;
        @SerializedName("Name")
        @Expose
        public String name;
        /**
         * Two follow-up date fields are sent, FollowupDate and a FollowupDateString form, and both
         * are kept as Strings.
         */
        @SerializedName("FollowupDate")
        @Expose
        public String followupDate;
        @SerializedName("FollowupDateString")
        @Expose
        public String followupDateString;
        @SerializedName("FollowupRemark")
        @Expose
        public String followupRemark;
        /**
         * The server sends this color value as text; its format is not checked here.
         */
        @SerializedName("HighlightColor")
        @Expose
        public String highlightColor;
        @SerializedName("StudentName")
        @Expose
        public String studentName;
        @SerializedName("Remark")
        @Expose
        public String remark;
        /**
         * StatusId and InquiryStatusMasterId are separate ints, and nothing here ties them
         * together.
         */
        @SerializedName("StatusId")
        @Expose
        public int statusId;
        @SerializedName("StatusName")
        @Expose
        public String statusName;
        @SerializedName("InquiryStatusMasterId")
        @Expose
        public int inquiryStatusMasterId;
        /**
         * Named like a flag but typed int, so it holds the numeric value sent rather than a
         * boolean.
         */
        @SerializedName("IsGivenAdmissionForm")
        @Expose
        public int isGivenAdmissionForm;
    }

}
