package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A result sheet file as the student result list service returns it, cached per login and batch.
 * Only Id, Title, ExamDate and FilePath come from the reply; callers set UserId, BatchId,
 * DownloadPath and Read (0 until opened). Id is numeric so the newest sheets sort first.
 * Stored through ResultSheets_Table, keyed by the local auto-increment IdVal.
 */
public class ResultSheets extends BaseModel {

    int IdVal;
    @Expose
    private int Id;
    @Expose
    private String Title;
    @Expose
    private String ExamDate;
    @Expose
    private String FilePath;
    private String UserId;
    private String BatchId;
    private String DownloadPath;
    private int Read;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getExamDate() {
        return ExamDate;
    }

    public void setExamDate(String examDate) {
        ExamDate = examDate;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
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

    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }
}
