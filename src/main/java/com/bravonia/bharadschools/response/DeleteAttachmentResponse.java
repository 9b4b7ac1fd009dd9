package com.bravonia.bharadschools.response;

/**
 * Reply of the academicdetail/deleteonlinelearning* calls. Only api/WebApi names it and no screen
 * reads the reply yet, so it maps no keys.
 */
public class DeleteAttachmentResponse {
}
