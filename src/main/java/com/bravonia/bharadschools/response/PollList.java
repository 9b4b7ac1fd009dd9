/*
 * A DBFlow model row for one poll: the exposed fields hold the poll's id, title, remark, creation
 * time, result user id, vote total and open flag, while UserId and BatchId tag the row locally.
 * PollList_Table reads and writes each field through these accessors, so accessor names and that
 * adapter must change together.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A poll as the poll list service returns it. UserId and BatchId are local and set before saving.
 * PollResultUserId is filled once the user has voted.
 * Stored through PollList_Table, keyed by the local auto-increment IdVal.
 */
public class PollList extends BaseModel {

    /**
     * Row key, 0 until PollList_Table writes back the id SQLite assigned on insert; while it is 0
     * the adapter treats the poll as not yet stored.
     */
    int IdVal;
    @Expose
    private String PollId;
    @Expose
    private String PollTitle;
    @Expose
    private String PollRemark;
    @Expose
    private String PollCreatedDateTime;
    @Expose
    private String PollResultUserId;
    /**
     * Vote total kept as text, so any arithmetic on it needs parsing first.
     */
    @Expose
    private String TotalPollVote;
    /**
     * Written to the table as 1 or 0; when read back, a missing or NULL column gives false.
     */
    @Expose
    private boolean IsOpen;
    private String UserId;
    private String BatchId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getPollId() {
        return PollId;
    }

    public void setPollId(String pollId) {
        PollId = pollId;
    }

    public String getPollTitle() {
        return PollTitle;
    }

    public void setPollTitle(String pollTitle) {
        PollTitle = pollTitle;
    }

    public String getPollRemark() {
        return PollRemark;
    }

    public void setPollRemark(String pollRemark) {
        PollRemark = pollRemark;
    }

    public String getPollCreatedDateTime() {
        return PollCreatedDateTime;
    }

    public void setPollCreatedDateTime(String pollCreatedDateTime) {
        PollCreatedDateTime = pollCreatedDateTime;
    }

    public String getPollResultUserId() {
        return PollResultUserId;
    }

    public void setPollResultUserId(String pollResultUserId) {
        PollResultUserId = pollResultUserId;
    }

    public String getTotalPollVote() {
        return TotalPollVote;
    }

    public void setTotalPollVote(String totalPollVote) {
        TotalPollVote = totalPollVote;
    }

    public boolean getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(boolean isOpen) {
        IsOpen = isOpen;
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
