package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A present-type choice for marking attendance (attendance/AttendanceList). The caller saves a
 * "----Select----" row with Id "0" before the server rows.
 */
public class PresentAttendanceList extends BaseModel {

    int IdVal;
    @Expose
    private String Id;
    @Expose
    private String Title;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
