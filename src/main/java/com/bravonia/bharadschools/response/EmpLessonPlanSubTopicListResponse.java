package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of academicdetail/GetSubTopicList: the predefined sub topics of one topic. Each names the
 * predefined plan (PreLessonPlanId) whose content GetSubTopicPredifineList returns.
 */
public class EmpLessonPlanSubTopicListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("SubTopicList")
    @Expose
    public List<SubTopicList> SubTopicList;

    public static class SubTopicList {
        @SerializedName("PreLessonPlanId")
        @Expose
        public String PreLessonPlanId;

        @SerializedName("SubTopic")
        @Expose
        public String SubTopic;
    }
}
