/*
 * Decodes a list of favourite e-content topics: a status code and message, then entries that tie a
 * chapter, subject and topic to a video URL, a provider and a favourite flag. Keys here are
 * camel-case, unlike the other replies. Every number is boxed, so an absent key yields null rather
 * than 0.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class eContentFavouriteResponse {

@SerializedName("statusCode")
@Expose
public Integer statusCode;
@SerializedName("statusMessgae")
@Expose
public String statusMessgae;
/**
 * Null when the key is missing; an empty array gives an empty list.
 */
@SerializedName("eContentFavoriteOutList")
@Expose
public List<EContentFavoriteOut> eContentFavoriteOutList = null;

public static class EContentFavoriteOut {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("contentChapterId")
    @Expose
    public Integer contentChapterId;
    @SerializedName("chapterName")
    @Expose
    public String chapterName;
    @SerializedName("chapterNumber")
    @Expose
    public Integer chapterNumber;
    @SerializedName("contentSubjectId")
    @Expose
    public Integer contentSubjectId;
    @SerializedName("topicId")
    @Expose
    public Integer topicId;
    @SerializedName("topicTitle")
    @Expose
    public String topicTitle;
    @SerializedName("topicVideoURL")
    @Expose
    public String topicVideoURL;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when the key is absent.
     */
    @SerializedName("isFavourite")
    @Expose
    public Boolean isFavourite;
    @SerializedName("providerId")
    @Expose
    public Integer providerId;

    /**
     * Accessors exist only for id, chapter name, chapter number and the favourite flag; the other
     * fields are reached directly.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public Integer getChapterNumber() {
        return chapterNumber;
    }

    public void setChapterNumber(Integer chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    /**
     * Returns the raw Boolean, so assigning it to a primitive boolean throws NullPointerException
     * when it is null.
     */
    public Boolean getFavourite() {
        return isFavourite;
    }

    public void setFavourite(Boolean favourite) {
        isFavourite = favourite;
    }
}

}
