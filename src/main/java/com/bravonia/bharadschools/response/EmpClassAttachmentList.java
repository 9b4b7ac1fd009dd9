package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An attachment of a classwork/homework entry. An empty FilePath means the file is fetched by
 * FullFileName and UploadFunctionalityId instead. EmployeeId is local.
 * Stored through EmpClassAttachmentList_Table, keyed by the local auto-increment IdVal.
 */
public class EmpClassAttachmentList extends BaseModel {

    int IdVal;
    @Expose
    private String FileName;
    @Expose
    private String FullFileName;
    @Expose
    private String FilePath;
    @Expose
    private String UploadFunctionalityId;
    private String EmployeeId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFullFileName() {
        return FullFileName;
    }

    public void setFullFileName(String fullFileName) {
        FullFileName = fullFileName;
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

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }
}
