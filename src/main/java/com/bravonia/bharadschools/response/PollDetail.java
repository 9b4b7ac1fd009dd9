/*
 * A DBFlow model row whose exposed fields carry an answer id, its text and its vote total, all as
 * text. PollDetail_Table moves every field, IdVal included, between this object and the table
 * through these getters and setters, so renaming any of them means changing that adapter too.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One answer option of a poll with its vote count. UserId and BatchId are local.
 * Stored through PollDetail_Table, keyed by the local auto-increment IdVal.
 */
public class PollDetail extends BaseModel {

    /**
     * Package-private row key; it is 0 on a fresh object, set by PollDetail_Table after an insert,
     * and while it is 0 the adapter's exists check reports no row.
     */
    int IdVal;
    @Expose
    private String PollAnswerId;
    @Expose
    private String PollAnswer;
    @Expose
    private String TotalVote;
    private String UserId;
    private String BatchId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getPollAnswerId() {
        return PollAnswerId;
    }

    public void setPollAnswerId(String pollAnswerId) {
        PollAnswerId = pollAnswerId;
    }

    public String getPollAnswer() {
        return PollAnswer;
    }

    public void setPollAnswer(String pollAnswer) {
        PollAnswer = pollAnswer;
    }

    public String getTotalVote() {
        return TotalVote;
    }

    public void setTotalVote(String totalVote) {
        TotalVote = totalVote;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }
}
