package com.bravonia.bharadschools.response;

import com.bravonia.bharadschools.response.StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut;

import java.util.List;

/**
 * One class-division section of students; the label is the ClassDivision text. The list is kept as passed in.
 */
public class SectionModelForStudentDivision {

    private String sectionLabel;
    private List<TakeDivisionWiseStudentDtlOut> itemArrayList;

    public SectionModelForStudentDivision(String sectionLabel, List<TakeDivisionWiseStudentDtlOut> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<TakeDivisionWiseStudentDtlOut> getItemArrayList() {
        return itemArrayList;
    }
}
