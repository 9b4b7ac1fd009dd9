package com.bravonia.bharadschools.response;

import java.util.ArrayList;

/**
 * One appraisal-type section of the KPA list: its label and the KPA rows under it. The list is
 * kept as passed in.
 */
public class SectionModelForKpaAppraisal360 {

    private String sectionLabel;
    private ArrayList<Employee360AppraisalDetailResponse.KPADetails> itemArrayList;

    public SectionModelForKpaAppraisal360(String sectionLabel, ArrayList<Employee360AppraisalDetailResponse.KPADetails> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public ArrayList<Employee360AppraisalDetailResponse.KPADetails> getItemArrayList() {
        return itemArrayList;
    }
}
