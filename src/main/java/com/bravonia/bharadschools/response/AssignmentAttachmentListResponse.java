/*
 * Holds a Gson-parsed list of assignment sources, each with its own list of attached document
 * files, plus a message and a status code kept as a string. A list stays null when its JSON key is
 * absent.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignmentAttachmentListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public String statusCode;
    @SerializedName("SourceAssignmentDocumentDetailsList")
    @Expose
    public List<SourceAssignmentDocumentDetailsList> sourceAssignmentDocumentDetailsList;

    public class SourceAssignmentDocumentDetailsList {

        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        /**
         * The Java name remarks differs from the key Remark; renaming the field leaves parsing
         * unchanged, while editing the annotation value changes which key is read.
         */
        @SerializedName("Remark")
        @Expose
        public String remarks;
        @SerializedName("SourceId")
        @Expose
        public String sourceId;
        @SerializedName("SourceName")
        @Expose
        public String sourceName;
        @SerializedName("Source")
        @Expose
        public String source;
        /**
         * A lowercase key, unlike its siblings; Gson matching is case-sensitive, so a Code key
         * would not fill this field.
         */
        @SerializedName("code")
        @Expose
        public String code;
        @SerializedName("RollNo")
        @Expose
        public String rollNo;
        @SerializedName("SourceTypeId")
        @Expose
        public String sourceTypeId;
        @SerializedName("DocumentFileDetailsList")
        @Expose
        public List<DocumentFileDetailsList> documentFileDetailsList;

        /**
         * Nested two levels deep, so each file entry belongs to one source entry's
         * documentFileDetailsList; FileSize arrives as a string.
         */
        public class DocumentFileDetailsList {

            @SerializedName("FilePath")
            @Expose
            public String filePath;
            @SerializedName("FullFileName")
            @Expose
            public String fullFileName;
            @SerializedName("FileSize")
            @Expose
            public String fileSize;
            @SerializedName("FileName")
            @Expose
            public String fileName;
            @SerializedName("FileExtension")
            @Expose
            public String fileExtension;

        }
    }
}
