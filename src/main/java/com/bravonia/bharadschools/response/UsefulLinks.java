/*
 * Row model for a cached link: JSON fields marked @Expose come from the reply, and DBFlow persists
 * every field through UsefulLinks_Table.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A useful link of the organisation from utility/usefullinks: title, tag and address. OrgId is
 * stamped by the caller before saving.
 */
public class UsefulLinks extends BaseModel {

    int IdVal;
    @Expose
    private String Title;
    @Expose
    private String LinkTag;
    @Expose
    private String Link;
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

    public String getLinkTag() {
        return LinkTag;
    }

    public void setLinkTag(String linkTag) {
        LinkTag = linkTag;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }
}
