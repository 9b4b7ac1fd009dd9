// Stand-in for Firebase Performance (com.google.firebase:firebase-perf), not served by Maven Central: no
// metrics are recorded here; the connection is handed back unchanged.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static URLConnection instrument(URLConnection connection) {
        return connection;
    }
}
