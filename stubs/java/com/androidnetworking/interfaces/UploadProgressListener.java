// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), not served by Maven Central: upload progress, on the main thread.
package com.androidnetworking.interfaces;

public interface UploadProgressListener {

    void onProgress(long bytesUploaded, long totalBytes);
}
