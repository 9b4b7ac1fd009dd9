/*
 * Gson target for the list of submitted classwork or homework. It holds a status and message, then
 * one entry per submission with the student's academic id, name, roll number and class. Each entry
 * carries its own list of attached files.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmittedClassworkHomeworkListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * SerializedName gives the exact JSON key, so the Java field name can differ from it.
     */
    @SerializedName("GetClassworkHomeworkSubmittedListOutList")
    @Expose
    public List<GetClassworkHomeworkSubmittedListOutList> getClassworkHomeworkSubmittedListOutList = null;

    /**
     * One submission. fileDetailList is null rather than empty when the entry has no
     * FileDetailList key.
     */
    public static class GetClassworkHomeworkSubmittedListOutList {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("FileDetailList")
        @Expose
        public List<FileDetailList> fileDetailList = null;

        /**
         * One attached file, with its name, an optional direct path and an upload functionality
         * id.
         */
        public static class FileDetailList {
            @SerializedName("FileName")
            @Expose
            public String fileName;
            /**
             * Empty when the file is kept in document storage; it is then fetched by
             * uploadFunctionalityId and fileName.
             */
            @SerializedName("FilePath")
            @Expose
            public String filePath;
            @SerializedName("UploadFunctionalityId")
            @Expose
            public String uploadFunctionalityId;
        }
    }
}
