/*
 * Row model for one circular attachment: CircularAttachments_Table_Table reads and writes each
 * column through these getters and setters, except IdVal, which it assigns directly. The fields
 * marked Expose carry the server's values; UserId and DownloadPath have no Expose mark, so a Gson
 * instance limited to exposed fields neither reads nor writes them.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Attachment of a circular, cached per user. An empty FilePath means the file is fetched
 * through its UploadFunctionalityId first.
 */
public class CircularAttachments_Table extends BaseModel {

    /**
     * Package-private so the adapter can set it after an insert; it stays 0 on a new instance,
     * which the adapter reads as not yet stored.
     */
    int IdVal;
    @Expose
    private String CircularId;
    @Expose
    private String FileName;
    @Expose
    private String FilePath;
    @Expose
    private String UploadFunctionalityId;
    private String UserId;
    private String DownloadPath;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getCircularId() {
        return CircularId;
    }

    public void setCircularId(String circularId) {
        CircularId = circularId;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getUploadFunctionalityId() {
        return UploadFunctionalityId;
    }

    public void setUploadFunctionalityId(String uploadFunctionalityId) {
        UploadFunctionalityId = uploadFunctionalityId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }
}
