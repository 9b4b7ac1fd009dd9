package com.bravonia.bharadschools.response;

/**
 * One element of the attendance/repeatcountlist reply. Only api/WebApi names it and no screen reads
 * the reply yet, so it maps no keys.
 */
public class AttendanceRepeatCountList {
}
