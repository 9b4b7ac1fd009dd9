// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), not served by Maven Central: a failed request.
package com.androidnetworking.error;

public class ANError extends Exception {

    private final int errorCode;
    private final String response;

    /** errorCode is the HTTP status, or 0 when no reply came; response is the reply body, if any. */
    public ANError(int errorCode, String response, Throwable cause) {
        super(cause != null ? cause.toString() : "HTTP " + errorCode, cause);
        this.errorCode = errorCode;
        this.response = response;
    }

    /** The body the server answered with, or null when the request got no reply. */
    public String getResponse() {
        return response;
    }
}
