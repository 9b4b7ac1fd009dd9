package com.bravonia.bharadschools.response;

import com.bravonia.bharadschools.response.StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl;

import java.util.List;

/**
 * One organisation's section of students; the label is "OrgId@OrgTitle". The list is kept as passed in.
 */
public class SectionModelForStudent {

    private String sectionLabel;
    private List<TakeStudentAttendaceDashboardNestedPresentDtl> itemArrayList;

    public SectionModelForStudent(String sectionLabel, List<TakeStudentAttendaceDashboardNestedPresentDtl> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<TakeStudentAttendaceDashboardNestedPresentDtl> getItemArrayList() {
        return itemArrayList;
    }
}
