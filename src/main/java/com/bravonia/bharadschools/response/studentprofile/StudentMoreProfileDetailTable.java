package com.bravonia.bharadschools.response.studentprofile;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One title/value line of a section of the student's extra profile. idVal is the IdVal of the
 * section's StudentMoreProfileListTable row and displayTitleId its title, so several lines
 * share them; id is this row's own auto-increment key.
 */
public class StudentMoreProfileDetailTable extends BaseModel {

    private int id;
    private int idVal;
    private String displayTitleId;
    private String displayTitle;
    private String displayValue;
    private String userId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getDisplayTitleId() {
        return displayTitleId;
    }

    public void setDisplayTitleId(String displayTitleId) {
        this.displayTitleId = displayTitleId;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
