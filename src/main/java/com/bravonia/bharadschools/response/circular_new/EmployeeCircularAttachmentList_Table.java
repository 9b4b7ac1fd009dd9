/*
 * BaseModel subclass, so DBFlow saves, loads and deletes it through these getters and setters. It
 * carries the same file fields as
 * GetEmployeeCircularAttachmentListResponse.EmployeeCircularAttachmentList, plus IdVal and
 * CircularId, which that reply lacks and a caller has to set before saving.
 */
package com.bravonia.bharadschools.response.circular_new;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One attachment of an employee circular, cached per CircularId (see
 * EmployeeCircularAttachmentList_Table_Table). IdVal is the local auto-increment key.
 */
public class EmployeeCircularAttachmentList_Table extends BaseModel {

    private int IdVal;
    private String FileExtension;
    private String FileName;
    private String FilePath;
    /**
     * The size is kept as the text the reply sends; nothing here parses it into a number.
     */
    private String FileSize;
    private String FullFileName;
    /**
     * A text flag copied as given; no value is checked or converted here.
     */
    private String IsTemp;
    /**
     * The only field linking a row to its circular. As a primitive it is 0 until set, and that 0
     * is what gets stored if it is never set.
     */
    private long CircularId;
    private String UploadFunctionalityId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String fileExtension) {
        FileExtension = fileExtension;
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

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public String getFullFileName() {
        return FullFileName;
    }

    public void setFullFileName(String fullFileName) {
        FullFileName = fullFileName;
    }

    public String getIsTemp() {
        return IsTemp;
    }

    public void setIsTemp(String isTemp) {
        IsTemp = isTemp;
    }

    public long getCircularId() {
        return CircularId;
    }

    public void setCircularId(long circularId) {
        CircularId = circularId;
    }

    public String getUploadFunctionalityId() {
        return UploadFunctionalityId;
    }

    public void setUploadFunctionalityId(String uploadFunctionalityId) {
        UploadFunctionalityId = uploadFunctionalityId;
    }
}
