/*
 * Stores one query category as a database row: QueryCategoryId and Title as the server gives them,
 * a local auto-increment IdVal, and Login_UserId to tell apart the rows saved for different users.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Query category, cached per login user. toString gives the Title shown by spinners.
 */
public class QueryCategoryRespo_Table extends BaseModel {

    /**
     * Package-private so that QueryCategoryRespo_Table_Table can read it and assign it directly;
     * it stays 0 until an insert sets it.
     */
    int IdVal;
    @Expose
    private String QueryCategoryId;
    @Expose
    private String Title;
    private String Login_UserId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        QueryCategoryId = queryCategoryId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    @Override
    public String toString() {
        return Title;
    }
}
