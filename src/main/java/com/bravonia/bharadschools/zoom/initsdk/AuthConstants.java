package com.bravonia.bharadschools.zoom.initsdk;

/**
 * Values the meeting SDK is set up with. The lecture screens implement it; the SDK key and secret
 * are per lecture (BravoniaApplication.zoomSdkKey / zoomSdkSecret), so only the domain is fixed.
 */
public interface AuthConstants {

    String WEB_DOMAIN = "zoom.us";
}
