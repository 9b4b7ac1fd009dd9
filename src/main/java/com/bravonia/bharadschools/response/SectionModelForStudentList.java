package com.bravonia.bharadschools.response;

import com.bravonia.bharadschools.response.MyClassStudentListDivisionWiseResponse.StudentList;

import java.util.List;

/**
 * One class-division section of students. The label is the numeric key built from the class and
 * division order indexes, not display text; the list is kept as passed in.
 */
public class SectionModelForStudentList {

    private int sectionLabel;
    private List<StudentList> itemArrayList;

    public SectionModelForStudentList(int sectionLabel, List<StudentList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public int getSectionLabel() {
        return sectionLabel;
    }

    public List<StudentList> getItemArrayList() {
        return itemArrayList;
    }
}
