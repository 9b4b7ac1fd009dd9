package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An exam with a published result, as the my-result service returns it, cached per login and
 * batch. UserId and BatchId are not in the reply; callers stamp them before saving.
 * Stored through Results_Table, keyed by the local auto-increment IdVal.
 */
public class Results extends BaseModel {

    int IdVal;
    @Expose
    private String ExamId;
    @Expose
    private String ResultId;
    @Expose
    private String ExamName;
    private String UserId;
    private String BatchId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getExamId() {
        return ExamId;
    }

    public void setExamId(String examId) {
        ExamId = examId;
    }

    public String getResultId() {
        return ResultId;
    }

    public void setResultId(String resultId) {
        ResultId = resultId;
    }

    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String examName) {
        ExamName = examName;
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
