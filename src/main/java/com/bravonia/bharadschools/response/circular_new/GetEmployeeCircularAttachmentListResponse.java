/*
 * Gson model of an attachment list reply: a status code, a message and, for each attachment, its
 * name, extension, path, size, full name, temp flag and upload functionality id, all as text.
 */
package com.bravonia.bharadschools.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeCircularAttachmentListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("EmployeeCircularAttachmentList")
    @Expose
    public List<EmployeeCircularAttachmentList> employeeCircularAttachmentList = null;

    /**
     * Carries no CircularId, so caching an entry in EmployeeCircularAttachmentList_Table needs
     * that value from outside this reply.
     */
    public static class EmployeeCircularAttachmentList {
        @SerializedName("FileName")
        @Expose
        public String fileName;
        @SerializedName("FileExtension")
        @Expose
        public String fileExtension;
        @SerializedName("FilePath")
        @Expose
        public String filePath;
        @SerializedName("FileSize")
        @Expose
        public String fileSize;
        @SerializedName("FullFileName")
        @Expose
        public String fullFileName;
        @SerializedName("IsTemp")
        @Expose
        public String isTemp;
        @SerializedName("UploadFunctionalityId")
        @Expose
        public String uploadFunctionalityId;
    }
}
