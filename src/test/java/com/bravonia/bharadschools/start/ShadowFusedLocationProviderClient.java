package com.bravonia.bharadschools.start;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Play services' fused location provider, which can't be reached here: it answers with the
 * device's location (the start's {@code location} command sets it; Pune by default). Registered
 * in robolectric.properties, with its package instrumented.
 */
@Implements(value = FusedLocationProviderClient.class, isInAndroidSdk = false)
public class ShadowFusedLocationProviderClient {

    private static final double[] PUNE = {18.5204, 73.8567};
    private static double[] where = PUNE;

    /** Where the device is from now on. */
    public static void setLocation(double latitude, double longitude) {
        where = new double[]{latitude, longitude};
    }

    @Implementation
    protected Task<Location> getLastLocation() {
        Location location = new Location("fused");
        location.setLatitude(where[0]);
        location.setLongitude(where[1]);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        return Tasks.forResult(location);
    }

    @Resetter
    public static void reset() {
        where = PUNE;
    }
}
