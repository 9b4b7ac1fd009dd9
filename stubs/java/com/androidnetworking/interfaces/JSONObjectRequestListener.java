// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), not served by Maven Central: the JSON reply or the error, on the main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {

    void onResponse(JSONObject response);

    void onError(ANError anError);
}
