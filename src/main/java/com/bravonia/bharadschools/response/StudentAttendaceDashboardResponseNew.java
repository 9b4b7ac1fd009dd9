package com.bravonia.bharadschools.response;

/**
 * Reply type of WebApi.getstudentattendacedashboardNew. No screen calls that request or reads its members yet.
 */
public class StudentAttendaceDashboardResponseNew {
}
