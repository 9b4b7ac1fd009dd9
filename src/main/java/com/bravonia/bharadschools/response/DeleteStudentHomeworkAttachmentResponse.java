package com.bravonia.bharadschools.response;

/**
 * Reply of academicdetail/deletestudentclassworkhomeworksumitted. Only api/WebApi names it and no
 * screen reads the reply yet, so it maps no keys.
 */
public class DeleteStudentHomeworkAttachmentResponse {
}
