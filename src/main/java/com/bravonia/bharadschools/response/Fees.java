/*
 * Holds one fee entry with a name, a duration, a date range, an amount, paid, pending and
 * exemption amounts and a status, plus a user id and an int idVal. It extends DBFlow's BaseModel.
 * Fields are private with plain getters and setters, and toString prints most of them.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Fees extends BaseModel {



    /**
     * The PaidAmount accessors come before the field itself, which Java allows because fields are
     * visible throughout the class body.
     */
    public String getPaidAmount() {
        return PaidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        PaidAmount = paidAmount;
    }

     int idVal;

     private String UserId;

   /**
    * All amounts and dates are strings, so arithmetic or date comparison needs parsing first.
    */
   @Expose
     private String PendingAmount;

   @Expose
     private String Status;

    @Expose
    private String Amount;

   @Expose
   private String EndDate;

   @Expose
   private String StartDate;

    @Expose
    private String FeeName;

    @Expose
    private String FeeDuration;

    @Expose
    private String PaidAmount;

    @Expose
    private String ExemptionAmount;

    public String getExemptionAmount() {
        return ExemptionAmount;
    }

    public void setExemptionAmount(String exemptionAmount) {
        ExemptionAmount = exemptionAmount;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPendingAmount() {
        return PendingAmount;
    }

    public void setPendingAmount(String pendingAmount) {
        PendingAmount = pendingAmount;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getFeeName() {
        return FeeName;
    }

    public void setFeeName(String feeName) {
        FeeName = feeName;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getFeeDuration() {
        return FeeDuration;
    }

    public void setFeeDuration(String feeDuration) {
        FeeDuration = feeDuration;
    }

    @Override
    public String toString() {
        // Prints idVal through FeeDuration and leaves out PaidAmount and ExemptionAmount. A null
        // field prints as the text null, for example Status='null'.
        return "Fees{" +
                "idVal=" + idVal +
                ", UserId='" + UserId + '\'' +
                ", PendingAmount='" + PendingAmount + '\'' +
                ", Status='" + Status + '\'' +
                ", Amount='" + Amount + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", FeeName='" + FeeName + '\'' +
                ", FeeDuration='" + FeeDuration + '\'' +
                '}';
    }
}
