package com.bravonia.bharadschools.response;

import com.bravonia.bharadschools.response.AdmissionInquiryResponse.AdmissionCountInquiryList;

import java.util.List;

/**
 * One section of admission inquiry count rows under its label. The list is kept as passed in.
 */
public class SectionModelForAdmission {

    private String sectionLabel;
    private List<AdmissionCountInquiryList> itemArrayList;

    public SectionModelForAdmission(String sectionLabel, List<AdmissionCountInquiryList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<AdmissionCountInquiryList> getItemArrayList() {
        return itemArrayList;
    }
}
