package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An organisation's information page from communication/orginfolist: a title and its HTML detail.
 * OrgId is not in the reply; rows are looked up by OrgId and the local IdVal.
 */
public class UsefulInfo extends BaseModel {

    int IdVal;
    @Expose
    private String Title;
    @Expose
    private String Detail;
    @Expose
    private String OrgId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }
}
