/*
 * Represents one stored host URL per organization group. Gson fills OrgGroupId and apihosturl from
 * JSON, and the adapter Get_Host_URL_Response_Table_Table saves and loads the object, keyed by
 * OrgGroupId.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Get_Host_URL_Response_Table extends BaseModel {

    @Expose
    private String OrgGroupId;
    @Expose
    private String apihosturl;

    private boolean IsCurrentUser;

    public boolean isCurrentUser() {
        return IsCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        IsCurrentUser = currentUser;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public String getApihosturl() {
        return apihosturl;
    }

    public void setApihosturl(String apihosturl) {
        this.apihosturl = apihosturl;
    }


    @Override
    public String toString() {
        return "ClassPojo [apihosturl = " + apihosturl + ", OrgGroupId = " + OrgGroupId + "]";
    }
}
