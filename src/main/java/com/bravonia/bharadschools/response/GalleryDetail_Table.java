/*
 * Holds one cached gallery photo as a DBFlow BaseModel, so it can be saved to or read from its
 * table, with a plain getter and setter for each field; PhotoByte is held as text.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Photo of a gallery album, cached per user, album Id and batch.
 */
public class GalleryDetail_Table extends BaseModel {

    int idVal;
    @Expose
    private String PhotoPath;
    private String Id;
    private String UserId;
    @Expose
    private String PhotoName;
    @Expose
    private String PhotoByte;
    private String BatchId;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPhotoName() {
        return PhotoName;
    }

    public void setPhotoName(String photoName) {
        PhotoName = photoName;
    }

    public String getPhotoByte() {
        return PhotoByte;
    }

    public void setPhotoByte(String photoByte) {
        PhotoByte = photoByte;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }
}
