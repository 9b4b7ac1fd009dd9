/*
 * Plain data holder for one behaviour entry: private String fields with matching getters and
 * setters, plus a package-private int key. The @Expose fields are the ones Gson maps, and
 * Behaviour_Table_Table persists every field, reaching IdVal directly because it shares the
 * package.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Cached behaviour record of a student, kept per login user and batch.
 */
public class Behaviour_Table extends BaseModel {

    /**
     * Local row key. As an int field it starts at 0, which Behaviour_Table_Table treats as not yet
     * saved, and updateAutoIncrement fills it once an insert assigns a row id.
     */
    int IdVal;
    @Expose
    private String BehaviourId;
    @Expose
    private String BehaviourDate;
    @Expose
    private String BehaviourTitle;
    @Expose
    private String BehaviourTypeTitle;
    @Expose
    private String BehaviourIndicatorTitle;
    @Expose
    private String BehaviourRemark;
    private String Login_UserId;
    private String BatchId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getBehaviourId() {
        return BehaviourId;
    }

    public void setBehaviourId(String behaviourId) {
        BehaviourId = behaviourId;
    }

    public String getBehaviourDate() {
        return BehaviourDate;
    }

    public void setBehaviourDate(String behaviourDate) {
        BehaviourDate = behaviourDate;
    }

    public String getBehaviourTitle() {
        return BehaviourTitle;
    }

    public void setBehaviourTitle(String behaviourTitle) {
        BehaviourTitle = behaviourTitle;
    }

    public String getBehaviourTypeTitle() {
        return BehaviourTypeTitle;
    }

    public void setBehaviourTypeTitle(String behaviourTypeTitle) {
        BehaviourTypeTitle = behaviourTypeTitle;
    }

    public String getBehaviourIndicatorTitle() {
        return BehaviourIndicatorTitle;
    }

    public void setBehaviourIndicatorTitle(String behaviourIndicatorTitle) {
        BehaviourIndicatorTitle = behaviourIndicatorTitle;
    }

    public String getBehaviourRemark() {
        return BehaviourRemark;
    }

    public void setBehaviourRemark(String behaviourRemark) {
        BehaviourRemark = behaviourRemark;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }
}
