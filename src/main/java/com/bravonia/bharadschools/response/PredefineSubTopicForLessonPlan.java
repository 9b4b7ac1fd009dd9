package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of academicdetail/GetSubTopicPredifineList: the content of a predefined lesson plan for one
 * sub topic, in the same row shape as a saved lesson plan (GetLessonPlanList).
 */
public class PredefineSubTopicForLessonPlan {
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("SubTopicPredifineList")
    @Expose
    public List<GetLessonPlanResponse.GetLessonPlanList> SubTopicPredifineList;
}
