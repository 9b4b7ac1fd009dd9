/*
 * Passes the meeting SDK's login, logout and identity-expiry events on to any number of registered
 * screens through one shared instance. The instance registers itself with the SDK when the first
 * listener is added. It unregisters when the last listener is removed, so the SDK holds it only
 * while someone listens. Each handler loops over a copy of the list, so a listener may remove
 * itself or add another while being called.
 */
package com.bravonia.bharadschools.zoom.startjoinmeeting;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKAuthenticationListener;

/**
 * Hands the meeting SDK's login, logout and identity events to the screens that registered. It is
 * registered with the SDK while at least one screen listens.
 */
public class UserLoginCallback implements ZoomSDKAuthenticationListener {

    /** The login events a screen receives. */
    public interface ZoomDemoAuthenticationListener {

        void onZoomSDKLoginResult(long result);

        void onZoomSDKLogoutResult(long result);

        void onZoomIdentityExpired();

        void onZoomAuthIdentityExpired();
    }

    /**
     * Created lazily by getInstance and then kept for the life of the process, so every screen
     * shares this one listener list and one SDK registration.
     */
    private static UserLoginCallback instance;

    /**
     * addListener checks contains before adding, so the list holds no duplicates and each listener
     * gets each event once.
     */
    private final List<ZoomDemoAuthenticationListener> listeners = new ArrayList<>();

    private UserLoginCallback() {
    }

    /**
     * Synchronized so that two threads calling first cannot each build an instance, which would
     * split the listeners across two lists.
     */
    public static synchronized UserLoginCallback getInstance() {
        if (instance == null) {
            instance = new UserLoginCallback();
        }
        return instance;
    }

    public void addListener(ZoomDemoAuthenticationListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        // Only the change from empty to one listener registers with the SDK. A later add skips
        // this step, so the SDK never gets this object twice.
        if (listeners.isEmpty()) {
            ZoomSDK.getInstance().addAuthenticationListener(this);
        }
        listeners.add(listener);
    }

    public void removeListener(ZoomDemoAuthenticationListener listener) {
        // remove returns false for a listener that was never added, so an unknown listener cannot
        // unregister the callback while others still listen.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            ZoomSDK.getInstance().removeAuthenticationListener(this);
        }
    }

    @Override
    public void onZoomSDKLoginResult(long result) {
        // Iterating a copy keeps a listener that calls removeListener inside its callback from
        // causing a ConcurrentModificationException on the live list.
        for (ZoomDemoAuthenticationListener listener : new ArrayList<>(listeners)) {
            listener.onZoomSDKLoginResult(result);
        }
    }

    @Override
    public void onZoomSDKLogoutResult(long result) {
        for (ZoomDemoAuthenticationListener listener : new ArrayList<>(listeners)) {
            listener.onZoomSDKLogoutResult(result);
        }
    }

    @Override
    public void onZoomIdentityExpired() {
        for (ZoomDemoAuthenticationListener listener : new ArrayList<>(listeners)) {
            listener.onZoomIdentityExpired();
        }
    }

    @Override
    public void onZoomAuthIdentityExpired() {
        for (ZoomDemoAuthenticationListener listener : new ArrayList<>(listeners)) {
            listener.onZoomAuthIdentityExpired();
        }
    }

    /**
     * Notification service status has no matching method in the screens' interface, so it is
     * dropped here.
     */
    @Override
    public void onNotificationServiceStatus(SDKNotificationServiceStatus status) {
    }
}
