package com.bravonia.bharadschools.response;

/**
 * One element of the academicdetail/employeeclassworkattachmentlistv3 reply. Only api/WebApi names
 * it and no screen reads the reply yet, so it maps no keys.
 */
public class EmployeeHomeworkAttachmentList {
}
