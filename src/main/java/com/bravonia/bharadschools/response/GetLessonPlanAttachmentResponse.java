/*
 * Maps a response listing lesson plan attachments, each with a file name, path, extension and
 * upload functionality id, alongside a message and a status code.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLessonPlanAttachmentResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * StatusCode is a String here, so comparing it with a number needs parsing or a string
     * comparison.
     */
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    @SerializedName("LessonPlanAttachementGetOutList")
    @Expose
    public List<LessonPlanAttachementGetOutList> lessonPlanAttachementGetOutLists = null;

    public static class LessonPlanAttachementGetOutList {

        @SerializedName("FileName")
        @Expose
        public String FileName;
        @SerializedName("FilePath")
        @Expose
        public String FilePath;
        @SerializedName("FileExtension")
        @Expose
        public String FileExtension;
        @SerializedName("UploadFunctionalityId")
        @Expose
        public String UploadFunctionalityId;

    }

}
