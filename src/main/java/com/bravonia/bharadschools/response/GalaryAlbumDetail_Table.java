/*
 * Holds one album photo record. The @Expose fields carry file details through Gson, login_user_id
 * ties the record to the signed-in user, and the adapter in the same package maps the stored
 * fields to columns.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Photo of an album being created or edited, cached per login user and AlbumId. The two
 * selection flags are screen state only and are not stored.
 */
public class GalaryAlbumDetail_Table extends BaseModel {

    int IdVal;
    @Expose
    private String AlbumId;
    @Expose
    private String FileName;
    @Expose
    private String FullFileName;
    @Expose
    private String FileExtension;
    @Expose
    private String FilePath;
    @Expose
    private String FileSize;
    /**
     * Held as a String rather than a boolean, and stored in a TEXT column.
     */
    @Expose
    private String IsTemp;
    private String login_user_id;
    /**
     * These two flags have no column in the adapter, so a record newly read back from the table
     * starts with both false.
     */
    private boolean SelectedForDelete;
    private boolean SelectedLongPressed;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getAlbumId() {
        return AlbumId;
    }

    public void setAlbumId(String albumId) {
        AlbumId = albumId;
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

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String fileExtension) {
        FileExtension = fileExtension;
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

    public String getIsTemp() {
        return IsTemp;
    }

    public void setIsTemp(String isTemp) {
        IsTemp = isTemp;
    }

    public String getLogin_user_id() {
        return login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        this.login_user_id = login_user_id;
    }

    public boolean isSelectedForDelete() {
        return SelectedForDelete;
    }

    public void setSelectedForDelete(boolean selectedForDelete) {
        SelectedForDelete = selectedForDelete;
    }

    public boolean getSelectedLongPressed() {
        return SelectedLongPressed;
    }

    public void setSelectedLongPressed(boolean selectedLongPressed) {
        SelectedLongPressed = selectedLongPressed;
    }
}
