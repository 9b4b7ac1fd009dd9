package com.bravonia.bharadschools.response;

/**
 * Reply type of WebApi.getGetAppPendingFeePopupRemark. No screen calls that request or reads its members yet.
 */
public class PendingFeesMessageResponse {
}
