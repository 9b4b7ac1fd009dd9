/*
 * Holds one numbered, labelled section of e-content chapter items for a sectioned video list.
 * Values are set once in the constructor and are only read through the getters.
 */
package com.bravonia.bharadschools.Fragments;

import com.bravonia.bharadschools.response.GeteContentChaptersListResponse;

import java.util.List;

public class SectionModelForVideoList {

    private String sectionLabel;
    private List<GeteContentChaptersListResponse.eContentChapterOutList> itemArrayList;
    private int sectionId;

    public SectionModelForVideoList(int sectionId, String sectionLabel, List<GeteContentChaptersListResponse.eContentChapterOutList> itemArrayList) {
        this.sectionId = sectionId;
        this.sectionLabel = sectionLabel;
        // Keeps the list reference as given, so later changes made by the caller show through
        // getItemArrayList.
        this.itemArrayList = itemArrayList;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<GeteContentChaptersListResponse.eContentChapterOutList> getItemArrayList() {
        return itemArrayList;
    }
}
