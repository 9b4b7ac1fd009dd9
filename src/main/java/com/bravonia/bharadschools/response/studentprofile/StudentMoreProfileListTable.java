package com.bravonia.bharadschools.response.studentprofile;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One section title of the student's extra profile, cached per userId. idVal is the local
 * auto-increment key, set by save(); the section's StudentMoreProfileDetailTable rows carry it.
 */
public class StudentMoreProfileListTable extends BaseModel {

    private int idVal;
    private String displayTitle;
    private String userId;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
