/*
 * Alert popup record holding a user id, alert text, a flag string and an int IdVal, each with a
 * getter and setter. It extends DBFlow's BaseModel, and three of its four fields carry @Expose.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AlertPopupTable extends BaseModel {

    @Expose
    private String UserId;

    @Expose
    private String AlertText;

    @Expose
    private String flagRmider;

    public AlertPopupTable()
    {

    }

    int IdVal;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getAlertText() {
        return AlertText;
    }

    public void setAlertText(String alertText) {
        AlertText = alertText;

    }

    public String getFlagRmider() {
        return flagRmider;
    }

    public void setFlagRmider(String flagRmider) {
        this.flagRmider = flagRmider;
    }
}
