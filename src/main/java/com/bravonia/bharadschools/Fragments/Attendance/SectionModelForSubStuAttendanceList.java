/*
 * Plain holder built once: both fields are set only by the constructor and read through getters,
 * with no setters.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import com.bravonia.bharadschools.response.StudentSubjectwiseAttendanceResponse;

import java.util.List;

/**
 * One month section of the student's subject-wise attendance: the month name and its subject rows.
 */
public class SectionModelForSubStuAttendanceList {

    private String sectionLabel;
    private List<StudentSubjectwiseAttendanceResponse.MonthList.SubjectWiseStudentAttendanceList> itemArrayList;

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show
     * through getItemArrayList; null values are kept as given.
     */
    public SectionModelForSubStuAttendanceList(String sectionLabel, List<StudentSubjectwiseAttendanceResponse.MonthList.SubjectWiseStudentAttendanceList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<StudentSubjectwiseAttendanceResponse.MonthList.SubjectWiseStudentAttendanceList> getItemArrayList() {
        return itemArrayList;
    }
}
