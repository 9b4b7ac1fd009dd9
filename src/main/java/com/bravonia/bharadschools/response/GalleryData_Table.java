/*
 * Carries one gallery album record, whose @Expose fields are filled through Gson. UserId and
 * BatchId lack @Expose, so a Gson instance that honours the annotation leaves them to be set
 * through their setters. The adapter in this package maps every field to a column.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Cached gallery album, kept per user and batch.
 */
public class GalleryData_Table extends BaseModel {

    /**
     * Package-private so the adapter in this package can write the assigned key directly; it is 0
     * until the record is first inserted.
     */
    int IdVal;
    @Expose
    private String Id;
    @Expose
    private String CategoryName;
    @Expose
    private String Remark;
    @Expose
    private String PhotoPath;
    /**
     * Held as a String and stored in a TEXT column, like PhotoPath.
     */
    @Expose
    private String PhotoByte;
    @Expose
    private String PhotoCount;
    /**
     * A primitive long, so an absent JSON value leaves it 0 rather than null, and the adapter
     * stores it in an INTEGER column.
     */
    @Expose
    private long ScopeSourceTypeId;
    private String UserId;
    private String BatchId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getPhotoByte() {
        return PhotoByte;
    }

    public void setPhotoByte(String photoByte) {
        PhotoByte = photoByte;
    }

    public String getPhotoCount() {
        return PhotoCount;
    }

    public void setPhotoCount(String photoCount) {
        PhotoCount = photoCount;
    }

    public long getScopeSourceTypeId() {
        return ScopeSourceTypeId;
    }

    public void setScopeSourceTypeId(long scopeSourceTypeId) {
        ScopeSourceTypeId = scopeSourceTypeId;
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
