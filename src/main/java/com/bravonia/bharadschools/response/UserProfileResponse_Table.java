/*
 * Holds one student profile for both JSON parsing and local storage: the fields carry no
 * @SerializedName, so JSON keys must match the field names under the Gson naming policy, and
 * BaseModel gives the object DBFlow's save, update and delete. Every field is private and reached
 * only through its getter and setter pair.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A student's profile as the student profile call returns it, cached with one row per UserId
 * (see UserProfileResponse_Table_Table). IsCurrentUser is local and not part of the reply.
 */
public class UserProfileResponse_Table extends BaseModel {

    /**
     * Every reply value is a String, including ids, RollNo, PinCode and DateOfBirth, so each is
     * kept as text and must be parsed by callers that need a number or a date.
     */
    @Expose
    private String PresentAddress;
    @Expose
    private String OrgTitle;
    @Expose
    private String ParentEmail;
    /**
     * DepartmentId, ClassId and DivisionId are text ids; compare them with equals, not ==.
     */
    @Expose
    private String DepartmentId;
    @Expose
    private String ClassId;
    @Expose
    private String DivisionId;
    @Expose
    private String RollNo;
    @Expose
    private String Code;
    /**
     * ClassDiv is a separate text field kept alongside ClassId and DivisionId; nothing here builds
     * it from them.
     */
    @Expose
    private String ClassDiv;
    @Expose
    private String ParentContactNo;
    @Expose
    private String DateOfBirth;
    /**
     * StudentPhoto and Image are separate fields, and neither is derived from the other here.
     */
    @Expose
    private String StudentPhoto;
    @Expose
    private String BloodGroup;
    @Expose
    private String Image;
    @Expose
    private String Gender;
    @Expose
    private String FirstName;
    @Expose
    private String BatchName;
    private boolean IsCurrentUser;
    @Expose
    private String UserId;
    @Expose
    private String City;
    @Expose
    private String State;
    @Expose
    private String Country;
    @Expose
    private String PinCode;
    @Expose
    private String SUId;
    /**
     * Group, stream, affiliation and medium each come as an id and a name in separate fields that
     * are set independently, so nothing keeps a pair consistent.
     */
    @Expose
    private String StandardGroupId;
    @Expose
    private String StandardGroupName;
    @Expose
    private String Stream;
    @Expose
    private String StreamId;
    @Expose
    private String AffiliationId;
    @Expose
    private String AffiliationName;
    @Expose
    private String Medium;
    @Expose
    private String MediumId;

    /**
     * Getters and setters return and store the field as is, with no trimming, defaults or null
     * checks, so a null from the reply stays null.
     */
    public String getPresentAddress() {
        return PresentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        PresentAddress = presentAddress;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    public String getParentEmail() {
        return ParentEmail;
    }

    public void setParentEmail(String parentEmail) {
        ParentEmail = parentEmail;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getRollNo() {
        return RollNo;
    }

    public void setRollNo(String rollNo) {
        RollNo = rollNo;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public void setClassDiv(String classDiv) {
        ClassDiv = classDiv;
    }

    public String getParentContactNo() {
        return ParentContactNo;
    }

    public void setParentContactNo(String parentContactNo) {
        ParentContactNo = parentContactNo;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public String getStudentPhoto() {
        return StudentPhoto;
    }

    public void setStudentPhoto(String studentPhoto) {
        StudentPhoto = studentPhoto;
    }

    public String getBloodGroup() {
        return BloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        BloodGroup = bloodGroup;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getBatchName() {
        return BatchName;
    }

    public void setBatchName(String batchName) {
        BatchName = batchName;
    }

    /**
     * The boolean accessors are named isCurrentUser and setCurrentUser, so bean-style
     * introspection sees the property as currentUser rather than IsCurrentUser.
     */
    public boolean isCurrentUser() {
        return IsCurrentUser;
    }

    /**
     * The only writer of IsCurrentUser in this class; a profile never passed through here keeps
     * false.
     */
    public void setCurrentUser(boolean isCurrentUser) {
        IsCurrentUser = isCurrentUser;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
    }

    public String getSUId() {
        return SUId;
    }

    public void setSUId(String sUId) {
        SUId = sUId;
    }

    public String getStandardGroupId() {
        return StandardGroupId;
    }

    public void setStandardGroupId(String standardGroupId) {
        StandardGroupId = standardGroupId;
    }

    public String getStandardGroupName() {
        return StandardGroupName;
    }

    public void setStandardGroupName(String standardGroupName) {
        StandardGroupName = standardGroupName;
    }

    public String getStream() {
        return Stream;
    }

    public void setStream(String stream) {
        Stream = stream;
    }

    public String getStreamId() {
        return StreamId;
    }

    public void setStreamId(String streamId) {
        StreamId = streamId;
    }

    public String getAffiliationId() {
        return AffiliationId;
    }

    public void setAffiliationId(String affiliationId) {
        AffiliationId = affiliationId;
    }

    public String getAffiliationName() {
        return AffiliationName;
    }

    public void setAffiliationName(String affiliationName) {
        AffiliationName = affiliationName;
    }

    public String getMedium() {
        return Medium;
    }

    public void setMedium(String medium) {
        Medium = medium;
    }

    public String getMediumId() {
        return MediumId;
    }

    public void setMediumId(String mediumId) {
        MediumId = mediumId;
    }
}
