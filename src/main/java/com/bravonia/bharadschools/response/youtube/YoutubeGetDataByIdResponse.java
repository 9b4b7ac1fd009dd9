package com.bravonia.bharadschools.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the YouTube Data API videos call (the keys are that API's).
 */
public class YoutubeGetDataByIdResponse {
    @SerializedName("items")
    @Expose
    public List<Item> items = null;

    /**
     * One video; callers only collect these.
     */
    public static class Item {
    }
}
