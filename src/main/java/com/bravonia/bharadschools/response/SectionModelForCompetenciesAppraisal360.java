package com.bravonia.bharadschools.response;

import java.util.ArrayList;

/**
 * One appraisal-type section of the competencies list: its label and the rows under it. The list
 * is kept as passed in.
 */
public class SectionModelForCompetenciesAppraisal360 {

    private String sectionLabel;
    private ArrayList<Employee360AppraisalDetailResponse.CompetenciesDetails> itemArrayList;

    public SectionModelForCompetenciesAppraisal360(String sectionLabel, ArrayList<Employee360AppraisalDetailResponse.CompetenciesDetails> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public ArrayList<Employee360AppraisalDetailResponse.CompetenciesDetails> getItemArrayList() {
        return itemArrayList;
    }
}
