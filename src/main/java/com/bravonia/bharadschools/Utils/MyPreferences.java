package com.bravonia.bharadschools.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in their own preferences file, apart from "BravoniaPref" (which logout
 * clears): the push token, the pending token removals, the host URL and the ids of the screen to
 * restore.
 */
public class MyPreferences {

    /** Push registrations whose server removal failed, as "UserId==Token" joined by "==>". */
    public static final String TokenToRemove = "TokenToRemove";

    private static final String FILE = "BravoniaMyPreferences";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored value, "" when there is none. */
    public static String getPref(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void setPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** Clears key: removed when value is empty, otherwise replaced by value. */
    public static void setPrefClear(Context context, String key, String value) {
        if (value == null || value.length() == 0) {
            prefs(context).edit().remove(key).apply();
        } else {
            setPref(context, key, value);
        }
    }
}
