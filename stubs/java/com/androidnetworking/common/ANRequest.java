// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), not served by Maven Central:
// a multipart upload sent over HttpURLConnection on a background thread, answered on the main looper.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds a multipart body with the text parameters first and the files after, and sends it with
 * HttpURLConnection on a pool of three threads, where the real library sends through OkHttp;
 * progress, the parsed JSON reply or an ANError are all posted to the main looper.
 */
public class ANRequest {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final Map<String, String> headers;
    private final Map<String, String> parameters;
    private final Map<String, File> files;
    private UploadProgressListener uploadProgressListener;
    private long lastPercent = -1;

    private ANRequest(MultiPartBuilder builder) {
        url = builder.url;
        headers = builder.headers;
        parameters = builder.parameters;
        files = builder.files;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        uploadProgressListener = listener;
        return this;
    }

    /** Sends the request; the listener hears the reply parsed as a JSON object, or the error. */
    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        EXECUTOR.execute(() -> {
            int code = 0;
            String body = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    code = send(connection);
                    InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                    body = in == null ? null : read(in);
                } finally {
                    connection.disconnect();
                }
                if (code < 200 || code >= 300) {
                    final ANError error = new ANError(code, body, null);
                    MAIN.post(() -> listener.onError(error));
                    return;
                }
                final JSONObject json = new JSONObject(body);
                MAIN.post(() -> listener.onResponse(json));
            } catch (IOException | JSONException | RuntimeException e) {
                final ANError error = new ANError(code, body, e);
                MAIN.post(() -> listener.onError(error));
            }
        });
    }

    private int send(HttpURLConnection connection) throws IOException {
        String boundary = "----" + UUID.randomUUID();
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        for (Map.Entry<String, String> p : parameters.entrySet()) {
            write(head, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p.getKey()
                    + "\"\r\nContent-Type: text/plain; charset=utf-8\r\n\r\n"
                    + (p.getValue() == null ? "" : p.getValue()) + "\r\n");
        }
        Map<File, byte[]> fileHeads = new LinkedHashMap<>();
        long total = head.size();
        for (Map.Entry<String, File> f : files.entrySet()) {
            File file = f.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            byte[] fileHead = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f.getKey()
                    + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: "
                    + (type == null ? "application/octet-stream" : type) + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
            fileHeads.put(file, fileHead);
            total += fileHead.length + file.length() + 2;
        }
        byte[] tail = ("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
        total += tail.length;

        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            connection.setRequestProperty(h.getKey(), h.getValue());
        }
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        connection.setFixedLengthStreamingMode(total);

        long sent = 0;
        try (OutputStream out = connection.getOutputStream()) {
            head.writeTo(out);
            sent += head.size();
            byte[] buffer = new byte[8192];
            for (Map.Entry<File, byte[]> f : fileHeads.entrySet()) {
                out.write(f.getValue());
                sent += f.getValue().length;
                try (InputStream in = new FileInputStream(f.getKey())) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        sent += n;
                        progress(sent, total);
                    }
                }
                out.write(new byte[]{'\r', '\n'});
                sent += 2;
            }
            out.write(tail);
            progress(sent + tail.length, total);
        }
        return connection.getResponseCode();
    }

    private void progress(final long sent, final long total) {
        final UploadProgressListener listener = uploadProgressListener;
        long percent = total > 0 ? sent * 100 / total : 100;
        if (listener != null && percent != lastPercent) {
            lastPercent = percent;
            MAIN.post(() -> listener.onProgress(sent, total));
        }
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    public static class MultiPartBuilder {

        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> parameters = new LinkedHashMap<>();
        private final Map<String, File> files = new LinkedHashMap<>();

        public MultiPartBuilder(String url) {
            this.url = url;
        }

        /** Kept for the caller's sake; requests run in the order they are made. */
        public MultiPartBuilder setPriority(Priority priority) {
            // The priority is ignored in this stub, unlike the library, whose executor runs
            // higher-priority requests ahead of lower ones.
            return this;
        }

        public MultiPartBuilder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            parameters.put(key, value);
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            files.put(key, file);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
