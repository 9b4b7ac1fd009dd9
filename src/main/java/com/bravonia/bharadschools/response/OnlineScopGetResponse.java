package com.bravonia.bharadschools.response;

/**
 * Reply type of WebApi.getonlinelearninglecturescopegetapi. No screen calls that request or reads its members yet.
 */
public class OnlineScopGetResponse {
}
