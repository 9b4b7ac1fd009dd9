package com.bravonia.bharadschools.response;

/**
 * Element type of the reply of WebApi.getLeaveReasonMaster. No screen calls that request or reads its members yet.
 */
public class LeaveReasonType {
}
