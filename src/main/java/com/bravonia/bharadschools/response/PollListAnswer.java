package com.bravonia.bharadschools.response;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Answer cache table, only created and cleared per user.
 * Stored through PollListAnswer_Table, keyed by the local auto-increment IdVal.
 */
public class PollListAnswer extends BaseModel {

    int IdVal;
    private String UserId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
