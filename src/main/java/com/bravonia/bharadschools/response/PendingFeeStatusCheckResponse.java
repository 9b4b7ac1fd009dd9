package com.bravonia.bharadschools.response;

/**
 * Reply type of WebApi.getpendingfeestatuscheck. No screen calls that request or reads its members yet.
 */
public class PendingFeeStatusCheckResponse {
}
