/*
 * Holds one behaviour type both as a Gson-decoded element and as a DBFlow row mapped by
 * BehaviourType_Table_Table. Three text fields carry @Expose marks and Login_user_id does not.
 * IdVal holds the local key.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Behaviour type offered by the organisation group. Login_user_id marks the login user that
 * cached it.
 */
public class BehaviourType_Table extends BaseModel {

    /**
     * Package-private so the adapter can set it directly after an insert; 0 marks an object that
     * has not been stored yet.
     */
    int IdVal;
    @Expose
    private String BehaviourTypeId;
    @Expose
    private String BehaviourTypeTitle;
    @Expose
    private String BehaviourRemark;
    private String Login_user_id;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getBehaviourTypeId() {
        return BehaviourTypeId;
    }

    public void setBehaviourTypeId(String behaviourTypeId) {
        BehaviourTypeId = behaviourTypeId;
    }

    public String getBehaviourTypeTitle() {
        return BehaviourTypeTitle;
    }

    public void setBehaviourTypeTitle(String behaviourTypeTitle) {
        BehaviourTypeTitle = behaviourTypeTitle;
    }

    public String getBehaviourRemark() {
        return BehaviourRemark;
    }

    public void setBehaviourRemark(String behaviourRemark) {
        BehaviourRemark = behaviourRemark;
    }

    public String getLogin_user_id() {
        return Login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        Login_user_id = login_user_id;
    }
}
