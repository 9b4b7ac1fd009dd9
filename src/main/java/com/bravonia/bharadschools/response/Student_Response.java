/*
 * Holds a student's id, class-division and name behind getters and setters, with a toString for
 * logging.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;

public class Student_Response {

    @Expose
    private long StudentId;

    @Expose
    private String ClassDiv;

    @Expose
    private String StudentName;

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public void setClassDiv(String classDiv) {
        ClassDiv = classDiv;
    }

    public long getStudentId() {
        return StudentId;
    }

    public void setStudentId(long studentId) {
        StudentId = studentId;
    }

    @Override
    public String toString() {
        // Prints StudentId in quotes like the string fields, e.g.
        // Student_Response{StudentName='A', ClassDiv='5-B', StudentId='12'}.
        return "Student_Response{" +
                "StudentName='" + StudentName + '\'' +
                ", ClassDiv='" + ClassDiv + '\'' +
                ", StudentId='" + StudentId + '\'' +
                '}';
    }
}
