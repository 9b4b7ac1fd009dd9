package com.bravonia.bharadschools.start;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The device's download service behind DownloadManager: each enqueued download is fetched on a
 * thread of its own (named {@link #THREAD} and its id while it runs), stored where the request
 * asks, marked successful or failed, and announced with ACTION_DOWNLOAD_COMPLETE, as a phone's
 * does (Robolectric's leaves every download pending). Registered in robolectric.properties.
 */
@Implements(DownloadManager.class)
public class ShadowDownloadService extends ShadowDownloadManager {

    static final String THREAD = "Download-";

    @Implementation
    @Override
    protected long enqueue(DownloadManager.Request request) {
        long id = super.enqueue(request);
        ShadowRequest download = Shadow.extract(request);
        download.setStatus(DownloadManager.STATUS_RUNNING);
        Context context = RuntimeEnvironment.getApplication();
        new Thread(() -> {
            long size = fetch(download, context);
            new Handler(Looper.getMainLooper()).post(() -> {
                download.setStatus(size < 0 ? DownloadManager.STATUS_FAILED : DownloadManager.STATUS_SUCCESSFUL);
                download.setTotalSize(Math.max(size, 0));
                download.setBytesSoFar(Math.max(size, 0));
                context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            });
        }, THREAD + id).start();
        return id;
    }

    /** Fetches the file to its destination (the app's cache if none was asked): its size, or -1. */
    private static long fetch(ShadowRequest download, Context context) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(download.getUri().toString()).openConnection();
            for (Pair<String, String> header : download.getRequestHeaders()) {
                connection.setRequestProperty(header.first, header.second);
            }
            if (connection.getResponseCode() / 100 != 2) return -1;
            File file = download.getDestination() != null ? new File(download.getDestination().getPath())
                    : new File(context.getCacheDir(), download.getUri().getLastPathSegment());
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream()) {
                return Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            return -1;
        }
    }
}
