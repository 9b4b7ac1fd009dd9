/*
 * A dashboard unread-count record holding IsNew, Id, Title and UserId as strings that Gson can
 * fill; it extends DBFlow's BaseModel. idVal carries no @Expose, so it is changed only through
 * setIdVal, and toString leaves it out together with UserId.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class DashBoardUnreadCountRespo_Table extends BaseModel {

    @Expose
    private String IsNew;

    @Expose
    private String Id;

    @Expose
    private String Title;

    @Expose
    private String UserId;

    /**
     * A primitive int, so it reads 0 until setIdVal is called.
     */
    private int idVal;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int id) {
        idVal = id;
    }

    public String getUserId ()
    {
        return UserId;
    }

    public void setUserId (String UserId)
    {
        this.UserId = UserId;
    }

    public String getIsNew ()
    {
        return IsNew;
    }

    public void setIsNew (String IsNew)
    {
        this.IsNew = IsNew;
    }

    public String getId ()
    {
        return Id;
    }

    public void setId (String Id)
    {
        this.Id = Id;
    }

    public String getTitle ()
    {
        return Title;
    }

    public void setTitle (String Title)
    {
        this.Title = Title;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [IsNew = "+IsNew+", Id = "+Id+", Title = "+Title+"]";
    }
}
