package com.bravonia.bharadschools.response;

import com.bravonia.bharadschools.response.payment.StudentCollectionGroupListResponse.ReceiptBookListV4.StudentCollectionGroupListV4;

import java.util.List;

/**
 * One receipt book's section of pending fees: the book's name and its collection groups. The list
 * is kept as passed in.
 */
public class SectionModelForFeesDetails {

    private String sectionLabel;
    private List<StudentCollectionGroupListV4> itemArrayList;

    public SectionModelForFeesDetails(String sectionLabel, List<StudentCollectionGroupListV4> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<StudentCollectionGroupListV4> getItemArrayList() {
        return itemArrayList;
    }
}
