/*
 * Holds one label and the rows shown under it, both fixed at construction; the list reference is
 * kept as passed, so later changes to that list by the caller show through getItemArrayList.
 */
package com.bravonia.bharadschools.Fragments;

import com.bravonia.bharadschools.response.Notification_Table;

import java.util.List;

/**
 * One day's section of the notification list: its label and its rows.
 */
public class SectionModelForNotificationList {

    private final String sectionLabel;
    private final List<Notification_Table> itemArrayList;

    public SectionModelForNotificationList(String sectionLabel, List<Notification_Table> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<Notification_Table> getItemArrayList() {
        return itemArrayList;
    }
}
