package com.bravonia.bharadschools.response;

import com.bravonia.bharadschools.response.FeeStatusDetailsResponse.FeeDetailsStatusList;

import java.util.List;

/**
 * One class-division section of fee-status students; the label is "className-divisionName". The list is kept as passed in.
 */
public class SectionModelForFeeStatusFinal {

    private String sectionLabel;
    private List<FeeDetailsStatusList> itemArrayList;

    public SectionModelForFeeStatusFinal(String sectionLabel, List<FeeDetailsStatusList> itemArrayList) {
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
