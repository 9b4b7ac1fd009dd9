// Stand-in for Nammu (pl.tajchert:nammu), not served by Maven Central: asks and checks runtime
// permissions through the platform's permission state.
package pl.tajchert.nammu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class Nammu {

    private static final int REQUEST_CODE = 0x4E4D;

    private static Context context;

    private Nammu() {
    }

    /** Optional: gives checkPermission its context; without it the running application is used. */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static boolean checkPermission(String permission) {
        Context ctx = context();
        return ctx != null && ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Answers at once when the permission is already held. Otherwise the system is asked, and the
     * callback is answered from the permission state when the activity next resumes (the system's
     * dialog pauses it).
     */
    public static void askForPermission(Activity activity, String permission, PermissionCallback callback) {
        askForPermission(activity, new String[]{permission}, callback);
    }

    /** As above, for several permissions at once: granted only when all of them are held. */
    public static void askForPermission(final Activity activity, final String[] permissions, final PermissionCallback callback) {
        if (context == null) {
            context = activity.getApplicationContext();
        }
        if (allHeld(activity, permissions)) {
            callback.permissionGranted();
            return;
        }
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                if (resumed != activity) {
                    return;
                }
                application.unregisterActivityLifecycleCallbacks(this);
                if (allHeld(activity, permissions)) {
                    callback.permissionGranted();
                } else {
                    callback.permissionRefused();
                }
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    private static boolean allHeld(Context ctx, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(ctx, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static Context context() {
        if (context == null) {
            try {
                // The running application, as android.app.ActivityThread knows it.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    context = (Context) app;
                }
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return context;
    }
}
