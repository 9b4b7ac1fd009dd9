package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An organisation an album can be shared with, as the album scope list returns it, cached per
 * login_user_id. IsChecked holds the text "true" for a chosen scope.
 */
public class ScopeGalary_Table extends BaseModel {

    private int IdVal;
    @Expose
    private String OrgId;
    @Expose
    private String OrgTitle;
    @Expose
    private String IsChecked;
    private String login_user_id;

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

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    public String getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(String isChecked) {
        IsChecked = isChecked;
    }

    public String getLogin_user_id() {
        return login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        this.login_user_id = login_user_id;
    }
}
