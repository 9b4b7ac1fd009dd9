package com.bravonia.bharadschools.response;

/**
 * Reply type of WebApi.getonlinelearninglecturedetailsgetapi. No screen calls that request or reads its members yet.
 */
public class OnlineLectureDetailResponse {
}
