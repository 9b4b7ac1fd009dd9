/*
 * A DBFlow model for one stored homework attachment row. It holds the classwork id, file name and
 * path, upload functionality id, download path, owning user id and an integer key.
 * HomeworkAttachments_Table_Table reads and writes the string fields through these getters and
 * setters, and reads and writes IdVal directly. Only ClassworkId, FileName, FilePath and
 * UploadFunctionalityId carry @Expose.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class HomeworkAttachments_Table extends BaseModel {
    @Expose
    private String ClassworkId;
    private String DownloadPath;
    private String UserId;
    /**
     * Package-private so the adapter in this package can assign it directly. It is the
     * autoincrement primary key: it stays 0 until an insert writes the generated id back through
     * updateAutoIncrement.
     */
    int IdVal;

    public String getClassworkId() {
        return ClassworkId;
    }

    public void setClassworkId(String ClassworkId) {
        this.ClassworkId = ClassworkId;
    }

    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getFileName() {
        return FileName;
    }

    @Expose
    private String FileName;
    @Expose
    private String FilePath;

    public String getUploadFunctionalityId() {
        return UploadFunctionalityId;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        this.FilePath = filePath;
    }

    public void setUploadFunctionalityId(String uploadFunctionalityId) {
        this.UploadFunctionalityId = uploadFunctionalityId;
    }

    @Expose
    private String UploadFunctionalityId;

    @Override
    public String toString() {
        // Only the four exposed fields are printed; DownloadPath, UserId and IdVal are left out.
        return "ClassPojo [ClassworkId = " + ClassworkId + ", FileName = " + FileName + ", FilePath = " + FilePath + ", UploadFunctionalityId = " + UploadFunctionalityId + "]";
    }
}
