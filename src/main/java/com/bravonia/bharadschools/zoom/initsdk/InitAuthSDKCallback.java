package com.bravonia.bharadschools.zoom.initsdk;

import us.zoom.sdk.ZoomSDKInitializeListener;

/**
 * What a screen that asks InitAuthSDKHelper to initialise the meeting SDK is told: the SDK's own
 * initialise result (onZoomSDKInitializeResult) and identity expiry.
 */
public interface InitAuthSDKCallback extends ZoomSDKInitializeListener {
}
