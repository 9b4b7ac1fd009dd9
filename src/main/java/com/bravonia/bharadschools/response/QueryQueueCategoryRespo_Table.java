package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A query category of the query queue, as the category list calls return it, cached with one row
 * per QueryCategoryId (see QueryQueueCategoryRespo_Table_Table). Login_UserId is not part of the
 * reply.
 */
public class QueryQueueCategoryRespo_Table extends BaseModel {

    @Expose
    private String QueryCategoryId;

    /**
     * Public because the adapter reads and writes it directly.
     */
    @Expose
    public String QueryCategoryTitle;

    private String Login_UserId;

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        QueryCategoryId = queryCategoryId;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }
}
