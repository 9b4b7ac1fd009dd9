/*
 * Fetches one file over HTTP and opens it. onPreExecute shows a blocking dialog on the UI thread,
 * and stores it in the dialog field. doInBackground then runs on a worker thread and returns the
 * saved File, or null on any failure. onPostExecute closes that dialog and treats null as the only
 * failure signal. On success it hands the file to a viewer through FileProvider, typed by its
 * extension.
 */
package com.bravonia.bharadschools.Utils;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Downloads the file at the URL given to execute() into folder/fileName with a progress dialog,
 * then opens it with whatever app views its type.
 */
public class DownloadFile extends AsyncTask<String, Integer, File> {

    private final Context context;
    private final String fileName;
    private final String url;
    private final String folder;
    /**
     * Null when the dialog could not be shown, for example with a non-activity context;
     * onPostExecute checks for this.
     */
    private ProgressDialog dialog;

    public DownloadFile(Context context, String fileName, String url, String folder) {
        this.context = context;
        this.fileName = fileName;
        this.url = url;
        this.folder = folder;
    }

    @Override
    protected void onPreExecute() {
        try {
            dialog = new ProgressDialog(context);
            dialog.setMessage("Downloading...");
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            dialog = null;
        }
    }

    @Override
    protected File doInBackground(String... urls) {
        // A non-null URL passed to execute() wins; the constructor's url is used only when
        // execute() gets none.
        String address = urls != null && urls.length > 0 && urls[0] != null ? urls[0] : url;
        File dir = new File(folder);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File target = new File(dir, fileName);
        // The body is streamed into "<fileName>.part" and renamed only once the copy finishes, so
        // an interrupted download never leaves a truncated file under the final name.
        File partial = new File(dir, fileName + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(60000);
            // Any status other than 200, such as 404 or 304, gives null before anything is
            // written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // A previous file with the same name is replaced. If the rename still fails, the
            // result is null and the .part file is left behind.
            if (target.exists()) {
                target.delete();
            }
            return partial.renameTo(target) ? target : null;
        } catch (Exception e) {
            e.printStackTrace();
            // Reached on timeouts (30 s to connect, 60 s per read) and I/O errors; the partial
            // file is dropped.
            partial.delete();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(File file) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
            // the screen is gone
        }
        if (file == null) {
            Toast.makeText(context, "Download failed", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(context, "Downloaded to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        try {
            // The authority must match a provider declared as package name plus ".provider". A
            // file outside that provider's paths makes this throw, which the generic catch only
            // logs.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mimeType(file.getName()));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No application found to open this file", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String mimeType(String name) {
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "*/*";
    }
}
