/*
 * A DBFlow model for one file attached to an assignment; its table adapter saves it as one row
 * keyed by the auto-increment IdVal. Gson can also fill or write it. When Gson honors @Expose,
 * only the file-describing fields are read and written, while DownloadFile, AssignmentId,
 * EmployeeId and IdVal stay local and are set through their setters.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpAsgAttachmentList extends BaseModel {

    @Expose
    private String FileSize;
    
    private String DownloadFile;
    
    private String AssignmentId;
    
    private String EmployeeId;
    
    /**
     * Row key that the adapter fills in after an insert; it stays 0 until the row is saved.
     */
    private int IdVal;
    
    @Expose
    private String FileExtension;
    
    @Expose
    private String FileName;

    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        AssignmentId = assignmentId;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getDownloadFile() {
        return DownloadFile;
    }

    public void setDownloadFile(String downloadFile) {
        DownloadFile = downloadFile;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    /**
     * Further exposed fields, declared after the accessors but mapped to columns in the adapter's
     * own order.
     */
    @Expose
    private String IsTemp;
    
    @Expose
    private String FilePath;
    
    @Expose
    private String FullFileName;
    
    @Expose
    private String UploadFunctionalityId;

    public String getFileSize ()
    {
        return FileSize;
    }

    public void setFileSize (String FileSize)
    {
        this.FileSize = FileSize;
    }

    public String getFileExtension ()
    {
        return FileExtension;
    }

    public void setFileExtension (String FileExtension)
    {
        this.FileExtension = FileExtension;
    }

    public String getFileName ()
    {
        return FileName;
    }

    public void setFileName (String FileName)
    {
        this.FileName = FileName;
    }

    public String getIsTemp ()
    {
        return IsTemp;
    }

    public void setIsTemp (String IsTemp)
    {
        this.IsTemp = IsTemp;
    }

    public String getFilePath ()
    {
        return FilePath;
    }

    public void setFilePath (String FilePath)
    {
        this.FilePath = FilePath;
    }

    public String getFullFileName ()
    {
        return FullFileName;
    }

    public void setFullFileName (String FullFileName)
    {
        this.FullFileName = FullFileName;
    }

    public String getUploadFunctionalityId ()
    {
        return UploadFunctionalityId;
    }

    public void setUploadFunctionalityId (String UploadFunctionalityId)
    {
        this.UploadFunctionalityId = UploadFunctionalityId;
    }

    /**
     * Lists only the seven exposed fields; DownloadFile, AssignmentId, EmployeeId and IdVal are
     * left out.
     */
    @Override
    public String toString() {
        return "ClassPojo [FileSize = "+FileSize+", FileExtension = "+FileExtension+", FileName = "+FileName+", IsTemp = "+IsTemp+", FilePath = "+FilePath+", FullFileName = "+FullFileName+", UploadFunctionalityId = "+UploadFunctionalityId+"]";
    }
}
