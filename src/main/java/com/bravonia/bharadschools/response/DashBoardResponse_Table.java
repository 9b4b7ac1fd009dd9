/*
 * A dashboard item, with Id, Title, IsMore and IsCreate as strings, that Gson fills from JSON and
 * DBFlow stores as a row through DashBoardResponse_Table_Table. Current_UserId and Unique_Id carry
 * no @Expose, so a Gson set to honor only exposed fields leaves them null. Code must then fill
 * them through their setters, and Unique_Id is the key that saves, updates and deletes match on.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class DashBoardResponse_Table extends BaseModel{


    @Expose
    private String IsMore;

    @Expose
    private String Id;

    @Expose
    private String IsCreate;

    @Expose
    private String Title;

    private String Current_UserId;
    // primary key of the table, see DashBoardResponse_Table_Table
    private String Unique_Id;

    /**
     * The adapter's newInstance uses this constructor before loadFromCursor fills the fields from
     * a row.
     */
    public DashBoardResponse_Table() {
        super();
    }

    public String getUnique_Id() {
        return Unique_Id;
    }

    public void setUnique_Id(String unique_Id) {
        Unique_Id = unique_Id;
    }

    public String getCurrent_UserId() {
        return Current_UserId;
    }

    public void setCurrent_UserId(String current_UserId) {
        Current_UserId = current_UserId;
    }

    public String getIsMore() {
        return IsMore;
    }

    public void setIsMore(String IsMore) {
        this.IsMore = IsMore;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getIsCreate() {
        return IsCreate;
    }

    public void setIsCreate(String IsCreate) {
        this.IsCreate = IsCreate;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    @Override
    public String toString() {
        // Leaves out Current_UserId and Unique_Id.
        return "ClassPojo [IsMore = " + IsMore + ", Id = " + Id + ", IsCreate = " + IsCreate + ", Title = " + Title + "]";
    }
}
