package com.bravonia.bharadschools.response;

import com.bravonia.bharadschools.response.FeeStatusDetailsResponse.FeeDetailsStatusList;

import java.util.List;

/**
 * One organisation's section of class-wise fee-status rows; the label is the org name. The list is kept as passed in.
 */
public class SectionModelForFeesStatusDetails {

    private String sectionLabel;
    private List<FeeDetailsStatusList> itemArrayList;

    public SectionModelForFeesStatusDetails(String sectionLabel, List<FeeDetailsStatusList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<FeeDetailsStatusList> getItemArrayList() {
        return itemArrayList;
    }
}
