/*
 * Holds one absence reason as a DBFlow row model. Gson fills the three exposed string fields, and
 * AbsentReasonList_Table reads and writes all four columns.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AbsentReasonList extends BaseModel {

    int IdVal;
    @Expose
    private String OrgId;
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

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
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
