/*
 * A DBFlow model holding one assignment attachment record, stored and loaded by
 * AssignmentAttachments_Table_Table through these accessors, while the adapter reads and writes
 * IdVal directly.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AssignmentAttachments_Table extends BaseModel {

    @Expose
    private String UserId;
    @Expose
    private String AssignmentId;
    @Expose
    private String FileName;
    @Expose
    private String FilePath;
    @Expose
    private String UploadFunctionalityId;


    private String DownloadPath;

    /**
     * Package-private so the adapter in this package can set the auto-increment key; it defaults
     * to 0, which the adapter's exists check treats as not stored.
     */
    int IdVal;

    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }


    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }


    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String AssignmentId) {
        this.AssignmentId = AssignmentId;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public String getUploadFunctionalityId() {
        return UploadFunctionalityId;
    }

    public void setUploadFunctionalityId(String UploadFunctionalityId) {
        this.UploadFunctionalityId = UploadFunctionalityId;
    }

    @Override
    public String toString() {
        // Leaves out UserId, DownloadPath and IdVal, so log output cannot tell two rows with the
        // same attachment data apart.
        return "ClassPojo [AssignmentId = " + AssignmentId + ", FileName = " + FileName + ", FilePath = " + FilePath + ", UploadFunctionalityId = " + UploadFunctionalityId + "]";
    }
}
